/*
 * Adds a RetryInterceptor built with 3 to the request's client and sets the THINK_BBS
 * serialization converter; its type fits the block of getAllMedal.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal object AllMedalRequest : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
