/*
 * Configures a join-community GET by adding a retry interceptor with a count of 3 to this
 * request's client, choosing the THINK_BBS serialization converter and sending the id as a query
 * parameter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.JoinCommunity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class JoinCommunityRequest(private val intent: JoinCommunity) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        val converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.converter = converter
        request.param("id", intent.id)
    }
}
