/*
 * Posts a report request within a coroutine scope and converts the response into a ReportBean. The
 * optional block, such as the lambda from reportBeanRequest, configures the request before the
 * global interceptor runs and the call is built.
 */
package com.evtavo.diagnosebase.utils.report

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.entity.ReportBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postReport(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ReportBean {
    // Checking for cancellation first means a cancelled scope never builds or sends the request.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.method = Method.POST
        this.path = path
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.let { it(this) }
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReportBean>())
    val newRequest = request.buildRequest()
    // execute() is a blocking call on the current thread.
    val response = request.okHttpClient.newCall(newRequest).execute()
    // NetException passes through unchanged; any other conversion failure is wrapped in
    // ConvertException carrying the response.
    return try {
        request.converter.onConvert<ReportBean>(object : TypeToken<ReportBean>() {}.type, response) as ReportBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
