package com.evtavo.thinkim.core.im.bean

import com.google.gson.annotations.SerializedName

/**
 * Payload of HttpService.register.
 */
data class RegisterBean(
    @SerializedName("user_id")
    val userId: Int?
)
