/*
 * Holds one user's social authentication record; every property has a default, so kotlinx decoding
 * accepts input that omits any of them.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class SocialAuthenticationBean(
    val createTime: Long = 0,
    val socialData: String = "",
    val state: Int = 0,
    val updateTime: Long = 0,
    val userId: Int = 0
)
