/*
 * Parcelable holder for a serial number and two string flags, all defaulting empty.
 */
package com.evtavo.baisc.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SerialStateBean(
    var serialNo:String="",
    var forbitFlag:String="",
    val upgradeFlag:String=""
):Parcelable
