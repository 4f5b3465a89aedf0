/*
 * Models one paged result of draft communities for kotlinx.serialization decoding.
 */
package com.belrelix.dollarfix.df51.mine.bean

/**
 * Every property has a default, so keys missing from the input decode to zero, an empty string or
 * an empty list instead of failing.
 */
@kotlinx.serialization.Serializable
data class DraftCommunitiesData(
    val current: Int = 0, // 当前页
    val pages: Int = 0, // 总页数
    val records: List<Record> = arrayListOf(),
    val size: Int = 0,
    val total: Int = 0
) {
    @kotlinx.serialization.Serializable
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
