/*
 * Holds two lists of command strings, usable both as an Android Parcel and through kotlinx
 * serialization.
 */
package com.evtavo.baisc.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the Parcel code, and Serializable generates the kotlinx serializer, from the
 * same properties.
 */
@Parcelize
@Serializable
data class Command(
    val app_command:List<String>,
    val device_command:List<String>,
): Parcelable
