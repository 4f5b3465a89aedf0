package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * 加入点赞队列数据
 */
@Serializable
data class JoinData(
    var dataPosition: Int  //dynamicListBeans at
)
