package com.example.home_bbs_module.bean

import com.belrelix.dollarfix.basic.event.Event

/**
 * description:点赞状态事件发送
 */
data class LikeNotifyStateBean(
    var newsFeedId: Long,
    var thumbType: Int,
    var likeCount: Int
) : Event()
