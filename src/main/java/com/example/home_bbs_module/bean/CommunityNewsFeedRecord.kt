/*
 * Holds one community news feed entry for kotlinx.serialization; liked, likedCount and points are
 * var, so they can be updated on an existing object.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * Only contentUrls lacks a default, so decoding fails when it is absent, while any other missing
 * key takes its default.
 */
@Serializable
data class CommunityNewsFeedRecord(
        val commentTotal: Int = 0,
        val content: String = "",
        val contentUrls: List<String>,
        val createId: Int = 0,
        val createName: String = "",
        val createTime: Long = 0,
        val fileType: Int = 0,
        val iconUrl: String = "",
        val id: Long = 0L,
        var liked: Int = 0,
        var likedCount: Int = 0,
        val newsType: Int = 0,
        var points: Int = 0,
        val title: String = "",
        val communities: List<Communitie> = mutableListOf()
)
