/*
 * Runs a POST request on the calling thread and returns the response body converted to a String.
 * The request gets the path, the coroutine's exception handler as its group and the tag. The
 * caller's block and then the global request interceptor can change it before it is built and
 * executed. Conversion failures come back as NetException.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * Executes a blocking POST request on [path] and converts the response to a String.
 */
internal suspend inline fun CoroutineScope.postBodyRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?,
): String {
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // The caller block runs before the global interceptor, so the interceptor sees the caller's
    // params and client settings.
    block?.invoke(request)
    if (NetConfig.requestInterceptor != null) {
        NetConfig.requestInterceptor!!.interceptor(request)
    }
    request.okHttpRequest.setKType(typeOf<String>())
    val httpRequest = request.buildRequest()
    // execute blocks the current thread until the server responds or the call fails.
    val response = request.okHttpClient.newCall(httpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = object : TypeToken<String>() {
        }.type
        return converter.onConvert(type, response) as String
    } catch (e: NetException) {
        // NetException from the converter is rethrown unchanged. Any other error is wrapped in
        // ConvertException, which carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
