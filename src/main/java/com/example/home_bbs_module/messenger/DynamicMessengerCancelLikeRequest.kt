/*
 * Sets up a cancel-like GET with a retry interceptor and the THINK_BBS converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.CancelLike
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

@Suppress("FunctionName")
internal fun cancelLikeRequest(message: CancelLike): (UrlRequest.() -> Unit) = {
    setClient { addInterceptor(RetryInterceptor(3)) }
    if (message.isComments) {
        // If isComments is true only id is sent, otherwise only newsFeedId, so exactly one query
        // parameter names the target.
        param("id", message.id.toString())
    } else {
        param("newsFeedId", message.newsFeedId.toString())
    }
    converter = SerializationConverter1(ConverterEnum.THINK_BBS)
}
