/*
 * Sends an AddComment for the scene's id with the entered text and image path. It shows no loading
 * indicator first.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.message.AddComment

internal class AddCommentOnResult(private val scene: DynamicDetailsScene): Function2<String, String, Unit> {
    override fun invoke(commentContent: String, imagePath: String) {
        scene.mMessenger.input(AddComment(scene.id,commentContent,imagePath,0))
    }
}
