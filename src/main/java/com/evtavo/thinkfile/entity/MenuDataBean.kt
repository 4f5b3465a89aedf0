/*
 * Groups a mutable list of title/value pairs under one ecumode name.
 */
package com.evtavo.thinkfile.entity

data class MenuDataBean(
    val ecumode: String,//ECU名称
    var imdata: MutableList<ImdataBean>//参数信息
)
