/*
 * Adds a retry interceptor, built with 3, to the OkHttp client used for log requests.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor

import okhttp3.OkHttpClient

internal object BluetoothLogRetryClient : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
