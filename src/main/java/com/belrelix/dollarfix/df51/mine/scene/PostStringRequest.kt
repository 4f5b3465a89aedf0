/*
 * Builds the request on a BodyRequest, then applies the caller's block and the global request
 * interceptor. It executes the request with the request's OkHttp client and converts the response
 * with the request's converter, using the type from StringTypeToken. The result is cast to String.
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
import okhttp3.Request
import okhttp3.Response

/**
 * Sends a blocking POST on the caller's thread and returns the body converted to a String.
 */
private suspend fun CoroutineScope.postStringRequest(
    path: String,
    tag: Any? = null,
    setRequest: (BodyRequest.() -> Unit)? = null
): String {
    // Stops before any network work if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // Groups the request under this scope's exception handler.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag) //设置请求的tag标签
    setRequest?.invoke(request)
    // Runs after setRequest, so the global interceptor sees the caller's changes.
    NetConfig.requestInterceptor?.interceptor(request) //请求接口拦截器
    // Records String as the expected result type on the OkHttp request.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest: Request = request.buildRequest()
    // execute() blocks until the response arrives. Cancellation is checked only at the start.
    val response: Response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val typeToken = StringTypeToken()
        // NetException passes through unchanged; any other failure is wrapped with the response.
        return converter.onConvert(typeToken.type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
