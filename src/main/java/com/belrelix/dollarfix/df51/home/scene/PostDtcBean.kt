/*
 * Sends a POST and converts the response into a DtcBean using the request's converter and
 * DtcBeanTypeToken. A (BodyRequest) -> Unit such as DetailsRequestBlock fits the block parameter,
 * so its client and params are applied before the global interceptor runs.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.entity.DtcBean

import java.lang.reflect.Type

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Executes the POST request synchronously and converts the response body to DtcBean
suspend inline fun CoroutineScope.postDtcBean(
    url: String = "",
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): DtcBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before the call is built from it.
    request.okHttpRequest.setKType(typeOf<DtcBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type: Type = DtcBeanTypeToken().type
        return converter.onConvert<DtcBean>(type, response) as DtcBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
