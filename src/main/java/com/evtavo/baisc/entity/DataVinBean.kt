package com.evtavo.baisc.entity

import kotlinx.serialization.Serializable

/**
 * Vehicle data decoded from a VIN (table data_vin, one row per vin). auto_code is the software
 * package id of the vehicle; an empty one means the VIN could not be decoded.
 */
@Serializable
data class DataVinBean(
    var vin: String = "",
    var auto_code: String = "",
    var year: String = "",
    var car_brand: String = "",
    var car_model: String = "",
)
