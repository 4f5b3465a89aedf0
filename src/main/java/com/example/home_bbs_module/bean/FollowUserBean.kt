/*
 * Holds one serializable page of user records with paging counters; every field has a default, so
 * missing JSON keys decode as zero, empty or false.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class FollowUserBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0
){
    /**
     * Only isFollow is a var, so a record's follow state can change in place.
     */
    @Serializable
    data class Record(
        val avatar: String = "",
        val fansTotal: Int = 0,
        val id: Int = 0,
        val name: String = "",
        val newsTotal: Int = 0,
        var isFollow: Boolean = false
    )
}
