/*
 * Defines the kotlinx.serialization payload for one-key activation, mapping snake_case JSON keys
 * to a contact way, device code, device serial and integer active flag.
 */
package com.evtavo.baisc.api.user.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OneKeyActiveBean(
    /**
     * 联系方式
     */
    @SerialName("contact_way")
    var contactWay: String,

    /**
     * 注册码
     */
    @SerialName("device_code")
    var deviceCode: String,

    /**
     * 序列号
     */
    @SerialName("device_sn")
    var deviceSn : String,
    @SerialName("is_active")
    var  isActive : Int
)
