package com.evtavo.thinkfile.entity

/**
 * 功能:obd ready
 */
data class ObdReadyItem(
    var abbreviation: String? = null,//obd缩写简称
    var name: String? = null,//obd名称
    var isReady: Boolean = false//状态
)
