/*
 * Adds a RetryInterceptor constructed with 3 to the OkHttpClient.Builder passed in, as the client
 * configuration for UserBaseInfoRequestSetup.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

internal object UserBaseInfoRetryClient : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
