/*
 * Builds a POST BodyRequest, lets the caller's block and then the global request interceptor
 * adjust it, and runs it through OkHttp. The response is decoded into OptionJsonBean by the
 * request's converter.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.api.download.bean.OptionJsonBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

//同步执行POST请求并将响应解析为OptionJsonBean
suspend inline fun CoroutineScope.postDownloadOptionJson(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): OptionJsonBean {
    // Throws a cancellation exception before any network work if the coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the global interceptor sees the caller's parameters and
    // can override them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OptionJsonBean>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives, and nothing here switches
    // dispatchers.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    // NetException from the converter passes through unchanged; any other failure is wrapped in a
    // ConvertException that carries the response.
    try {
        return converter.onConvert<OptionJsonBean>(DownloadOptionJsonToken().type, response) as OptionJsonBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
