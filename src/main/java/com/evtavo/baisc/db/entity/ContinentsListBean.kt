/*
 * Holds the continent and country lists as nested mutable data classes that both Gson, through
 * SerializedName, and kotlinx.serialization can map. Every constructor parameter has a default, so
 * missing keys leave empty strings, empty lists and false.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName

/**
 * Continents with their countries, as the country picker loads them. check marks the continent
 * whose countries are shown; it is set on the client only.
 */
@kotlinx.serialization.Serializable
data class ContinentsListBean(
    @SerializedName("list")
    var list: MutableList<ContinentBean> = mutableListOf()
) {
    /**
     * Nothing in the class limits check to one continent; client code that sets it has to clear it
     * on the others.
     */
    @kotlinx.serialization.Serializable
    data class ContinentBean(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("country")
        var country: MutableList<CountryBean> = mutableListOf(),
        var check: Boolean = false
    ) {
        /**
         * Both ids are plain strings that default to empty, so a country without an id is not
         * null.
         */
        @kotlinx.serialization.Serializable
        data class CountryBean(
            @SerializedName("countryId")
            var countryId: String = "",
            @SerializedName("countryEnName")
            var countryEnName: String = ""
        )
    }
}
