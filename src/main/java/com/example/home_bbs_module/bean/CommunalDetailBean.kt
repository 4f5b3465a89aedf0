/*
 * Holds a records list of RecordDetail entries, serializable with kotlinx.serialization.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class CommunalDetailBean(
    val records: List<RecordDetail>
)
