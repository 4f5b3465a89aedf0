package com.belrelix.dollarfix.df51.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * FCA validity reply, read with Gson: result is the expiry time in epoch seconds, 0 when the
 * device was never activated.
 */
data class FcaBean(
    @SerializedName(value = "isSuccess", alternate = ["success"])
    val isSuccess: Boolean = false,
    val result: Long? = 0
)
