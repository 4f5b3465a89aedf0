/*
 * Gson model of one reading, with value and time kept as raw strings.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName

/**
 * subDataStreams is List<Any>, so Gson reads its elements as generic maps, lists, strings or
 * doubles.
 */
data class Datastream(
    @SerializedName("id")
    val id: String,
    @SerializedName("subDataStreams")
    val subDataStreams: List<Any>,
    @SerializedName("time")
    val time: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("value")
    val value: String
)
