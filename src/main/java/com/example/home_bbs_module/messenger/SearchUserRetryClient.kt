package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor

import okhttp3.OkHttpClient

/**
 * Client builder hook for search requests that adds a RetryInterceptor constructed with 3.
 */
object SearchUserRetryClient : (OkHttpClient.Builder) -> Unit{
    override fun invoke(createClient: OkHttpClient.Builder) {
        createClient.addInterceptor(RetryInterceptor(3))
    }

}
