/*
 * Sends a POST request through the Net library and returns the body as
 * OnLineFaultCodesWithSysQueryResponse. A BodyRequest is built from the URL, tag and optional
 * setup block, such as the one from onLineFaultCodesWithSysPostBlock. The global request
 * interceptor, if set, sees it next. It then runs on the request's OkHttp client and is converted
 * by the request's converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodesWithSysQueryResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.typeOf

suspend fun CoroutineScope.postOnLineFaultCodesWithSysQuery(
    url: String,
    tag: Any? = null,
    setUpRequest: (BodyRequest.() -> Unit)? = null
): OnLineFaultCodesWithSysQueryResponse {
    // Throws at once if the coroutine is already cancelled, so nothing is sent.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        setUpRequest?.invoke(this)
    }
    // Runs after the setup block, so the interceptor sees the final params and converter.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before buildRequest reads it.
    request.okHttpRequest.setKType(typeOf<OnLineFaultCodesWithSysQueryResponse>())
    // Runs the call synchronously and converts the body with the request's converter
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        request.converter.onConvert<OnLineFaultCodesWithSysQueryResponse>(
            OnLineFaultCodesWithSysQueryTypeToken().type,
            response
        ) as OnLineFaultCodesWithSysQueryResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other conversion failure becomes a ConvertException carrying the response.
        throw ConvertException(response, cause = e)
    }
}
