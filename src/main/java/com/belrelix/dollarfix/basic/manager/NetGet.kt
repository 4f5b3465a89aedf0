/*
 * Runs a synchronous GET through the Net library's UrlRequest and OkHttp and returns the body
 * converted to a String. It builds the request, applies the global interceptor, executes the call
 * on the current thread and converts the response. requestDiagBigLicense calls it from
 * Dispatchers.IO.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal fun CoroutineScope.netGet(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): String {
    // Throws CancellationException before any network work if the coroutine is already cancelled.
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
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    // A NetException from the converter passes through unchanged. Any other failure is wrapped in
    // a ConvertException that carries the response.
    return try {
        request.converter.onConvert<String>(StringTypeToken().type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
