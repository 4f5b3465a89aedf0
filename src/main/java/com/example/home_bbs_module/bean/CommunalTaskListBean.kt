/*
 * Holds a records list of CommunalTaskListRecord entries, serializable with kotlinx.serialization.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
data class CommunalTaskListBean(
    val records: List<CommunalTaskListRecord>
)
