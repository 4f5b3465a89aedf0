/*
 * Community record: counts, join flag and creator id can change after construction, while other
 * fields stay fixed.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * Default values let fields absent from the input decode.
 */
@Serializable
data class Record(
    val bgUrl: String = "",
    val brief: String = "",
    val iconUrl: String = "",
    val id: Int = 0,
    val name: String = "",
    var newsTotal: Int = 0,
    var userTotal: Int = 0,
    var join: Boolean = false,
    var createId: Int = 0,
) : java.io.Serializable
