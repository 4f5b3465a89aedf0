/*
 * Wraps the fault code detail entries of a JSON payload and is annotated for both Gson and
 * kotlinx.serialization. Under kotlinx.serialization a missing list decodes to an empty one.
 */
package com.evtavo.baisc.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * With a decoder set to coerceInputValues, as SerializationConverter's is, a JSON null in any
 * non-nullable field also falls back to its default.
 */
@Serializable
data class SystemFaultCodeDetailListBean(
    @SerializedName("list")
    val list: List<SystemFaultCodeDetailBean> = listOf<SystemFaultCodeDetailBean>()
) {
    /**
     * Defaults fill fields absent from the payload; description alone is nullable, so an explicit
     * JSON null replaces its default.
     */
    @Serializable
    data class SystemFaultCodeDetailBean(
        @SerializedName("carBrand")
        val carBrand: String = "",
        @SerializedName("define")
        val define: String = "",
        @SerializedName("description")
        val description: String? = "Manufacturer defined",
        @SerializedName("faultCode")
        val faultCode: String = "",
        @SerializedName("reason")
        val reason: String = "Manufacturer defined, you can try to obtain more reasons and repair suggestions from D-GPT",
        @SerializedName("repairSuggestions")
        val repairSuggestions: String = "Manufacturer defined, you can try to obtain more reasons and repair suggestions from D-GPT"
    )
}
