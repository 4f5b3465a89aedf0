/*
 * Holds one parcelable sub-item of a data stream reading, all fields kept as text.
 */
package com.evtavo.diagnosebase.utils.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubDataStream(
    var subId: String,
    var subTitle: String,
    var subUnit: String,
    var subValue: String,
    var subTime: String
) : Parcelable {

    override fun toString(): String {
        // Renders the five fields as a flat JSON object of string values, in declaration order.
        return "{\"subId\":\"$subId\",\"subTitle\":\"$subTitle\",\"subUnit\":\"$subUnit\",\"subValue\":\"$subValue\",\"subTime\":\"$subTime\"}"
    }
}
