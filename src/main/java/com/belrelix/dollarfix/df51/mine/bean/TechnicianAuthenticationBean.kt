/*
 * Serializable technician authentication record whose four fields each default to zero when
 * missing from decoded input.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class TechnicianAuthenticationBean(
    val createTime: Long = 0,
    val state: Int = 0,
    val updateTime: Long = 0,
    val userId: Int = 0
)
