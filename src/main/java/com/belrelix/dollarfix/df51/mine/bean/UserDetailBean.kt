/*
 * Holds one user's profile as a kotlinx-serializable data class, with a custom text form for
 * logging or display.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default of "", 0 or false, so decoding treats each key as optional and
 * fills any absent one with that default.
 */
@Serializable
data class UserDetailBean(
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
    val vip_time: Int = 0,
    val isFollow: Int = 0
) {
    // isFollow is not part of the text form
    override fun toString(): String {
        // String fields are single-quoted and numbers and booleans are bare, e.g. user_id=7,
        // set_password=false. The generated equals and hashCode still compare isFollow.
        return "UserDetailBean(avatar='$avatar', bg='$bg', bio='$bio', birthday='$birthday', contact_way='$contact_way', created_at='$created_at', device_number=$device_number, email='$email', invite_code='$invite_code', job='$job', location='$location', name='$name', phone='$phone', set_password=$set_password, sex='$sex', share_email='$share_email', usable_integral=$usable_integral, user_id=$user_id, vip_time=$vip_time)"
    }
}
