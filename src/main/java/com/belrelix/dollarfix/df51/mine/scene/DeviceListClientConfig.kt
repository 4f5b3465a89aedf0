package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

/**
 * OkHttp client settings for the device list request: 30 s call and read timeouts
 * and two retries.
 */
object DeviceListClient : (OkHttpClient.Builder) -> Unit {
    override fun invoke(setClient: OkHttpClient.Builder) {
        // The call timeout caps the whole call, including the retries added below.
        setClient.callTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        setClient.readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        setClient.addInterceptor(RetryInterceptor(2))
    }
}
