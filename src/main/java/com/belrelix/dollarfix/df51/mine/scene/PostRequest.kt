/*
 * Sends a POST request and returns the response body converted to a String. The caller's init
 * block configures the request before the global request interceptor runs, so the interceptor sees
 * the caller's settings. The call runs synchronously on the current thread.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postRequest(
    url: String,
    tag: Any? = null,
    noinline init: (BodyRequest.() -> Unit)?
): String {
    // A cancelled coroutine throws here, before any request is built or sent.
    coroutineContext.ensureActive()

    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        // The coroutine's exception handler, which may be null, becomes the request group.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }

    // 执行扩展配置
    init?.invoke(request)

    // 执行全局请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // This tags the request with String as its expected type, which matches the StringTypeToken
    // given to the converter.
    request.okHttpRequest.setKType(typeOf<String>())

    val okHttpRequest = request.buildRequest()

    val response = request.okHttpClient.newCall(okHttpRequest).execute()

    // NetExceptions from the converter pass through unchanged. Any other failure is wrapped in a
    // ConvertException that carries the response.
    return try {
        request.converter.onConvert<String>(StringTypeToken().type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, null, e)
    }
}
