/*
 * Maps one station's name, four fuel prices, distance and duration from JSON via Gson.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-arg constructor exists and prices missing from the JSON
 * stay "--".
 */
data class GasStationSortBean(
    @SerializedName("DIESEL")
    var dIESEL: String = "--",
    @SerializedName("languageCode")
    var languageCode: String = "",
    @SerializedName("MIDGRADE")
    var mIDGRADE: String = "--",
    @SerializedName("PREMIUM")
    var pREMIUM: String = "--",
    @SerializedName("REGULAR_UNLEADED")
    var rEGULARUNLEADED: String = "--",
    @SerializedName("stationName")
    var stationName: String = "",
    @SerializedName("duration")
    var duration: String = "",
    @SerializedName("distance")
    var distance: String = ""
)
