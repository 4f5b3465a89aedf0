/*
 * Builds a POST request, runs it synchronously on the calling thread and returns the response
 * converted to a String. The caller's setup block and then the global request interceptor shape
 * the BodyRequest before it becomes an OkHttp request, and the converter on the request decodes
 * the reply.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

/**
 * Runs a blocking POST request and converts the response body to a String.
 */
fun CoroutineScope.executeUserTaskPost(
    path: String? = null,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): String {
    // Throws at once if the scope is already cancelled, so no request starts for a cancelled
    // caller.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        setup?.invoke(this)
    }
    // This runs after setup, so the global interceptor sees the caller's path, client and body.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okRequest: Request = request.buildRequest()
    // execute() blocks until the response arrives, so the caller must not be on a thread that may
    // not block.
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = ExecuteUserTaskStringType().type
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // NetException passes through unchanged; any other failure is wrapped together with the
        // response.
        throw ConvertException(response, cause = e)
    }
}
