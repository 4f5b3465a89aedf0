/*
 * A generic response envelope. The Gson annotations let data, code and msg also be read from the
 * alternate JSON keys. The time field has no Gson annotation and defaults to 0.
 */
package com.evtavo.baisc.base.core.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class BaseBean<T>(
    @SerializedName(value = "data", alternate = ["result"])
    @Expose
    var data: T? = null,
    @SerializedName(value = "code", alternate = ["appCode"])
    @Expose
    var code: Int = 0,
    @SerializedName(value = "msg", alternate = ["message", "appMesg"])
    @Expose
    var msg: String = "",
    var time: Long = 0L
)
