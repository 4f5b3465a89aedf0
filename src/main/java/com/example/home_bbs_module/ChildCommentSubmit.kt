/*
 * Builds the submit callback for replying directly to a top-level comment: on submit it shows
 * loading and sends AddChildComment built from the comment record.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.message.AddChildComment
import com.evtavo.baisc.utils.showLoading

//评论回复
private class ChildCommentSubmit(
    private val scene: DynamicVideoDetailsScene,
    private val record: DynamicDetailCommentBean.Record,
) : (String, String) -> Unit {
    override fun invoke(commentContent: String, imagePath: String) {
        scene.showLoading()
        // The record's own id goes in the parent slot and the reply-target slots get 0 and null;
        // ReplayCommentSubmit fills those from a reply instead.
        scene.mMessenger.input(
            AddChildComment(
                record.newsFeedId,
                commentContent,
                imagePath,
                1,
                record.id,
                0,
                null,
                record.userId
            )
        )
    }

}

internal fun replyToCommentCallback(
    scene: DynamicVideoDetailsScene,
    record: DynamicDetailCommentBean.Record
): (String, String) -> Unit = ChildCommentSubmit(scene, record)
