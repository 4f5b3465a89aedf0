/*
 * Holds one city record as plain strings, readable from JSON by both Gson and
 * kotlinx.serialization, with empty-string defaults for absent fields.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName

@kotlinx.serialization.Serializable
data class CityListItemBean(
    @SerializedName("cityEnName")
    var cityEnName: String = "",
    @SerializedName("countryId")
    var countryId: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("regionId")
    var regionId: String = "",
    @SerializedName("stateId")
    var stateId: String = ""
)
