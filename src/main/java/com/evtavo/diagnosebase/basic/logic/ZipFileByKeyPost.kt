/*
 * Builds and sends a data-upload POST in the current coroutine and converts the raw response into
 * a BaseResponse. zipFileByKeyCoroutine calls it on an IO dispatcher with a
 * ZipFileByKeyResponseBody block, which sets the converter and file parameters before the global
 * interceptor runs and the request is built.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.BaseResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 上传数据POST请求
 * @param path String?
 * @param tag Any?
 * @param block Function1<BodyRequest, Unit>?
 * @return BaseResponse
 */
suspend inline fun CoroutineScope.zipFileByKeyPost(
    path: String?,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): BaseResponse {
    // Throws a CancellationException if the scope is already cancelled, before any request is
    // built.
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
    val responseType = typeOf<BaseResponse>()
    request.okHttpRequest.setKType(responseType)

    val okRequest = request.buildRequest()
    val rawResponse = request.okHttpClient.newCall(okRequest).execute()
    try {
        return request.converter.onConvert<BaseResponse>(
            ZipFileByKeyBaseResponseType().type, rawResponse
        ) as BaseResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(rawResponse, cause = e)
    }
}
