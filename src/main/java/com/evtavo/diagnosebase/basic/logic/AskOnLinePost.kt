/*
 * Sends a synchronous POST on the calling coroutine and converts the reply to a BaseResponse,
 * using AskOnLineResponseType as the target type. The caller's setup runs first, then the global
 * request interceptor, and only then does the call execute, so the interceptor sees the caller's
 * parameters.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postAskOnLine(
    url: String? = null,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null,
): BaseResponse {
    // Throws CancellationException if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    return BodyRequest().let {
        it.setPath(url)
        it.method = Method.POST
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.tag(tag)
        setup?.invoke(it)
        NetConfig.requestInterceptor?.interceptor(it)
        it.okHttpRequest.setKType(typeOf<BaseResponse>())
        val response = it.okHttpClient.newCall(it.buildRequest()).execute()
        try {
            // A NetException from the converter passes through unchanged; any other throwable is
            // wrapped in a ConvertException that carries the response.
            it.converter.onConvert<BaseResponse>(AskOnLineResponseType().type, response) as BaseResponse
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
