/*
 * Holds one sub-stream reading's id, title, unit, value and time as mutable strings.
 */
package com.evtavo.thinkfile.entity

data class SubDataStream(
    var subId: String,
    var subTitle : String,
    var subUnit: String,
    var subValue : String,
    var subTime : String
)
