package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * 我的社区记录
 */
@Serializable
data class MineCommunityRecord(
    val bgUrl: String="",
    val brief: String="",
    val createId: Int=0,
    val createName: String="",
    val iconUrl: String="",
    val id: Int=0,
    var join: Boolean=false,
    val name: String="",
    val newsTotal: Int=0,
    val state: Int=0,
    var userTotal: Int=0,
)
