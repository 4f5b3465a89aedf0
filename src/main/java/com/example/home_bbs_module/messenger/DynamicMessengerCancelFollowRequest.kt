/*
 * Sets up a cancel-follow request: a JSON body holding only followeeId, a client with a
 * RetryInterceptor set to 3, and the THINK_BBS serialization converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.CancelFollow
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

@Suppress("FunctionName")
internal fun cancelFollowRequest(message: CancelFollow): (BodyRequest.() -> Unit) = {
    val map = HashMap<String, Any?>()
    setClient { addInterceptor(RetryInterceptor(3)) }
    map["followeeId"] = message.followeeId
    converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    json(map)
}
