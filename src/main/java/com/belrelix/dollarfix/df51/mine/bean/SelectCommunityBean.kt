/*
 * Holds one page of community records with paging counts, decoded by kotlinx.serialization, where
 * defaults fill in any absent key.
 */
package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

@Serializable
data class SelectCommunityBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<Record> = ArrayList(),
    val size: Int = 0,
    val total: Int = 0
) {
    /**
     * Each record is one community in the records list; newsTotal and userTotal are kept as
     * strings, not numbers.
     */
    @Serializable
    data class Record(
        val bgUrl: String = "",
        val brief: String = "",
        val createId: Int = 0,
        val createName: String = "",
        val iconUrl: String = "",
        val id: Int = 0,
        val name: String = "",
        val newsTotal: String = "",
        val userTotal: String = "",
    )
}
