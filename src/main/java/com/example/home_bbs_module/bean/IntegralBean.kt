/*
 * Holds one page of user point records for kotlinx.serialization, where every field has a default
 * so absent keys decode as zero, empty strings or empty lists.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class IntegralBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
) {
    @Serializable
    data class Record(
        val id: Int = 0,
        val points: Int = 0,
        val strPoints: String = "",
        val userImg: String = "",
        val userName: String = ""
    )
}
