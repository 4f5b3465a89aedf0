/*
 * Prepares the GET request for leaving a community. A RetryInterceptor built with 3 is added to
 * the client, the THINK_BBS converter is set, and the community id goes in as the id parameter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.SecedeCommunity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class SecedeCommunityConfig(
    private val intent: SecedeCommunity
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.param("id", intent.id)
    }
}
