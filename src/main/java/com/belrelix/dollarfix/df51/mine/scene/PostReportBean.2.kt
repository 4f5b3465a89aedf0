package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.entity.ReportBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds and executes the POST request on the calling thread, then converts the response body.
suspend inline fun CoroutineScope.postReportBean(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): ReportBean {
    // Cancellation is checked only here; once execute() starts, cancelling the scope does not stop
    // it.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // A missing CoroutineExceptionHandler sets the group to null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block may replace the client or converter before the request is built.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReportBean>())
    val newRequest = request.buildRequest()
    // Synchronous call that holds the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<ReportBean>() {}.type
        return converter.onConvert<ReportBean>(type, response) as ReportBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
