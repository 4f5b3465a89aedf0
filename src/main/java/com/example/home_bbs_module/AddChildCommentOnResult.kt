/*
 * Handles the text and image path submitted as a reply to a top-level comment: it shows a loading
 * indicator, then sends an AddChildComment built from the comment record through the scene's
 * messenger.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.message.AddChildComment
import com.evtavo.baisc.utils.showLoading

internal class AddChildCommentOnResult(private val scene: DynamicDetailsScene,
                                       private val record: DynamicDetailCommentBean.Record
): Function2<String, String, Unit> {
    override fun invoke(commentContent: String, imagePath: String) {
        scene.showLoading()
        // The two slots that carry the replied-to user's id and name in AddReplayCommentOnResult
        // are 0 and null here.
        scene.mMessenger.input(
            AddChildComment(record.newsFeedId,commentContent,imagePath,1,record.id,0,null,
                record.userId)
        )
    }
}
