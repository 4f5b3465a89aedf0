/*
 * Adds a retry interceptor to an OkHttp client builder, used as the client setup for
 * blocked-account list requests.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

internal object BlockedAccountClientSetup : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
