/*
 * Parcelable holder for a single channel string, empty by default.
 */
package com.evtavo.baisc.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StorageBean(
    var channel:String="",
):Parcelable
