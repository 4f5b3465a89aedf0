/*
 * Suspending POST helper that builds a body request and lets the caller customise it. It then runs
 * the global interceptor, executes the call synchronously and converts the response to Empty.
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

internal suspend inline fun CoroutineScope.autoSelectCarPost(
    url: String,
    tag: Any?,
    noinline init: (BodyRequest.() -> Unit)?,
): Empty {
    // Fails fast if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    init?.invoke(request)

    // Runs after init, so the interceptor sees the caller's client, converter and body.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Empty>())

    val okHttpResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return request.converter.onConvert<Any>(AutoSelectCarEmptyType().type, okHttpResponse) as Empty
    } catch (e: NetException) {
        // Library network exceptions pass through; any other failure is wrapped in
        // ConvertException with the response.
        throw e
    } catch (e: Throwable) {
        throw  ConvertException(okHttpResponse, cause = e)
    }
}
