/*
 * Serializable page of SystemNotificationRecord items together with its paging counters: current,
 * pages, size and total.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class SystemMsgBean(
    val current: Int,
    val pages: Int,
    val records: List<SystemNotificationRecord>,
    val size: Int,
    val total: Int
) {
}
