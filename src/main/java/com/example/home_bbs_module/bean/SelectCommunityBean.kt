/*
 * Kotlinx-serializable model of a paged list of community records; each field has a default, so a
 * JSON key that is absent decodes as zero or empty.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class SelectCommunityBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
){
    /**
     * One community entry; its totals are kept as strings, not numbers.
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
        val userTotal: String = ""
    )
}
