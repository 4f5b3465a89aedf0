/*
 * Fills a GET request from a SecedeCommunity message. It adds a retry interceptor with a count of
 * 3 to this request's client, sets the response converter and sends the id.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.SecedeCommunity
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * Configures the GET request that leaves a community.
 */
class SecedeCommunityRequest constructor(private val intent: SecedeCommunity) :
    ((UrlRequest) -> Unit) {
    override fun invoke(request: UrlRequest) {
        request.apply {
            setClient {
                addInterceptor(RetryInterceptor(3))
            }
            this.converter = SerializationConverter1(ConverterEnum.THINK_BBS)

            // On a GET request, the id is added to the URL query.
            param("id", intent.id)
        }
    }
}
