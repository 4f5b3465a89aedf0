/*
 * Follows the same flow as the PATCH helper but with POST: it builds a body request, lets the
 * caller's block and then the global interceptor configure it, executes it synchronously and
 * returns the converted String.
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

internal suspend fun CoroutineScope.postString(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): String {
    // Cancellation is checked only here, before building, because call.execute() then blocks the
    // current thread.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.method = Method.POST
    request.path = path
    // The coroutine's exception handler, which may be null, becomes the request group.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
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
