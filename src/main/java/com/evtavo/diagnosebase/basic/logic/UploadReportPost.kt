/*
 * Sends a report upload as a POST inside a coroutine and returns the converted response as a
 * String. The caller's block fills in the request before the global request interceptor runs, so
 * the interceptor sees the final parameters.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 上传报告数据POST请求
 * @param path String?
 * @param tag Any?
 * @param block Function1<BodyRequest, Unit>?
 * @return String
 */
suspend inline fun CoroutineScope.uploadReportPost(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): String {
    coroutineContext.ensureActive()

    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)

    // 请求拦截器回调
    NetConfig.requestInterceptor?.interceptor(request)

    // 获取响应类型
    val responseType = typeOf<String>()
    request.okHttpRequest.setKType(responseType)

    val okRequest = request.buildRequest()
    // execute() runs the call synchronously on the current thread.
    val rawResponse = request.okHttpClient.newCall(okRequest).execute()
    try {
        return request.converter.onConvert<String>(
            UploadReportStringType().type, rawResponse
        ) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(rawResponse, cause = e)
    }
}
