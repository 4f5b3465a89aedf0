/*
 * Serializable user points record; each field defaults to 0 when absent from decoded JSON.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class UserPointsBean(
    // 积分ID
    val id: Int = 0,
    // 积分
    val points: Int = 0,
    // 声望
    val reputations: Int = 0,
)
