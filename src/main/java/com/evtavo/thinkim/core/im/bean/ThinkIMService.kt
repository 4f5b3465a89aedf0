package com.evtavo.thinkim.core.im.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer-service session the server assigned (joinUp / transitionJoin), kept in MMKV.
 */
@Parcelize
data class ThinkIMService(
    var dialog_id: Int,
    var user_id: String?,
    var user_name: String
) : Parcelable
