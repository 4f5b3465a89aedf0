/*
 * Sends a synchronous GET for leaving a community and returns the body converted to T.
 * Cancellation is checked first. Setup runs before NetConfig's request interceptor, so that
 * interceptor sees the caller's settings. The Kotlin type is stored on the OkHttp request before
 * it is built.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive

suspend inline fun <reified T> getSecedeCommunityResponse(
    url: String,
    tag: Any? = null,
    noinline setup: (UrlRequest.() -> Unit)? = null
): T {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    // Coroutines integration
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setup?.invoke(request)

    // Interceptors
    NetConfig.requestInterceptor?.interceptor(request)

    val type = typeOf<T>()
    request.okHttpRequest.setKType(type)
    val okRequest = request.buildRequest()

    val response = request.okHttpClient.newCall(okRequest).execute()
    val converter = request.converter
    return try {
        // NetException from the converter passes through untouched. Any other throwable is wrapped
        // in ConvertException, which carries the response.
        converter.onConvert<T>(object : TypeToken<T>() {}.type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
