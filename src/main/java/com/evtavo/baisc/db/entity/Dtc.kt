/*
 * Carries one fault record mapped from JSON by Gson through its SerializedName keys, with every
 * field kept as a String.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds this by reflection and a missing JSON key can leave a
 * non-null field null.
 */
data class Dtc(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("faultDescription")
    val faultDescription: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("showSystem")
    val showSystem: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("suggestions")
    val suggestions: String
)
