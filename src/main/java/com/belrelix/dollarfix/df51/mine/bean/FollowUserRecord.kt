package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * @description: 关注用户的记录
 */
@Serializable
data class FollowUserRecord(
    val avatar: String = "",
    var fansTotal: Int = 0,
    val id: Int = 0,
    val name: String = "",
    val newsTotal: Int = 0,
    var isFollow: Boolean = true
)
