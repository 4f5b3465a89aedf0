/*
 * Adds a RetryInterceptor constructed with 2 to the OkHttp client that VehicleRequest selects.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

/**
 * 重试网络配置
 */
object RetryClient : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(2))
    }
}
