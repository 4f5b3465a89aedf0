/*
 * Configures a UrlRequest for deleting a comment: it installs the retrying DelCommentClient and
 * the THINK_BBS serialization converter, and sends the comment's id as the "id" parameter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.DelComment
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class DelCommentRequest(private val delComment :DelComment) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
            request.setClient(DelCommentClient)
            request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
            request.param("id",delComment.id)
    }
}
