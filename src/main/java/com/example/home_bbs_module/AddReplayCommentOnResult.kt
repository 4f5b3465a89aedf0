/*
 * Handles a reply to an existing reply: it shows a loading indicator, then sends AddChildComment
 * through the scene's messenger.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.message.AddChildComment
import com.evtavo.baisc.utils.showLoading

internal class AddReplayCommentOnResult(private val scene: DynamicDetailsScene,
                                        private val replay: DynamicDetailCommentBean.Record.Replay,
                                        private val record: DynamicDetailCommentBean.Record
): Function2<String, String, Unit> {
    override fun invoke(commentContent: String, imagePath: String) {
        scene.showLoading()
        // The post id and the replied-to user come from the reply, while the parent id comes from
        // the enclosing record. replay.userId fills both the replied-to slot and the last slot.
        scene.mMessenger.input(
            AddChildComment(
                replay.newsFeedId,commentContent,imagePath,1,
                record.id,replay.userId,replay.userName,replay.userId)
        )
    }
}
