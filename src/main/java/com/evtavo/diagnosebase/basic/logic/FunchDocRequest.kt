/*
 * Builds and runs one GET request for a help document and converts the reply into
 * GetHelpDocResponse. The caller's block runs before the global interceptor, so both can add
 * parameters or swap the converter. The expected type is then attached, and the body is decoded by
 * whatever converter the request holds, using the type token.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.funchDocRequest(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): GetHelpDocResponse {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<GetHelpDocResponse>())
    val rawRequest = request.buildRequest()
    // Blocks the calling thread until the reply arrives.
    val response = request.okHttpClient.newCall(rawRequest).execute()
    val converter = request.converter
    try {
        val type = FunchDocResponseTypeToken().type
        @Suppress("UNCHECKED_CAST", "UPPER_BOUND_VIOLATED")
        return converter.onConvert<GetHelpDocResponse>(type, response) as GetHelpDocResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
