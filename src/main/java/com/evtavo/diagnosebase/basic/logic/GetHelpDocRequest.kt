/*
 * Builds and synchronously runs a GET request through the Net library inside a coroutine and
 * converts the body to GetHelpDocResponse. The caller's setParam runs first, then the global
 * interceptor, then the result type is attached before the request is built and executed.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend inline fun CoroutineScope.getHelpDocRequest(
    url: String?,
    tag: Any?,
    noinline setParam: (UrlRequest.() -> Unit)?
): GetHelpDocResponse {
    // Throws at once if the scope is already cancelled, so no request is built for a cancelled
    // job.
    coroutineContext.ensureActive()
    return UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.run {
        setParam?.invoke(this)

        // 通过拦截器动态追加参数
        NetConfig.requestInterceptor?.interceptor(this)

        okHttpRequest.setKType(typeOf<GetHelpDocResponse>())

        // 构建出一个 okhttp3.Request对象
        val request = this.buildRequest()

        // 开始请求
        val response = okHttpClient.newCall(request).execute()
        // A NetException from the converter is rethrown unchanged; any other throwable is wrapped
        // in a ConvertException that carries the response.
        try {
            converter.onConvert<GetHelpDocResponse>(
                object : TypeToken<GetHelpDocResponse>() {}.type,
                response
            ) as GetHelpDocResponse
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
