/*
 * Carries an id, image, version and multiChannel flag that Gson or kotlinx.serialization can read
 * from JSON.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization fills a missing multiChannel with true.
 */
@Serializable
data class BaseInfoBean(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("multiChannel")
    val multiChannel: Boolean = true
)
