/*
 * Sends a POST and converts the response into the nested DtcBean.DtcData type rather than the
 * whole DtcBean. Cancellation is checked only once, before building; after that the request runs
 * to completion on execute, and the converter's result is cast to DtcBean.DtcData.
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

// Executes the POST request synchronously and converts the response body to DtcBean.DtcData
suspend inline fun CoroutineScope.postDtcData(
    url: String = "",
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): DtcBean.DtcData {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DtcBean.DtcData>())
    // execute() blocks the current thread, and this suspend function does not switch dispatcher
    // itself, so the caller's context decides where the network call runs.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // DtcDataTypeToken supplies the reflected nested DtcBean.DtcData type to the converter.
        val type: Type = DtcDataTypeToken().type
        return converter.onConvert<DtcBean.DtcData>(type, response) as DtcBean.DtcData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
