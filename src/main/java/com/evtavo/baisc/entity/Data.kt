package com.evtavo.baisc.entity

import com.google.gson.annotations.SerializedName

/**
 * 协议内容(AgreementResponseBean 的 data)
 */
data class Data(
    @SerializedName("content")
    val content: String?
)
