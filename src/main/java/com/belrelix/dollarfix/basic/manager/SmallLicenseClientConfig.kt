/*
 * OkHttp client settings for SmallLicenseRequest: call, read and connect timeouts of 60 seconds
 * each, plus a RetryInterceptor constructed with 3.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object SmallLicenseClientConfig : (OkHttpClient.Builder) -> Unit {
    override fun invoke(okBuilder: OkHttpClient.Builder) {
        okBuilder.run {
            callTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
            addInterceptor(RetryInterceptor(3))
        }
    }
}
