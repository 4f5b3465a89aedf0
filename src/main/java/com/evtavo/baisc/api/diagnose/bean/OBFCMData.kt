/*
 * Three nullable string fields, each defaulting to null, so any may be absent.
 */
package com.evtavo.baisc.api.diagnose.bean

data class OBFCMData(
    var dsname: String? = null,
    var value: String? = null,
    var snme: String? = null
)
