/*
 * Suspending POST helper that builds a body request, applies the caller's init block and passes
 * the request through the global interceptor. It then executes the call synchronously and converts
 * the body to Empty.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.http.Empty

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.autoSelectPost(
    url: String,
    tag: Any?,
    noinline init: (BodyRequest.() -> Unit)?,
): Empty {
    // Stops before any network work if the coroutine was already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        this.method = Method.POST
        // Groups the request under the context's exception handler, which may be null.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    init?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Empty>())

    val okHttpResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return request.converter.onConvert<Any>(AutoSelectEmptyType().type, okHttpResponse) as Empty
    } catch (e: NetException) {
        // NetException subclasses are rethrown as they are; other failures become a
        // ConvertException carrying the response.
        throw e
    } catch (e: Throwable) {
        throw  ConvertException(okHttpResponse, cause = e)
    }
}
