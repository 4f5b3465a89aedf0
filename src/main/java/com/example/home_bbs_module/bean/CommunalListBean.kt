/*
 * Pairs code and msg strings with a RecordData payload, serializable with kotlinx.serialization.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class CommunalListBean(
    val code: String,
    val data: RecordData,
    val msg: String
)
