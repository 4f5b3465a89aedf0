package com.evtavo.baisc.entity

import kotlinx.serialization.Serializable

/**
 * 问题反馈记录：subLogType 为反馈类型，state 为处理状态(0/1 处理中，2 已解决)
 */
@Serializable
data class FeedbackHistory(
    var id: Long = 0,
    var subLogType: String? = null,
    var createTime: Long? = null,
    var state: String? = null
)
