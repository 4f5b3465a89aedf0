/*
 * Holds one WMI record that kotlinx.serialization and Java serialization can both handle, with
 * every field defaulting to zero or empty.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class WmiEntity(
    var _id:Int = 0,
    var wmiCode: String = "",
    var wmiValue: String = "",
    var makerCode: String = "",
    var wmiUpdateTime: String = ""
):java.io.Serializable
