/*
 * Groups mutable Dtc and DataStream lists under one system, with two Int fields, displayNo and
 * isNewSys.
 */
package com.evtavo.baisc.api.thinkfile.bean

data class FaultCode(
    var nameId: String,
    var system: String,
    var systemUid: String,
    var displayNo: Int,
    var isNewSys: Int,

    var dtcs: MutableList<Dtc>,
    var datastreams: MutableList<DataStream>
)
