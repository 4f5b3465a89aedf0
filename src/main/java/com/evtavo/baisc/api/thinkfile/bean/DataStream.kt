/*
 * Holds one reading, with all its fields as strings, plus a mutable list of nested SubDataStream
 * entries.
 */
package com.evtavo.baisc.api.thinkfile.bean

data class DataStream(
    var id: String,
    var title: String,
    var unit: String,
    var value: String,
    var time: String,

    var subDataStreams: MutableList<SubDataStream>
)
