/*
 * Carries one vehicle record linked to a user id; kotlinx.serialization fills fields missing from
 * input with these defaults.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * Only state is var, so it can change after decoding; it defaults to -1.
 */
@Serializable
data class AuthenticationBean(
    val createTime: Long=0,
    val make: String="",
    val model: String="",
    var state: Int=-1,
    val updateTime: Long=0,
    val userId: Int=0,
    val vin: String="",
    val year: String=""
)
