/*
 * Performs a GET for the given path through the Net library and converts the reply into a
 * DownLoadBinBean. It builds a UrlRequest, lets the caller's block and then the global interceptor
 * adjust it, and executes it synchronously on the calling thread. Conversion failures are rethrown
 * as Net exceptions.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.api.download.bean.DownLoadBinBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.requestDownLoadBin(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): DownLoadBinBean {
    // Throws CancellationException if the scope is already cancelled, so no request is built.
    coroutineContext.ensureActive()
    val request: BaseRequest = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can override the path, method, group and tag set
        // above.
        block?.invoke(this)
    }
    // Skipped when no interceptor is registered; otherwise it sees the request after the caller's
    // changes.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DownLoadBinBean>())
    // execute() blocks until the response arrives, and errors thrown here bypass the catch blocks
    // below.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        val type = object : TypeToken<DownLoadBinBean>() {}.type
        request.converter.onConvert<DownLoadBinBean>(type, response) as DownLoadBinBean
    } catch (e: NetException) {
        // A NetException keeps its type; any other failure is wrapped in a ConvertException
        // together with the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
