/*
 * Holds one page of Record items; only records lacks a default.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class RecordData(
    val current: Int = 0,
    val pages: Int = 0,
    val records: List<Record>,
    val size: Int = 0,
    val total: Int = 0
)
