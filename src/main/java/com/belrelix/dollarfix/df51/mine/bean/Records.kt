package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * The user's counters shown on the Me tab and the posts page. Absent keys decode to 0.
 */
@Serializable
data class Records(
    val newsCount: Int = 0,
    val likedCount: Int = 0,
    val followerCount: Int = 0,
    val fansCount: Int = 0,
    val communityCount: Int = 0
)
