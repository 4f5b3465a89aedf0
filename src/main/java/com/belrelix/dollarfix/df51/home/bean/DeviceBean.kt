/*
 * Holds a device's iconID, its name and a mutable, nullable address.
 */
package com.belrelix.dollarfix.df51.home.bean

data class DeviceBean(
    val iconID: Int,
    val name: String,
    var address:String?
)
