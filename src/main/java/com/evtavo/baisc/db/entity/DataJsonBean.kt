/*
 * Top-level Gson model pairing a list of Data entries with a reportUrl string.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName

data class DataJsonBean(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("reportUrl")
    val reportUrl: String
)
