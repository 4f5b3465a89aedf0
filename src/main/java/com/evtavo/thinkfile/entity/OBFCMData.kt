/*
 * Three nullable strings, all defaulting to null, so a no-argument constructor exists.
 */
package com.evtavo.thinkfile.entity

data class OBFCMData(
    var dsname: String? = null,
    var value: String? = null,
    var snme: String? = null
)
