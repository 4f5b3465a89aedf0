/*
 * Holds one record of maker and model fields; every property has a default, so kotlinx decoding
 * accepts input with missing keys.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class ModelEntity(
    var _id: Int = 0,
    var makerCode: String = "",
    var makerName: String = "",
    var modelCode: String = "",
    var modelEn: String = "",
    var modelUpdateTime: String = "",
)
