package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * 功能描述:社区人员
 */
@Serializable
data class CommunityPersionnelBean(
    val current: Int,
    val pages: Int,
    val records: ArrayList<CommunityPersionnelRecord>,
    val size: Int,
    val total: Int
)
