/*
 * Sends a GET request through the Net library and returns the body as
 * OnLineFaultCodeQueryResponse. A UrlRequest is built from the URL, tag and optional caller setup
 * block. The global request interceptor, if set, sees it next. It then runs on the request's
 * OkHttp client and is converted by the request's converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.OnLineFaultCodeQueryResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.typeOf

suspend fun CoroutineScope.getOnLineFaultCodeQuery(
    url: String,
    tag: Any? = null,
    setUpRequest: (UrlRequest.() -> Unit)? = null
): OnLineFaultCodeQueryResponse {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        setUpRequest?.invoke(this)
    }
    // Runs after the setup block, so the interceptor sees the caller's params and converter.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before buildRequest reads it.
    request.okHttpRequest.setKType(typeOf<OnLineFaultCodeQueryResponse>())
    // Runs the call synchronously and converts the body with the request's converter
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        request.converter.onConvert<OnLineFaultCodeQueryResponse>(
            OnLineFaultCodeQueryTypeToken().type,
            response
        ) as OnLineFaultCodeQueryResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure during conversion is wrapped with the response; NetException is
        // rethrown unchanged above.
        throw ConvertException(response, cause = e)
    }
}
