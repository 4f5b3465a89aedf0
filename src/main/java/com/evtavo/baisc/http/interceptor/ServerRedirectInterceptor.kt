/*
 * Reads the redirect target once into current, and other client builders take that same instance
 * through redirect, so all clients aim at one server. Until fromSetting has run, current is null
 * and redirect adds nothing. Each request keeps its path and query but takes the base's scheme,
 * host and port, with the base path put in front.
 */
package com.evtavo.baisc.http.interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Sends every request to one server (the setting [SETTING], a base URL such as
 * http://127.0.0.1:PORT/) with its path and query unchanged; https and wss become http and ws.
 * It is added last to a client, so the interceptors before it still see the app's own hosts.
 */
class ServerRedirectInterceptor(private val base: HttpUrl) : Interceptor {

    companion object {
        /** The system property that names the server; unset, the app talks to its own hosts. */
        const val SETTING = "app.server"

        /** The redirect of the setting as the application read it at start; null when unset. */
        @JvmStatic
        var current: ServerRedirectInterceptor? = null
            private set

        /** Reads the setting, once per application start. */
        @JvmStatic
        fun fromSetting(): ServerRedirectInterceptor? {
            // A blank or unset property leaves current null; a value that is not a valid URL makes
            // toHttpUrl throw.
            current = System.getProperty(SETTING)?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { ServerRedirectInterceptor(it.toHttpUrl()) }
            return current
        }

        /** Adds the redirect of the setting last to [builder] of another client of the app's servers. */
        @JvmStatic
        fun redirect(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            current?.let { builder.addInterceptor(it) }
            return builder
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val target = url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
            .encodedPath(base.encodedPath.trimEnd('/') + url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(target).build())
    }
}
