/*
 * Holds one page of like records decoded with kotlinx.serialization; every property has a default,
 * so JSON missing a field still decodes.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class LikesListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<Record> = emptyList(),
    val size: Int = 0,
    val total: Int = 0
) {
    /**
     * Unlike the other numbers, count defaults to 1, so a record decoded without count reads as a
     * single like.
     */
    @Serializable
    data class Record(
        val avatar: String = "",
        val avatars: List<String> = emptyList(),
        val count: Int = 1,
        val newsUrl: String = "",
        val newsFeedId: Long = 0,
        val userName: String = "",
        val points: Int = 0,
        val userId: Int = 0,
        val fileType: Int = 0,
        val type: Int = 0,
        val createTime: Long = 0
    )
}
