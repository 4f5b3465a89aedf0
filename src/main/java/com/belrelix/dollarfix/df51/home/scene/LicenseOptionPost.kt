/*
 * Sends a synchronous POST for license options and returns the reply parsed as OptionJsonBean. The
 * caller's block configures the request, NetConfig's interceptor is applied next, OkHttp executes
 * it, and the request's converter decodes the response.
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
suspend inline fun CoroutineScope.postLicenseOptionJson(
    url: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)?
): OptionJsonBean {
    // Stops early with a cancellation exception if the calling coroutine is no longer active.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Caller settings come first, so NetConfig's interceptor is applied on top of them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<OptionJsonBean>())
    val okHttpRequest = request.buildRequest()
    // This is a blocking call on the current thread.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    // Converter NetExceptions are rethrown as they are, and other errors become a ConvertException
    // with the response attached.
    try {
        return converter.onConvert<OptionJsonBean>(LicenseOptionJsonToken().type, response) as OptionJsonBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
