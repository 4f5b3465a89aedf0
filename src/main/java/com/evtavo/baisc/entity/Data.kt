package com.evtavo.baisc.entity

import com.google.gson.annotations.SerializedName

/**
 * 协议内容(AgreementBean1 的 data)
 */
data class Data(
    @SerializedName("content")
    val content: String?
)
