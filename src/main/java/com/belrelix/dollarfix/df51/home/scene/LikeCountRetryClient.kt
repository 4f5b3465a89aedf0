/*
 * Adds Net's RetryInterceptor, built with 3, to the OkHttp builder of like-count requests.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

object LikeCountRetryClient : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
