/*
 * Serializable record pairing snPrefix with an image URL and snName; every field defaults to an
 * empty string.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeviceIconEntity(
    var snPrefix: String = "",
    var imgUrl: String = "",
    var snName: String = ""
)
