/*
 * Holds one page of topic search results for kotlinx.serialization, with counters beside the
 * records list; every property has a default, so absent keys decode as zero, empty or false.
 */
package com.example.home_bbs_module.bean

/**
 * @包名: com.example.home_bbs_module.bean
 * @描述: 话题搜索bean
 */
@kotlinx.serialization.Serializable
data class SearchTopicBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
) {
    /**
     * Each records entry, decoded with the same defaults.
     */
    @kotlinx.serialization.Serializable
    data class Record(
        val createTime: String = "",
        val id: Int = 0,
        val topicName: String = "",
        val updateTime: String = "",
        val userRefCount: Int = 0,
        val needCreateTopic: Boolean = false
    )
}
