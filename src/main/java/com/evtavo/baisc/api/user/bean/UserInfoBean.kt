/*
 * Carries a user's session tokens and IDs, decoded from JSON by kotlinx.serialization with
 * snake_case keys renamed, and also serializable with Java serialization.
 */
package com.evtavo.baisc.api.user.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cc has no default, so decoding fails if its key is missing; all other fields fall back to
 * their defaults.
 */
@Serializable
data class UserInfoBean(
    var token: String = "",
    @SerialName("access_token")
    var accessToken: String = "",
    var cc: String,
    @SerialName("device_token")
    var deviceToken: String = "",
    var goloToken: String = "",
    @SerialName("tc_cc")
    var tcCc: String? = null,
    @SerialName("token_type")
    var tokenType: String = "",
    @SerialName("user_id")
    var tcUserId: String = "",
    @SerialName("expires_in")
    var expiresIn: Long = 0,
) : java.io.Serializable
