package com.evtavo.baisc.api.diagnose.bean

/**
 * obd 功能即绪项
 */
data class ObdReadyItem(
    var abbreviation: String? = null,
    var name: String? = null,
    var isReady: Boolean = false
)
