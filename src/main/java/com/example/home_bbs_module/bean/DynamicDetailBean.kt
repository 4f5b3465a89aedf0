/*
 * Holds one feed post and its comments as plain data that kotlinx.serialization can decode and
 * that Java serialization can also write. DynamicDetailBean owns the post (FdNewsFeedContent) and
 * its Comment list, and each Comment holds its Replay entries. Every property has a default, so an
 * instance can be built with no arguments, and decoded input that lacks a key takes the default.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * fdNewsFeedContent is a var, so the whole post can be swapped in place. Because this is a data
 * class, that swap changes equals and hashCode results.
 */
@Serializable
data class DynamicDetailBean(
    val commentList: List<Comment> = mutableListOf(),
    var fdNewsFeedContent: FdNewsFeedContent = FdNewsFeedContent(),
) : java.io.Serializable {
    @Serializable
    data class Comment(
        val commentId: Long = 0,
        val content: String = "",
        val contentUrl: String = "",
        val likedCount: Int = 0,
        val replayList: List<Replay> = mutableListOf(),
        val replayTotals: Int = 0,
        val userId: Int = 0,
        val userName: String = ""
    ) : java.io.Serializable {
        /**
         * Replay repeats Comment's fields except replayList, so replies nest only one level below
         * a comment.
         */
        @Serializable
        data class Replay(
            val commentId: Long = 0,
            val content: String = "",
            val contentUrl: String = "",
            val likedCount: Int = 0,
            val replayTotals: Int = 0,
            val userId: Int = 0,
            val userName: String = ""
        ) : java.io.Serializable
    }

    /**
     * The var fields can be updated on a held instance without copy(). liked defaults to 2 and
     * points to 1, so a default-built post is not all zeros.
     */
    @Serializable
    data class FdNewsFeedContent(
        val content: String = "",
        var contentUrls: List<String> = mutableListOf(),
        val createId: Int = 0,
        val createName: String = "",
        val fileType: Int = 0,
        val id: Long = 0,
        val newsFeedId: Long = 0,
        val isForbidden: Int = 0,
        var likedCount: Int = 0,
        var liked: Int = 2,
        var points: Int = 1,
        val newsType: Int = 0,
        val state: Int = 0,
        val title: String = "",
        val topicNames: List<String> = mutableListOf(),
        val users: List<User> = mutableListOf(),
        val communities: List<Communitie> = mutableListOf(),
        val advertiseInfos: List<AdvertiseInfo> = mutableListOf(),
        val visibleRange: Int = 0,
        var commentTotal: Int = 0,
        val iconUrl: String = "",
        var isFollow: Boolean = false,
        val createTime: Long = 0
    ) : java.io.Serializable {
        /**
         * User implements java.io.Serializable, so a FdNewsFeedContent with a non-empty
         * users list can be Java-serialized.
         */
        @Serializable
        data class User(
            val id: Int = 0,
            val userName: String = ""
        ) : java.io.Serializable

        @Serializable
        data class Communitie(
            val id: Int = 0,
            val name: String = "",
            val iconUrl: String = "",
            val newsTotal: Int = 0,
            val usersTotal: Int = 0,
            var createId: Int = 0,
            val join: Boolean = false,
            val userTotal: Int = 0,
            val newsFeedId: Long = 0
        ) : java.io.Serializable

        /**
         * Like User, AdvertiseInfo must stay java.io.Serializable; otherwise Java serialization of
         * a post with a non-empty advertiseInfos list throws NotSerializableException.
         */
        @Serializable
        data class AdvertiseInfo(
            val id: Int = 0,
            val name: String = "",
            val url: String = "",
            val type: String = "",
            val description: String = "",
            val startTime: String = "",
            val endTime: String = ""
        ) : java.io.Serializable
    }
}
