/*
 * Adds a RetryInterceptor, built with 2, to a client builder; VerifyCodeRequestBlock applies it.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

object VerifyCodeRetryClient : ((OkHttpClient.Builder) -> Unit) {

    override fun invoke(okHttpClient: OkHttpClient.Builder) {
        okHttpClient.addInterceptor(RetryInterceptor(2))
    }
}
