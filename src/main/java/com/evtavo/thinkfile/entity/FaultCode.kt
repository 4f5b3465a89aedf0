package com.evtavo.thinkfile.entity

/**
 * 故障码
 */
data class FaultCode(
    var nameId: String,  //故障码
    var system: String,  //系统名称
    var systemUid: String,
    var displayNo: Int,
    var isNewSys: Int,
    var dtcs: MutableList<Dtc>?,
    var datastreams: MutableList<DataStream>?
)
