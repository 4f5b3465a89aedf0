package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * description: 社区个人主页数据项
 */
@Serializable
data class CommunityPersionnelRecord(
    val avatar: String = "",
    val bio: String = "",
    val birthday: String = "",
    val email: String = "",
    val fansTotal: Int = 0,
    val id: Int = 0,
    val job: String = "",
    val name: String = "",
    val newsTotal: Int = 0,
    val sex: String = ""
)
