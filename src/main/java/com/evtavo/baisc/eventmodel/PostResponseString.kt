/*
 * Performs the POST counterpart of the GET helper. It uses a BodyRequest, so the caller's block
 * can add body params such as the id used for deletion. The steps and their order are the same:
 * configure, apply the block, run the interceptor, build, execute synchronously, then convert the
 * body to a String.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行POST请求并将响应转换为字符串
 * */
internal suspend fun CoroutineScope.postResponseString(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    // A cancelled coroutine stops here with a CancellationException, before a request object is
    // even built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request)
    // Records String as the expected result type on the OkHttp request, before the request is
    // built.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val okHttpCall = request.okHttpClient.newCall(okHttpRequest)
    // This blocks until the server responds, so the caller must not be on the main thread.
    val okHttpResponse = okHttpCall.execute()
    val converter = request.converter

    try {
        @Suppress("UNCHECKED_CAST")
        return converter.onConvert(object : TypeToken<String>() {}.type, okHttpResponse) as String
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        // Converter errors other than NetException are rethrown as a ConvertException tied to this
        // response.
        throw ConvertException(okHttpResponse, cause = t)
    }
}
