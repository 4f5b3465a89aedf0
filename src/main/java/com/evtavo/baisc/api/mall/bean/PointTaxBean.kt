/*
 * Holds two float amounts that kotlinx.serialization fills from the JSON keys point_can and
 * product_price, and that Android Parcelable writes to and reads back from a Parcel, so the object
 * can be passed between components.
 */
package com.evtavo.baisc.api.mall.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointTaxBean(
    @SerialName("point_can"
    ) var pointCan: Float=0f,
    @SerialName("product_price"
    ) var productPrice: Float=0f,
) : Parcelable {
    /**
     * Reads the two floats in the same order writeToParcel writes them; changing the order on
     * either side would swap pointCan and productPrice.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(pointCan)
        parcel.writeFloat(productPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointTaxBean> {
        override fun createFromParcel(parcel: Parcel): PointTaxBean {
            return PointTaxBean(parcel)
        }

        override fun newArray(size: Int): Array<PointTaxBean?> {
            return arrayOfNulls(size)
        }
    }
}
