/*
 * Makes a blocking POST to the given path and converts the response into a ReportBean. The request
 * is tagged and grouped under the caller's exception handler. It is then adjusted by the caller's
 * block, then by the global request interceptor, and only then built. Conversion errors are
 * wrapped in a ConvertException that carries the response, while a NetException passes through
 * unchanged.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.entity.ReportBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postReportBean(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ReportBean {
    // Stops before any request is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.tag(tag)
        block?.invoke(it)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReportBean>())
    val okRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okRequest).execute()
    val converter = request.converter
    return try {
        converter.onConvert<ReportBean>(typeTokenOf<ReportBean>(), response) as ReportBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
