/*
 * Holds one page of a paged user list for kotlinx.serialization; every field has a default, so
 * keys missing from the input decode to zero, empty or false.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * 关注的人旳列表
 */
@Serializable
data class NewFollowersBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<Record> = listOf(),
    val size: Int = 0,
    val total: Int = 0
) {
    /**
     * One user per entry; isFollow alone is a var, so its follow state can be changed in place
     * after decoding.
     */
    @Serializable
    data class Record(
        val avatar: String = "",
        // 粉丝总数
        val fansTotal: Int = 0,
        val id: Int = 0,
        val name: String = "",
        // 帖子总数
        val newsTotal: Int = 0,
        // 代表是否已经关注
        var isFollow: Boolean = false

    )
}
