/*
 * Adapts a comment submission of text and image path into an AddComment message for the scene's
 * current post.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.message.AddComment

//添加评论
private class AddCommentSubmit(private val scene: DynamicVideoDetailsScene) :
    (String, String) -> Unit {
    override fun invoke(commentContent: String, imagePath: String) {
        scene.mMessenger.input(
            AddComment(scene.id, commentContent, imagePath, 0)
        )
    }

}
