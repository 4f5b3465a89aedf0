/*
 * Builds a POST request, runs it synchronously in the calling coroutine and converts the response
 * to SystemFaultCodeDetailListBean. The caller's block runs before the global request interceptor,
 * so the interceptor sees the caller's parameters and client settings.
 */
package com.evtavo.diagnosebase.utils.report

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.entity.SystemFaultCodeDetailListBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.postSystemFaultCodeDetail(
    path: String,
    tag: Any?,
    noinline block: (BodyRequest.() -> Unit)?
): SystemFaultCodeDetailListBean {
    // Throws if the coroutine is already cancelled, so nothing is built or sent.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<SystemFaultCodeDetailListBean>())
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Any failure during conversion other than a NetException is wrapped in a ConvertException
    return try {
        request.converter.onConvert<SystemFaultCodeDetailListBean>(
            SystemFaultCodeDetailBeanToken().type,
            response
        ) as SystemFaultCodeDetailListBean
    } catch (e: NetException) {
        // Already a NetException, so it is rethrown as is rather than wrapped.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
