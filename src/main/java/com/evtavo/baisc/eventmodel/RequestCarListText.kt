/*
 * Runs the same build, intercept and execute sequence as the POST helper, but as a GET whose body
 * is converted to String. The caller's block can add query parameters. A NetException is rethrown
 * as is, and other errors become a ConvertException holding the response.
 */
package com.evtavo.baisc.eventmodel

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

/**
 * GET 请求并将响应转换为 String
 */
suspend fun CoroutineScope.requestCarListText(path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null
):String{
    // Throws at once if the coroutine was cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // Blocking OkHttp execute; it holds the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // CarSoftwareTextToken supplies the String type that the converter targets.
        return converter.onConvert<Any>(CarSoftwareTextToken().type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
