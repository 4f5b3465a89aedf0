/*
 * Request setup that gives a UrlRequest 30-second call and read timeouts, a retry interceptor with
 * count 2 and the THINK_BBS converter, the same as fetchShopState.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import java.util.concurrent.TimeUnit

internal object UserStatisticsDeviceIconList : (UrlRequest) -> Unit {
    override fun invoke(urlRequest: UrlRequest) {
        urlRequest.setClient {
            callTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            addInterceptor(RetryInterceptor(2))
        }
        // The THINK_BBS converter decides how the response body is parsed.
        urlRequest.setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
    }
}
