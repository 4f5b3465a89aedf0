/*
 * Client setup block that adds Net's RetryInterceptor, built with 3, to the OkHttp client builder.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

internal object RetryClientBuilder : (OkHttpClient.Builder) -> Unit {
    override fun invoke(p1: OkHttpClient.Builder) {
       p1.addInterceptor(RetryInterceptor(3))
    }
}
