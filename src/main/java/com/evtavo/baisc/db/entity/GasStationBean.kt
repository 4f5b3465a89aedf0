/*
 * Models a gas-station list payload: a root holding stations, each holding fuel prices. Every
 * class is marked for kotlinx.serialization, and every field carries a Gson key equal to its
 * property name, so both libraries read the same JSON keys.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Because every parameter has a default, a missing key decodes to an empty value instead of
 * failing.
 */
@Serializable
data class GasStationBean(
    @SerializedName("list")
    val list: List<GasStation> = listOf()
) {
    /**
     * Distance, duration and rating stay raw strings, and openNow reads as false when absent.
     */
    @Serializable
    data class GasStation(
        @SerializedName("fuelPrice")
        val fuelPrice: List<FuelPrice> = listOf(),
        @SerializedName("languageCode")
        val languageCode: String = "",
        @SerializedName("stationName")
        val stationName: String = "",
        @SerializedName("duration")
        val duration: String = "",
        @SerializedName("distance")
        val distance: String = "",
        @SerializedName("destination_addresses")
        val destination_addresses: String = "",
        @SerializedName("openNow")
        val openNow: Boolean = false,
        @SerializedName("rating")
        val rating: String = "",
    ) {
        /**
         * Price and updateTime are text, so callers must parse them before comparing or sorting.
         */
        @Serializable
        data class FuelPrice(
            @SerializedName("currencyCode")
            val currencyCode: String = "",
            @SerializedName("price")
            val price: String = "",
            @SerializedName("type")
            val type: String = "",
            @SerializedName("updateTime")
            val updateTime: String = "",
        )
    }

}
