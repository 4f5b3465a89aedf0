/*
 * Serializable holder of record strings; missing records decode as an empty list.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

@Serializable
 data class UserOperationCheckBean(
    val records: List<String> = emptyList()
)
