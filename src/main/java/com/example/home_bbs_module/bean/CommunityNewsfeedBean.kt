package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * 功能描述:社区资讯列表
 */
@Serializable
data class CommunityNewsfeedBean(
    val current: Int,
    val pages: Int,
    val records: List<CommunityNewsFeedRecord>,
    val size: Int,
    val total: Int
)
