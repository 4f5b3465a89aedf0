/*
 * Adds RetryInterceptor(3) to an OkHttp client builder; diagSoftPackageParams applies it.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

internal val diagRetryClient: OkHttpClient.Builder.() -> Unit = {
    addInterceptor(RetryInterceptor(3))
}
