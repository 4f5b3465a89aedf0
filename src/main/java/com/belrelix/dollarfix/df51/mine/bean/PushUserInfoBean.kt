/*
 * Serializable page of FollowUserRecord entries, with the Int counters current, pages, size and
 * total kept beside the records.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class PushUserInfoBean(
    val current: Int,
    val pages: Int,
    val records: List<FollowUserRecord>,
    val size: Int,
    val total: Int
)
