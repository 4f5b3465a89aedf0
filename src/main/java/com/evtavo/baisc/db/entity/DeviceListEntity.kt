/*
 * Holds one device record as a serializable, mutable data class whose fields all default to empty,
 * zero or false.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

/**
 * Since every property has a default, decoding tolerates missing keys, and default-valued fields
 * are left out when encoding unless the Json instance sets encodeDefaults.
 */
@Serializable
data class DeviceListEntity(
    var deviceSn: String = "",
    var address: String = "",
    var deviceName: String = "",
    var type: Int = 0,
    var def:Int=0,//0默认
    var id:Int=0,
    var isNewBlue: String = "",
    var realDeviceSn: String = "",
    var snType: String = "",
    var newProduct: String = "",
    var softList: String = "",
    var isOnline: Boolean = false
)
