/*
 * Performs a GET synchronously inside the calling coroutine and returns the body converted to a
 * String. It builds a UrlRequest, lets the caller's block and then the global interceptor adjust
 * it, executes it on the request's OkHttp client, and converts the raw response with the request's
 * converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

private suspend fun CoroutineScope.requestDtcDsInfo(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    // Runs after the caller's block, so it can override the caller's settings.
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = baseRequest.buildRequest()
    val rawResponse = baseRequest.okHttpClient.newCall(okHttpRequest).execute()

    val converter = baseRequest.converter
    try {
        return converter.onConvert<String>(object : TypeToken<String>() {}.type, rawResponse) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other conversion failures are wrapped with the raw response; a NetException is rethrown
        // unchanged.
        throw ConvertException(rawResponse, cause = e)
    }
}
