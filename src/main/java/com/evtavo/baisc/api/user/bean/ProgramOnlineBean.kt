/*
 * Deserializes program online status via kotlinx.serialization: a support flag, Long time fields,
 * a renewal flag and an optional down-use string; every field has a default, so missing keys
 * become zero or null.
 */
package com.evtavo.baisc.api.user.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProgramOnlineBean {
    @SerialName("is_support")
    var isSupport = 0

    @SerialName("end_time")
    var endTime = 0L

    @SerialName("server_time")
    var serverTime = 0L

    @SerialName("hd_time")
    var hdTime = 0L


    @SerialName("chengyong_car_time")
    var chengYongTime = 0L

    /**
     * Private so callers read it only through getIsDownUse.
     */
    @SerialName("is_down_use")
    private var isDownUse: String? = null

    // Falls back to "1" when the server did not send a value
    fun getIsDownUse(): String {
        if (isDownUse == null) {
            return "1"
        }
        return isDownUse!!
    }

    fun setIsDownUse(isDownUse: String?) {
        this.isDownUse = isDownUse
    }


    @SerialName("renewHeavySign")
    var renewHeavySign = 0
    /**
     * Shows raw isDownUse, so null prints as null, not the fallback.
     */
    override fun toString(): String {
        return "ProgramOnlineBean(is_support=$isSupport, end_time=$endTime, server_time=$serverTime, hd_time=$hdTime, chengyong_car_time=$chengYongTime, is_down_use=$isDownUse, renewHeavySign=$renewHeavySign)"
    }

}
