/*
 * Runs one GET request through the Net library from a coroutine and returns its body as a
 * DownLoadBinBean. The request is filled in a fixed order: path, method, the scope's exception
 * handler as group, tag, the caller's block, then the global interceptor. Only then is it built
 * and executed. A NetException raised during conversion reaches the caller unchanged, while any
 * other conversion failure is wrapped in a ConvertException that carries the response.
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
suspend inline fun CoroutineScope.newLicenseDownLoadBinGet(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): DownLoadBinBean {
    // Throws at once if the scope is already cancelled, so no request is sent for a cancelled job.
    ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it sees and may override the
    // caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the request so converters that read it can deserialize
    // into DownLoadBinBean.
    request.okHttpRequest.setKType(typeOf<DownLoadBinBean>())
    val newRequest = request.buildRequest()
    // The call runs synchronously on the current thread, so callers must invoke this off the main
    // thread.
    val response = request.okHttpClient.newCall(newRequest).execute()
    val converter = request.converter
    return try {
        converter.onConvert<DownLoadBinBean>(object : TypeToken<DownLoadBinBean>() {}.type, response) as DownLoadBinBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
