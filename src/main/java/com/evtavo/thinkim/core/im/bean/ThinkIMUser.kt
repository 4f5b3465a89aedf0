package com.evtavo.thinkim.core.im.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * IM user as stored in the user table and in MMKV (current and temporary login user).
 */
@Parcelize
@Entity(tableName = "user")
data class ThinkIMUser(
    @PrimaryKey
    var uid: String,
    var name: String?,
    var avatar: String?,
    var isVip: Boolean = false
) : Parcelable
