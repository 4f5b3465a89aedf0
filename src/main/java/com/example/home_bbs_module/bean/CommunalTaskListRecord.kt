/*
 * Holds one communal task entry; every field has a default, so kotlinx.serialization fills any
 * missing JSON keys.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * Fields still at their defaults are left out when encoding unless the Json instance sets
 * encodeDefaults.
 */
@Serializable
data class CommunalTaskListRecord(
    /** 共剩余多少次 */
    val count: Int = 0,
    /** 任务id */
    val id: Int = 0,
    /** 任务name */
    val taskName: String = "",
    /** 共需要多少次 */
    val total: Int = 0,
    val frequency: Int = 0,
    /** 按钮能否点击 */
    val showBtn: Boolean = true,
)
