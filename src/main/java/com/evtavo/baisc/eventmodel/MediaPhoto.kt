/*
 * Holds one media file with its selection order and checked state, as a data-binding observable
 * that Android can pass in a Parcel. writeToParcel and the private Parcel constructor must keep
 * the same field order, and each nullable long is preceded by a 0/1 presence flag. Equality and
 * hashing use only id.
 */
package com.evtavo.baisc.eventmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @desc 媒体文件
 */
data class MediaPhoto(
    var id: Long? = null,
    var createTime: Long? = null,
    var filePath: String? = null,
    var mimeType: String? = null,
    var shrinkPath: String? = null,
    // 记录选中的顺序
    var order: Int = 0,
    // 是否选中
    var checked: Boolean = false,
    var visibility: Boolean = false
) : BaseObservable(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a leading 0 means no long
     * follows, so null is used.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    fun formatDate(): String {
        // createTime is taken as seconds and scaled to milliseconds, so 1 becomes 1000 ms; a null
        // createTime throws.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(createTime!! * 1000))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MediaPhoto) return false
        // Two photos whose ids are both null count as equal, whatever their paths.
        return other.id == id
    }

    /**
     * The hash uses id alone, as equals does, so equal photos hash alike in hashed collections.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(filePath)
        parcel.writeString(mimeType)
        parcel.writeString(shrinkPath)
        parcel.writeInt(order)
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(if (visibility) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MediaPhoto> {
        override fun createFromParcel(parcel: Parcel): MediaPhoto {
            return MediaPhoto(parcel)
        }

        override fun newArray(size: Int): Array<MediaPhoto?> {
            return arrayOfNulls(size)
        }
    }


}
