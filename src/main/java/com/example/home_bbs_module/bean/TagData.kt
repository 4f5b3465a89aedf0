/*
 * Plain immutable holder pairing a hashtag name with integer id and type.
 */
package com.example.home_bbs_module.bean

data class TagData(
    val hashtagsName: String,
    val id: Int,
    val type: Int
)
