/*
 * Runs a POST for like requests inside a coroutine and converts the reply. The caller's block
 * fills in request details first, then the global request interceptor runs, then the call executes
 * synchronously on the current thread. The converter is given the nBean type from
 * ClickLikeNBeanToken, not T, and its result is cast to T.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * Post类型的请求. 支持原始[BodyRequest]传入参数.
 *
 * @param T 自定义 Model类型
 * @param path
 */
suspend inline fun <reified T> CoroutineScope.clickLikePost(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // Ends early if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after the block, so the global interceptor sees the request's final settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // NetException passes through unchanged. Any other conversion failure is wrapped in
    // ConvertException together with the response.
    return try {
        request.converter.onConvert<T>(ClickLikeNBeanToken().type, response) as T
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
