/*
 * Carries one Class object through a Parcel using Java serialization. writeToParcel serializes the
 * class, and CREATOR deserializes it and casts it back.
 */
package com.melbevan.model

import android.os.Parcel
import android.os.Parcelable

data class RaRequestTypeParameter(val parameterTypeClasses: Class<*>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Class implements Serializable, so any class value can be written here.
        out.writeSerializable(parameterTypeClasses)
    }

    class Creator : Parcelable.Creator<RaRequestTypeParameter> {
        override fun createFromParcel(parcel: Parcel): RaRequestTypeParameter {
            // Reads must mirror writes. The cast throws if the next item is null or is not a
            // Class.
            return RaRequestTypeParameter(parcel.readSerializable() as Class<*>)
        }

        override fun newArray(size: Int): Array<RaRequestTypeParameter?> {
            // Returns an all-null array of the requested size, as Parcelable.Creator requires.
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaRequestTypeParameter> = Creator()
    }

}
