/*
 * Holds one chat conversation row as a Room entity and lets it travel between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel must handle the twelve properties in
 * the same order and with matching read and write calls, because a Parcel carries no field names.
 * CREATOR rebuilds instances through that constructor. equals, hashCode and toString replace the
 * data-class versions but cover the same twelve properties.
 */
package com.evtavo.thinkim.core.im.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evtavo.thinkim.core.im.chat.SUCCESS
import com.evtavo.thinkim.core.im.chat.TXT

/**
 * With no tableName given, Room names the table after the class, and conversationId is the primary
 * key, so a second row with the same id conflicts on insert.
 */
@Entity
data class Conversation(

    @ColumnInfo(name = "uid")
    var uid: String,

    @ColumnInfo(name = "toId")
    var toId: String,

    @ColumnInfo(name = "serviceId")
    var serviceId: String?,

    @ColumnInfo(name = "dialog_id")
    var dialog_id: Int = 0,


    @PrimaryKey
    @ColumnInfo(name = "conversationId")
    val conversationId: String,

    @ColumnInfo(name = "toAvatar")
    var toAvatar: String?,

    @ColumnInfo(name = "toName")
    var toName: String?,

    /**
     * 未读数
     */
    @ColumnInfo(name = "unreadCount")
    var unreadCount: Int = 0,

    /**
     * 会话最后更新时间
     */
    @ColumnInfo(name = "lastTime")
    var lastTime: String?,

    /**
     * 会话最后更新的内容
     */
    @ColumnInfo(name = "lastMessage")
    var lastMessage: String? = "",

    @ColumnInfo(name = "messageType")
    var messageType: Int? = TXT.value,

    @ColumnInfo(name = "lastMessageStatus")
    var lastMessageStatus: Int = SUCCESS.value

) : Parcelable {
    /**
     * Reads back in writeToParcel's order. The !! on uid, toId and conversationId throws
     * NullPointerException if a null string was read for those non-null properties, and
     * messageType comes through readValue so a written null returns as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(toId)
        parcel.writeString(serviceId)
        parcel.writeInt(dialog_id)
        parcel.writeString(conversationId)
        parcel.writeString(toAvatar)
        parcel.writeString(toName)
        parcel.writeInt(unreadCount)
        parcel.writeString(lastTime)
        parcel.writeString(lastMessage)
        // writeValue, unlike writeInt, records a type tag, so a null messageType survives the
        // round trip.
        parcel.writeValue(messageType)
        parcel.writeInt(lastMessageStatus)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conversation) return false

        if (uid != other.uid) return false
        if (toId != other.toId) return false
        if (serviceId != other.serviceId) return false
        if (dialog_id != other.dialog_id) return false
        if (conversationId != other.conversationId) return false
        if (toAvatar != other.toAvatar) return false
        if (toName != other.toName) return false
        if (unreadCount != other.unreadCount) return false
        if (lastTime != other.lastTime) return false
        if (lastMessage != other.lastMessage) return false
        if (messageType != other.messageType) return false
        if (lastMessageStatus != other.lastMessageStatus) return false

        return true
    }

    /**
     * Starts from uid and folds in each later property with a factor of 31, with null properties
     * adding 0, so objects that are equal here get the same hash.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + toId.hashCode()
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + dialog_id
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + (toAvatar?.hashCode() ?: 0)
        result = 31 * result + (toName?.hashCode() ?: 0)
        result = 31 * result + unreadCount
        result = 31 * result + (lastTime?.hashCode() ?: 0)
        result = 31 * result + (lastMessage?.hashCode() ?: 0)
        result = 31 * result + (messageType?.hashCode() ?: 0)
        result = 31 * result + lastMessageStatus
        return result
    }

    override fun toString(): String {
        return "Conversation(uid=$uid, toId=$toId, serviceId=$serviceId, dialog_id=$dialog_id, conversationId=$conversationId, toAvatar=$toAvatar, toName=$toName, unreadCount=$unreadCount, lastTime=$lastTime, lastMessage=$lastMessage, messageType=$messageType, lastMessageStatus=$lastMessageStatus)"
    }

    /**
     * Named CREATOR so the platform finds it as the class's static CREATOR field when
     * unparcelling; newArray returns an array of the requested size filled with null.
     */
    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }



}
