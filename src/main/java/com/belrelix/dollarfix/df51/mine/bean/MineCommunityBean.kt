/*
 * Holds a list of MineCommunityRecord entries with four Int counters, serializable through
 * kotlinx.serialization and usable as a CommunityItem.
 */
package com.belrelix.dollarfix.df51.mine.bean

import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class MineCommunityBean(
    val current: Int,
    val pages: Int,
    val records: ArrayList<MineCommunityRecord>,
    val size: Int,
    val total: Int
) : CommunityItem()
