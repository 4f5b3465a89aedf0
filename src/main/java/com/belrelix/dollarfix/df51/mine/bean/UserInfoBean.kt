package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * The signed-in user's profile as the community server returns it. Every property has a default, so
 * absent JSON keys decode to "", 0 or false. Property names match the JSON keys verbatim.
 */
@Serializable
data class UserInfoBean(
    val avatar: String = "",
    val bg: String = "",
    val bio: String = "",
    val birthday: String = "",
    val contact_way: String = "",
    val created_at: String = "",
    val device_number: Int = 0,
    val email: String = "",
    val invite_code: String = "",
    val job: String = "",
    val location: String = "",
    val name: String = "",
    val phone: String = "",
    val set_password: Boolean = false,
    val sex: String = "",
    val share_email: String = "",
    val usable_integral: Int = 0,
    val user_id: Int = 0,
    val vip_time: Int = 0
)
