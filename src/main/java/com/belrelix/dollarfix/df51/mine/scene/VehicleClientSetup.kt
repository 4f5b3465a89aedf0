/*
 * OkHttpClient builder configuration that adds a RetryInterceptor constructed with 2.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

val vehicleClientSetup: OkHttpClient.Builder.() -> Unit = {
    addInterceptor(RetryInterceptor(2))
}
