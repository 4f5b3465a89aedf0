/*
 * Sets up an OkHttpClient builder for the device icon request, with 30-second call and read
 * timeouts and a RetryInterceptor built with 2.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.interceptor.RetryInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal val DeviceIconClientConfig : (OkHttpClient.Builder).() -> Unit = {
    callTimeout(30, TimeUnit.SECONDS)
    readTimeout(30, TimeUnit.SECONDS)
    addInterceptor(
        RetryInterceptor(2)
    )
}
