/*
 * Holds one serializable page of Record entries with its paging counters.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class BlockedAccountBean(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
)
