/*
 * Sends a PATCH body request synchronously on the calling coroutine's thread and returns the
 * response body as a String, converted by the request's converter.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.patchString(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): String {
    // Fails fast with cancellation before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.PATCH
    request.path = path
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val call = request.okHttpClient.newCall(request.buildRequest())

    val response = call.execute()
    val converter = request.converter
    return try {
        val type = object : TypeToken<String>() {}.type
        converter.onConvert(type, response) as String
    } catch (cause: NetException) {
        throw cause
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
