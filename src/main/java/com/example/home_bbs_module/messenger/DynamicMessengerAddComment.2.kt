package com.example.home_bbs_module.messenger

import com.drake.net.Post
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.message.AddChildComment
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.http.url.BBS_ADD_COMMENT
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal suspend fun CoroutineScope.addComment(
    messenger: DynamicMessenger,
    message: AddChildComment
) {
    // The server record is patched locally before being sent, so the new comment shows the current
    // avatar and time.
    messenger.sendResult(
        Post<DynamicDetailCommentBean.Record>(BBS_ADD_COMMENT, block = addCommentRecord(message)).await().apply {
            // Indexing element 0 assumes a stored user row exists; an empty user table throws here
            // and fails the whole post.
            avatar = EvtaVoDBManager.getDb().getUserInfoDao().getUserInfo()[0].avatar
            liked = 2
            createTime = System.currentTimeMillis()
            if (!message.imagePath.isNullOrEmpty()) {
                commentUrl = message.imagePath
            }
        }.apply {
            StatisticsUtils.getInstance().clickAndUploadNow(
                "dynamic_interaction",
                StatisticsUtils.getInstance().dataJsonBaseParams.apply {
                    // "0" tags a successful top-level comment; the failure handler sends "2" for
                    // the same event.
                    put("comment_reply", "0")
                }, StatisticsState.CLICK_TYPE
            )
        }
    )
}
