/*
 * Client builder block for OBD lookups that adds a RetryInterceptor constructed with 2 to the
 * client.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor

import okhttp3.OkHttpClient

object OBDDetailsRetryClient : (OkHttpClient.Builder) -> Unit {
    override fun invoke(retry: OkHttpClient.Builder) {
        retry.addInterceptor(RetryInterceptor(2))
    }
}
