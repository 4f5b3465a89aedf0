/*
 * Gson model of one entry in the data list, with each Kotlin property bound to the JSON key named
 * in its @SerializedName.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson can fill these non-null fields without running the constructor, so a missing JSON key can
 * leave null in them.
 */
data class Data(
    @SerializedName("datastreams")
    val datastreams: List<Datastream>,
    @SerializedName("displayNo")
    val displayNo: Int,
    @SerializedName("dtcs")
    val dtcs: List<Dtc>,
    @SerializedName("isNewSys")
    val isNewSys: Int,
    @SerializedName("nameId")
    val nameId: String,
    @SerializedName("system")
    val system: String,
    @SerializedName("systemUid")
    val systemUid: String
)
