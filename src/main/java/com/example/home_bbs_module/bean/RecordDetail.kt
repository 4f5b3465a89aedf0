/*
 * Holds one record's details, decodable by kotlinx.serialization and also Java-serializable;
 * counts, join flags and position stay mutable.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to empty strings, zero or
 * false instead of failing.
 */
@Serializable
data class RecordDetail(
    val bgUrl: String = "",
    val brief: String = "",
    val createId: Int = 0,
    val createName: String = "",
    val iconUrl: String = "",
    val id: Int = 0,
    var join: Boolean = false,
    val name: String = "",
    val newsFeedId: Long = 0,
    var newsTotal: Int = 0,
    var userTotal: Int = 0,
    var state: Int = 0,
    var createTime: Long = 0,
    var position: Int = 0,
    var points: Int = 0,
    var joinState:Int=0,
    var avatar:String="",
): java.io.Serializable
