/*
 * Runs a POST inside a coroutine scope and returns the converted body as a String. The request is
 * built from the url, tag and caller block, then passed through the global request interceptor. It
 * runs through the request's OkHttp client, and the request's converter turns the response into
 * the result.
 */
package com.evtavo.diagnosebase.basic

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import okhttp3.Request
import okhttp3.Response

/**
 * 在当前协程作用域中同步执行POST请求，并将响应转换为字符串
 */
suspend fun CoroutineScope.post(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val bodyRequest = BodyRequest().apply {
        path = url
        method = Method.POST
        // The scope's exception handler becomes the request group.
        group = this@post.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // The caller's block runs last, so it can override path, method and tag.
        block?.invoke(this)
    }
    // The global interceptor sees the request after the caller's block.
    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    // Marks String as the expected result type on the OkHttp request before the request is built.
    bodyRequest.okHttpRequest.setKType(typeOf<String>())
    val request: Request = bodyRequest.buildRequest()
    // The call blocks the current thread; it is not suspended.
    val response: Response = bodyRequest.okHttpClient.newCall(request).execute()
    val converter: NetConverter = bodyRequest.converter
    try {
        // The type token supplies String as a runtime Type for the converter.
        val type = DiagnoseUIDataBusinessCallBackStringTypeToken().type
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        // Network exceptions pass through unchanged; any other conversion error is wrapped with
        // the response.
        throw e
    } catch (e: Throwable) {
        // The response is attached to the ConvertException together with the original cause.
        throw ConvertException(response, cause = e)
    }
}
