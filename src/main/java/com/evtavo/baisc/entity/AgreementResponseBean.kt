/*
 * Gson maps the code, data, message and time keys of a response onto this class.
 */
package com.evtavo.baisc.entity

import com.google.gson.annotations.SerializedName

data class AgreementResponseBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("time")
    val time: Int
)
