/*
 * Data model for a paged list of mention records, decoded with kotlinx.serialization: the outer
 * class holds the paging counters and the nested Record holds each entry. Every property has a
 * default, so a missing JSON key decodes to zero, an empty string or an empty list.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class MentionBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<Record> = listOf(),
    val size: Int = 0,
    val total: Int = 0
) {
    /**
     * Record must be serializable too, so that the records list can be decoded entry by entry.
     */
    @Serializable
    data class Record(
        val avatar: String = "",
        val commentContent: String = "",
        val commentContentUrl: String = "",
        val content: String = "",
        val contentType: Int = 0,
        val createTime: Long = 0,
        val fileType: Int = 0,
        val id: Long = 0,
        val type: Int = 0,
        val newsFeedId: Long = 0,
        val groupId: Long = 0,
        val newsUrl: String = "",
        val userId: Int = 0,
        val userName: String = "",
        val commentUrl: String = "",
        val mention: Int = 0
    )
}
