/*
 * Wraps one arbitrary value so it can cross a Parcel. writeToParcel stores it with writeValue, and
 * CREATOR restores it with readValue using this class's class loader.
 */
package com.melbevan.model

import android.os.Parcel
import android.os.Parcelable

data class RaRequestTypeArg(val arg: Any) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Throws at write time if the value's type is not one writeValue supports.
        out.writeValue(arg)
    }

    class Creator : Parcelable.Creator<RaRequestTypeArg> {
        override fun createFromParcel(parcel: Parcel): RaRequestTypeArg {
            // The !! turns a null read into a NullPointerException, because arg is non-null.
            return RaRequestTypeArg(parcel.readValue(RaRequestTypeArg::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<RaRequestTypeArg?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaRequestTypeArg> = Creator()
    }

}
