/*
 * A serializable page of records, each with an id, avatar and name; every field has a default, so
 * absent keys decode as zero or empty.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class SearchUserBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<Record> = emptyList(),
    val size: Int = 0,
    val total: Int = 0
) {
    @Serializable
    data class Record(
        val id: Int = 0,
        val avatar: String = "",
        val name: String = ""
    )
}
