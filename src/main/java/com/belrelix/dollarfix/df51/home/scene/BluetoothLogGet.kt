/*
 * Sends a blocking GET from inside a coroutine and turns the response into a Boolean using the
 * request's converter.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.bluetoothLogGet(
    path: String,
    tag: Any? = null,
    config: (UrlRequest.() -> Unit)? = null
): Boolean {
    // Stops before any request is built if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's configuration runs before the global interceptor, so the interceptor sees the
    // params and client set here.
    config?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Boolean>())
    // execute blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Network errors pass through; any other failure while converting is wrapped
    try {
        return request.converter.onConvert<Boolean>(BooleanTypeToken().type, response) as Boolean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The response is attached to the wrapped exception so that callers can inspect it.
        throw ConvertException(response, cause = e)
    }
}
