/*
 * Builds Retrofit clients of HttpService for two hosts, whose base URLs are read from
 * ThinkClient's options on every call. Both share one lazily built OkHttpClient and a converter
 * factory that turns bodies to and from JSON with a single Gson. Each getter caches its service
 * together with the URL it was built for and rebuilds the service when that URL changes. Both
 * getters lock the object, so no two threads build a service at the same time.
 */
package com.evtavo.thinkim.core.im.net

import com.evtavo.thinkim.core.im.ThinkClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Retrofit services of the IM: the chat host (history, register) and the file host (upload, tokens).
 */
object HttpServiceManager {

    /**
     * Built on the first create call and then shared by both services, so they share one
     * connection pool and the same timeouts.
     */
    private val okHttpClient: OkHttpClient by lazy {
        ServerRedirectInterceptor.redirect(OkHttpClient.Builder())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private val gson = Gson()

    /** JSON bodies in and out through Gson. */
    private val gsonConverterFactory = object : Converter.Factory() {
        // Every response type is read straight from the body stream by Gson, and use closes the
        // body even if parsing throws.
        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
            body.use { gson.fromJson<Any?>(it.charStream(), type) }
        }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
            gson.toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }

    private var server: HttpService? = null
    private var serverUrl: String? = null
    private var fileServer: HttpService? = null
    private var fileServerUrl: String? = null

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so both option URLs must end
     * with one.
     */
    private fun create(baseUrl: String): HttpService {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(HttpService::class.java)
    }

    @Synchronized
    fun getServer(): HttpService {
        val url = ThinkClient.instance.options.getHttpBaseUrl()
        // A changed URL yields a new service, but services already handed out keep calling the old
        // host.
        if (server == null || serverUrl != url) {
            server = create(url)
            serverUrl = url
        }
        return server!!
    }

    @Synchronized
    fun getFileServer(): HttpService {
        val url = ThinkClient.instance.options.getFileUrl()
        if (fileServer == null || fileServerUrl != url) {
            fileServer = create(url)
            fileServerUrl = url
        }
        return fileServer!!
    }
}
