/*
 * Serializable holder pairing a FollowUserRecord list with the integer fields current, pages, size
 * and total.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class MineFollowUserInfoBean (
    val current: Int,
    val pages: Int,
    val records: List<FollowUserRecord>,
    val size: Int,
    val total: Int
)
