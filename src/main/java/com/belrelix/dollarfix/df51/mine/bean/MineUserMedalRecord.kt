/*
 * Serializable medal entry; no field has a default, so decoding requires every key.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class MineUserMedalRecord(
    val iconUrl: String,
    val medalName: String,
    val remark: String,
    val userId: Int,
    val id: Int
)
