/*
 * Describes one push record that kotlinx.serialization can encode and decode.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * Defaults let absent fields decode as empty, zero or false; only join is mutable.
 */
@Serializable
data class PushRecord(
    val bgUrl:String = "",
    val brief:String = "",
    val createId:Int = 0,
    val createName:String = "",
    val iconUrl:String = "",
    val id:Int = 0,
    var join:Boolean = false,
    val name:String = "",
    val newsTotal:Int = 0,
    val state :Int = 0,
    val userTotal:Int = 0,
)
