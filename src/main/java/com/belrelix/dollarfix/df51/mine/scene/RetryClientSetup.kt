/*
 * Configures an OkHttp client builder by adding a RetryInterceptor constructed with the value 2.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

object RetryClientSetup : (OkHttpClient.Builder)->Unit {
    override fun invoke(setClient: OkHttpClient.Builder) {
        setClient.addInterceptor(RetryInterceptor(2))

    }
}
