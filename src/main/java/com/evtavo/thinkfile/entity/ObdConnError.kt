package com.evtavo.thinkfile.entity

/**
 * obd连接错误
 */
data class ObdConnError(
    var name: String? = null,//连接错误字段
    var isActive: Boolean = false//是否反色
)
