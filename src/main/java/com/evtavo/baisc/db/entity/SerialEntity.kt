/*
 * A mutable record of one serial entry tied to a user and a device, with a default value on every
 * field.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

/**
 * The defaults let kotlinx.serialization decode input that leaves out fields.
 */
@Serializable
data class SerialEntity(
    var id: Long = 0,
    var userId: String = "",
    var device_sn: String = "",
    var create_time: Long = 0,
    var serialNo: String = "",
    var regTime: String = "",
    var defaultFlag: Int = 0,
    var is_new_blue:Int=0,
    var pdtType: String = "",
    var isCurrentSelect: Int = 0,
    var serialState: String = ""
)
