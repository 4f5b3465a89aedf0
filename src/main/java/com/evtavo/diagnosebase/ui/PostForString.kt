/*
 * Runs a synchronous POST on the calling thread and returns the response converted to a String. It
 * builds a BodyRequest grouped under the coroutine's exception handler, applies the caller's block
 * and then the global interceptor, and executes the request through OkHttp. NetException passes
 * through unchanged, while any other conversion error is wrapped in ConvertException together with
 * the response.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend inline fun CoroutineScope.postForString(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): String {
    // Stops with cancellation before any request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // The block runs before the interceptor, so the interceptor sees the parameters the caller
    // set.
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        request.converter.onConvert<String>(typeTokenOf<String>(), response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
