// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: global settings.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** The application; set by [initialize]. */
    lateinit var app: Application

    /** Base address that relative request paths resolve against. */
    var host: String = ""

    /** Client that every request starts from (setClient derives its own from it). */
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Converter of requests that set none. */
    var converter: NetConverter = NetConverter.DEFAULT

    /** Runs on each request before it is built. */
    var requestInterceptor: RequestInterceptor? = null

    internal fun isAppInitialized() = ::app.isInitialized

    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        context?.let { app = it.applicationContext as Application }
        okHttpClient = okHttpClient.newBuilder().apply(config).build()
    }
}
