package com.evtavo.baisc.entity

import kotlinx.serialization.Serializable

/**
 * 报告上传的结果：服务器上的报告 id 和报告页地址
 */
@Serializable
data class ReportBean(
    var id: Long = 0,
    var url: String = ""
)
