package com.evtavo.baisc.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 协议内容
 */
@Serializable
data class AgreementBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: Int
)
