/*
 * Sends a new top-level comment or a reply to the comment endpoint, records a statistics click
 * event for it, then fills in display fields and passes the record to DynamicMessenger.sendResult.
 * Both paths post a multipart body with an optional image file and a JSON payload, and both write
 * their statistics key with "0" only after the request awaits without an error.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.Post
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.message.AddChildComment
import com.example.home_bbs_module.message.AddComment
import com.google.gson.Gson
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_ADD_COMMENT
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addCommentBody(
    addComment: AddComment,
    messenger: DynamicMessenger
) {
    val result = Post<DynamicDetailCommentBean.Record>(BBS_ADD_COMMENT) {
        if (!addComment.imagePath.isNullOrEmpty()) {
            param("file", File(addComment.imagePath))
        }
        // Only newsFeedId, commentContent and type are copied from the incoming message; any other
        // AddComment fields take their constructor defaults.
        param("jsonContent", Gson().toJson(AddComment(addComment.newsFeedId,addComment.commentContent, type = addComment.type)))
        converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }.await()
    val map = StatisticsUtils.getInstance().dataJsonBaseParams
    map["comment_input"] = "0"
    StatisticsUtils.getInstance().clickAndUploadNow(
        "dynamic_interaction", map, StatisticsState.CLICK_TYPE
    )
    // Avatar and creation time are set on the device rather than read from the response, and this
    // step expects at least one stored user info row.
    result.avatar = EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].avatar
    result.createTime = System.currentTimeMillis()
    if (!addComment.imagePath.isNullOrEmpty()) {
        // The local image path becomes the record's comment URL.
        result.commentUrl = addComment.imagePath
    }
    messenger.sendResult(result)
}

internal suspend fun CoroutineScope.addChildCommentBody(
    message: AddChildComment,
    messenger: DynamicMessenger
) {
    messenger.sendResult(
        addChildComment(BBS_ADD_COMMENT, null, message).apply {
            avatar = EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].avatar
            liked = 2
            createTime = System.currentTimeMillis()
            if (!message.imagePath.isNullOrEmpty()) {
                commentUrl = message.imagePath
            }
        }.apply {
            StatisticsUtils.getInstance().clickAndUploadNow(
                "dynamic_interaction",
                StatisticsUtils.getInstance().dataJsonBaseParams.apply {
                    put("comment_reply", "0")
                }, StatisticsState.CLICK_TYPE
            )
        }
    )
}
