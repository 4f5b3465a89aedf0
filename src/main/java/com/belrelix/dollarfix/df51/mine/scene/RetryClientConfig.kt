/*
 * Adds a retrying interceptor to an OkHttp client builder; loginAfterVerifyCode applies it to its
 * login request.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

internal object RetryClientConfig : (OkHttpClient.Builder) -> Unit {

    /**
     * 为此次请求定制 OkhttpClient，失败时重试两次
     */
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(2))
    }
}
