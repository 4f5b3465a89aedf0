/*
 * Pairs an OBFCM string with OBFCMData entries; each instance gets its own empty list.
 */
package com.evtavo.thinkfile.entity

import java.util.ArrayList

data class OBFCMInfo(
    var OBFCM: String? = null,
    var data: ArrayList<OBFCMData> = ArrayList()
)
