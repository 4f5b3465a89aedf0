/*
 * Builds and runs one GET request and converts its reply into GetQueryWebResponse, and both tag
 * and block may be omitted. The block runs before the global interceptor, then the expected type
 * is attached. The body is decoded by the request's converter, using the type token.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.GetQueryWebResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.queryWebResponseRequest(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): GetQueryWebResponse {
    // Fails fast if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<GetQueryWebResponse>())
    val rawRequest = request.buildRequest()
    // Runs synchronously and blocks the current thread until the reply arrives.
    val response = request.okHttpClient.newCall(rawRequest).execute()
    val converter = request.converter
    try {
        val type = QueryWebResponseTypeToken().type
        @Suppress("UNCHECKED_CAST", "UPPER_BOUND_VIOLATED")
        return converter.onConvert<GetQueryWebResponse>(type, response) as GetQueryWebResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
