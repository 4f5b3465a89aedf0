/*
 * Carries a reply comment for a news feed entry; id and replyUserId default to -1, and
 * replyUserName to empty, when not given.
 */
package com.example.home_bbs_module.message

class AddChildComment(
    var newsFeedId:Long,
    var commentContent:String,
    var imagePath:String = "",
    var type:Int,
    var id:Long = -1,//被回复的评论id
    var replyUserId:Int = -1,
    var replyUserName:String? = "" ,
    var createId:Int = 0) {
}
