package com.example.home_bbs_module.messenger

import com.drake.net.Post
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.message.AddChildComment
import com.example.home_bbs_module.message.AddChildCommentNoReplyUser
import com.google.gson.Gson
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addChildComment(
    url: String,
    tag: Any?,
    addChildComment: AddChildComment
): DynamicDetailCommentBean.Record {
    return Post<DynamicDetailCommentBean.Record>(url, tag) {
        if (!addChildComment.imagePath.isNullOrEmpty()) {
            param("file", File(addChildComment.imagePath))
        }
        // A replyUserId of -1 marks a reply with no target user; it is sent as
        // AddChildCommentNoReplyUser with an empty string in its third field, otherwise the
        // request is sent as given.
        param("jsonContent", Gson().toJson(if (addChildComment.replyUserId == -1){
        AddChildCommentNoReplyUser(addChildComment.newsFeedId, addChildComment.commentContent, "",
            addChildComment.type, addChildComment.id, addChildComment.createId)
        }else addChildComment))
        converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }.await()
}
