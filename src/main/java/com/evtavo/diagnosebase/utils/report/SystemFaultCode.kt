/*
 * Groups one system's fault codes and data streams into a parcelable entry whose text form is
 * JSON; the secondary constructor leaves the IDs empty, numbers zero and turns a null system into
 * "".
 */
package com.evtavo.diagnosebase.utils.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemFaultCode(
    var nameId: String,
    var system: String,
    var systemUid: String,
    var displayNo: Int,
    var isNewSys: Int,
    var dtcs: MutableList<Dtc>,
    var datastreams: MutableList<DataStream>
    ) : Parcelable {

    /**
     * An entry labelled only by its system name.
     */
    constructor(system: String?, dtcs: MutableList<Dtc>, datastreams: MutableList<DataStream>) :
            this("", system ?: "", "", 0, 0, dtcs, datastreams)

    override fun toString(): String {
        // displayNo and isNewSys go out as bare numbers, while dtcs and datastreams use the list's
        // own toString, wrapping element strings in brackets separated by ", ".
        return "{\"nameId\":\"$nameId\"," +
                "\"system\":\"$system\"," +
                "\"systemUid\":\"$systemUid\"," +
                "\"displayNo\":$displayNo," +
                "\"isNewSys\":$isNewSys," +
                "\"dtcs\":$dtcs," +
                "\"datastreams\":$datastreams}"
    }
}
