/*
 * A client setup block taking an OkHttpClient.Builder. Each call only adds the interceptor to the
 * builder it is given.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

/**
 * Adds a retry interceptor built with 2 to the client.
 */
internal object VerifyCodeBodyClientSetup : (OkHttpClient.Builder) -> Unit {
    override fun invoke(setClient: OkHttpClient.Builder) {
        setClient.addInterceptor(RetryInterceptor(2))
    }
}
