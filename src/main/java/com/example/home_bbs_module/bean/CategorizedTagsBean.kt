/*
 * Response wrapper holding a code, a list of TagData entries and a message string.
 */
package com.example.home_bbs_module.bean

data class CategorizedTagsBean(
    val code: String,
    val data: List<TagData>,
    val msg: String
)
