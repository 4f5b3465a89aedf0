/*
 * Holds one record's metadata and string data; every property has a default, so ThinkFile() needs
 * no arguments.
 */
package com.evtavo.thinkfile.entity

import com.evtavo.thinkfile.enums.ThinkFileState
import java.util.Date

/**
 * Only endTime, vin and vid may be null; startTime defaults to creation time.
 */
data class ThinkFile(
    var id: Long = 0L,
    var startTime : Date = Date(),
    var endTime : Date? = null,
    var sn : String = "",
    var softPackageId : String = "",
    var version : String = "",
    var vin : String? = null,
    var vid : String? = null,
    var state : ThinkFileState = ThinkFileState.UNDEFINED,
    var dataJson : String = "",
    var dataVersion : String = ""
) {

}
