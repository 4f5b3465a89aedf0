/*
 * Supplies an OkHttpClient.Builder callback that adds a RetryInterceptor built with 3, which
 * ExecuteUserTaskBlock assigns as its request client.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

object ExecuteUserTaskRetryClient : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
