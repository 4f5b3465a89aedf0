/*
 * One data stream reading with its unit, value, time and sub-streams.
 */
package com.evtavo.thinkfile.entity

data class DataStream(
    var id:String,
    var title:String,
    var unit:String,
    var value:String,
    var time:String,
    var subDataStreams:List<SubDataStream>
) {

}
