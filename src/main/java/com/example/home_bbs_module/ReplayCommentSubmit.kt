/*
 * Builds the submit callback for replying to a reply under a comment: on submit it shows loading
 * and sends AddChildComment.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.message.AddChildComment
import com.evtavo.baisc.utils.showLoading

private class ReplayCommentSubmit(
    private val scene: DynamicVideoDetailsScene,
    private val replay: DynamicDetailCommentBean.Record.Replay,
    private val record: DynamicDetailCommentBean.Record,
) : (String, String) -> Unit {
    override fun invoke(commentContent: String, imagePath: String) {
        scene.showLoading()
        // The top-level record's id is the parent, while the reply's userId and userName fill the
        // reply-target slots and its userId is also passed last; the reply's newsFeedId names the
        // post.
        scene.mMessenger.input(
            AddChildComment(
                replay.newsFeedId,
                commentContent,
                imagePath,
                1,
                record.id,
                replay.userId,
                replay.userName,
                replay.userId
            )
        )
    }

}

internal fun replyToReplyCallback(
    scene: DynamicVideoDetailsScene,
    replay: DynamicDetailCommentBean.Record.Replay,
    record: DynamicDetailCommentBean.Record
): (String, String) -> Unit = ReplayCommentSubmit(scene, replay, record)
