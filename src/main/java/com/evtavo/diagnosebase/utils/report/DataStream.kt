/*
 * A data-stream reading with nested sub-readings, written by hand as Parcelable and rendered as
 * JSON-style text.
 */
package com.evtavo.diagnosebase.utils.report

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DataStream(
    var id: String,
    var title: String,
    var unit: String,
    var value: String,
    var time: String,
    var subDataStreams: List<SubDataStream>
) : Parcelable {

    /**
     * Built by string interpolation; the nested part is the list's toString, so its form depends
     * on SubDataStream's own toString.
     */
    override fun toString(): String {
        return "{\"id\":\"$id\",\"title\":\"$title\",\"unit\":\"$unit\",\"value\":\"$value\",\"time\":\"$time\",\"subDataStreams\":$subDataStreams}"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes five strings, the sub count, then each sub inline; createFromParcel must read back in
     * this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(unit)
        dest.writeString(value)
        dest.writeString(time)
        dest.writeInt(subDataStreams.size)
        subDataStreams.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataStream> {
        override fun createFromParcel(parcel: Parcel): DataStream {
            // A null string here throws NullPointerException.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val unit = parcel.readString()!!
            val value = parcel.readString()!!
            val time = parcel.readString()!!
            val streamSubs : List<SubDataStream>
            val subCounts = parcel.readInt()
            // The count written by writeToParcel sizes the list and bounds the loop, e.g. 3 means
            // three nested reads.
            val tempSubDataStreams = ArrayList<SubDataStream>(subCounts)
            for (i in 0 until subCounts){
                // Uses SubDataStream's CREATOR, since subs are written inline without a type
                // header.
                tempSubDataStreams.add(parcelableCreator<SubDataStream>().createFromParcel(parcel))
            }
            streamSubs = tempSubDataStreams
            return DataStream(id, title, unit, value, time, streamSubs)
        }

        override fun newArray(size: Int): Array<DataStream?> {
            return arrayOfNulls(size)
        }
    }
}
