/*
 * Models one page of a paged feed response: the page counters plus a list of feed records, each
 * carrying its users, adverts and communities as nested types. Every type is both
 * kotlinx-serializable and java.io.Serializable, so it can be decoded from JSON and also sent
 * through Java object serialization. Every property has a default, so a field missing from the
 * JSON takes its default.
 */
package com.example.home_bbs_module.bean

import kotlinx.serialization.Serializable

/**
 * An empty page decodes to an empty records list, not null.
 */
@Serializable
data class DynamicListBean(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<Record> = mutableListOf(),
    val size: Int = 0,
    val total: Int = 0) : java.io.Serializable {
    /**
     * Two like flags use different codes: liked uses 1 for liked and 2 for not liked, while points
     * uses 1 and 0. Most fields are var so a record can be changed in place, but createTime and
     * commentTotal cannot.
     */
    @Serializable
    data class Record(
        var content: String = "",
        var contentUrls: MutableList<String> = mutableListOf(),
        var topicNames: MutableList<String> = mutableListOf(),
        var users: MutableList<User> = mutableListOf(),
        var advertiseInfos: MutableList<AdvertiseInfo> = mutableListOf(),
        var communities:MutableList<Communitie> = mutableListOf(),
        var createId: Int = 0,
        var userId: Int = 0,
        var createName: String = "",
        var fileType: Int = 0,
        var iconUrl: String = "",
        var id: Long = 0,//动态id
        var newsFeedId: Long = 0,//请求接口用动态索引id
        var isForbidden: Int = 0,//评论状态 0不允许评论  1允许评论
        var likedCount: Int = 0,//点赞总数
        var liked: Int = 2,//点赞状态 1点赞 2未点赞
        var points: Int = 1,//点赞状态 0未点赞 1点赞
        var newsType: Int = 0,//类型 0-综合 1-商城 2-预约 3-热门
        var state: Int = 0,
        var title: String = "",
        var imageWidth: Int = 0,//内容宽度
        var imageHeight: Int = 0,//内容高度
        var visibleRange: Int = 0,
        val createTime: Long = 0,
        val commentTotal: Int = 0,
        var isFollow: Boolean = false,
        var drafts:Int = 0, //0不是草稿 ，1是预览图片，2是视频，3是待编辑
        var draftMediaPath:String = "", //草稿地址
        var isSuc:Boolean = true, //是否成功 或者未上传
        var draftFilePath:String = "", //编辑保存的本地地址，在编辑退出时添加的本地地址
    ) :java.io.Serializable
    /**
     * startTime and endTime are kept as raw strings and are never parsed here.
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
    /**
     * Holds only an id and a display name.
     */
    @Serializable
    data class User(
        val id: Int = 0,
        val userName: String = ""
    ) : java.io.Serializable
    /**
     * usersTotal and userTotal are separate fields, each filled from its own JSON key. createId is
     * a Long here but an Int in Record.
     */
    @Serializable
    data class Communitie(
        val id: Int = 0,
        val name: String = "",//小区名称
        val iconUrl: String = "",
        val newsTotal: Int = 0,//动态总数
        val usersTotal: Int = 0,//用户总数
        val join: Boolean = false,
        val userTotal: Int = 0,
        val newsFeedId:Long = 0,
        val createId:Long = 0,
    ):java.io.Serializable
}
