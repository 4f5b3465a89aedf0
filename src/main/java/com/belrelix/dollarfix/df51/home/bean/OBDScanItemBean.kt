/*
 * Holds one scan item: its dtcName, an optional settable dtcDesc and a dtcType defaulting to 0.
 */
package com.belrelix.dollarfix.df51.home.bean

data class OBDScanItemBean(
    val dtcName: String,
    var dtcDesc:String? = null,
    val dtcType:Int = 0,
)
