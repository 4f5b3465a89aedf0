/*
 * Configures an OkHttp client builder by adding a retry interceptor with a count of 3.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

internal object SendVerifyCodeClient : ((OkHttpClient.Builder) -> Unit) {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
