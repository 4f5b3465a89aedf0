/*
 * Sends a synchronous POST for user login and returns the response body converted to a String. It
 * creates its own BodyRequest, applies the caller's block and then the global interceptor, and
 * runs the call on the current thread. It rethrows NetException and wraps other conversion errors
 * in ConvertException.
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
 * @Description: 用户登录post请求方式
 */
internal suspend inline fun CoroutineScope.postUserLogin(url: String, tag: Any? = null,  noinline block: (BodyRequest.() -> Unit)? = null): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(request)
    // Records String as the expected result type on the OkHttp request before the request is
    // built.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // Blocks until the response arrives, so callers must run this off the main thread.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        request.converter.onConvert(object : TypeToken<String>() {}.type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        throw ConvertException(response, cause = t)
    }
}
