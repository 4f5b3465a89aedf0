/*
 * Adds a RetryInterceptor with a count of 2 to an OkHttp client builder passed in.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

object ExistClient : Function1<OkHttpClient.Builder, Unit> {
    override fun invoke(p1: OkHttpClient.Builder) {
        p1.addInterceptor(RetryInterceptor(2))
    }
}
