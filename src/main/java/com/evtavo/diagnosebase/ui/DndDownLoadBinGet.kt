/*
 * Sends one GET request and returns its body as a DownLoadBinBean. Settings are applied in a fixed
 * order: path, method, error group and tag, then the caller's block, then the global interceptor,
 * then the result type the converter reads.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.api.download.bean.DownLoadBinBean

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Executes a blocking GET request and converts the response into a DownLoadBinBean.
suspend inline fun CoroutineScope.dndDownLoadBinGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): DownLoadBinBean {
    // Throws CancellationException at once if the scope is already cancelled.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so interceptor changes win over caller settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DownLoadBinBean>())
    val newRequest = request.buildRequest()
    // Blocking execute: cancellation is only checked once before the call, not while it waits.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter = request.converter
    return try {
        // A NetException is rethrown as it is, and any other failure, such as a wrong cast,
        // becomes a ConvertException that carries the response. A failure of execute itself
        // happens before this try and is not wrapped.
        converter.onConvert<DownLoadBinBean>(object : TypeToken<DownLoadBinBean>() {}.type, response) as DownLoadBinBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
