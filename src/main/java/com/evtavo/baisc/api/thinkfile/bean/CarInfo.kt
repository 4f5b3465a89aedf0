/*
 * Plain holder for vehicle details; every field is a string that defaults to empty, mileage and
 * displacement included.
 */
package com.evtavo.baisc.api.thinkfile.bean

data class CarInfo(
    var brand: String = "",
    var model: String = "",
    var year: String = "",
    var vin: String = "",
    var plate: String = "",
    var mileage: String = "",
    var mileUnit: String = "",
    var displacement: String = ""
)
