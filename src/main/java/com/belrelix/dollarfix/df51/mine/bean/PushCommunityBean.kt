/*
 * Carries a list of MineCommunityRecord entries and four integer counts as a serializable
 * CommunityItem.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs MineCommunityRecord to be serializable as well.
 */
@Serializable
data class PushCommunityBean(
    val current: Int,
    val pages: Int,
    val records: List<MineCommunityRecord>,
    val size: Int,
    val total: Int,
) : CommunityItem()  // 让 PushCommunityBean 继承自 CommunityItem
