/*
 * Same reply comment fields as AddChildComment, but without replyUserId or replyUserName.
 */
package com.example.home_bbs_module.message

class AddChildCommentNoReplyUser(
    var newsFeedId:Long,
    var commentContent:String,
    var imagePath:String = "",
    var type:Int,
    var id:Long = -1,//被回复的评论id
    var createId:Int = 0) {
}
