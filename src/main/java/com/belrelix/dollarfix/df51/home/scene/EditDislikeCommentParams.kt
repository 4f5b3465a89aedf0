/*
 * Fills a POST body for editing a dislike comment, using EditDislikeCommentRetryClient and three
 * form fields.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.request.BodyRequest

/**
 * 参数
 * 编辑点踩评论提交到服务器
 */
class EditDislikeCommentParams
    (id: String,
     commentType: String,
     commentContent: String): (BodyRequest)->Unit {

    // Each lazy delegate just returns its constructor argument unchanged on first read.
    private val id    by lazy { id }
    private val commentType    by lazy { commentType }
    private val commentContent    by lazy { commentContent }

    override fun invoke(request: BodyRequest) {
        request.run {
            setClient(EditDislikeCommentRetryClient)

            param("id", id)
            param("comment_type", commentType)
            param("comment", commentContent)
        }
    }
}
