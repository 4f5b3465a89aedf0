/*
 * Holds fault entries, each with a code, definition, cause and repair advice, parsed from a JSON
 * "list" array through Gson names or kotlinx.serialization.
 */
package com.evtavo.baisc.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input yields an empty list or empty
 * string.
 */
@Serializable
data class DtcBean(@SerializedName("list") val list: List<DtcData> = emptyList()) : java.io.Serializable {
    /**
     * Only define and faultCode are var, so only these can change after parsing.
     */
    @Serializable
    data class DtcData(@SerializedName("carBrand") val carBrand: String = "",
                       @SerializedName("define") var define: String = "",
                       @SerializedName("description") val description: String = "",
                       @SerializedName("faultCode") var faultCode: String = "",
                       @SerializedName("reason") val reason: String = "",
                       @SerializedName("repairSuggestions") val repairSuggestions: String = ""
    ) : java.io.Serializable {}
}
