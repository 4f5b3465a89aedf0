/*
 * Runs a GET request from a coroutine and converts the response into an nBean. It builds a
 * UrlRequest with the path, the GET method and the tag. The caller's block adjusts it first, then
 * the global request interceptor, so the interceptor sees the caller's changes. It marks the
 * request with the nBean type and executes it on the request's own OkHttp client.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.nBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 为协程提供的Get请求
 */
@Throws(NetException::class)
internal suspend inline fun CoroutineScope.getDelDynamic(
    url: String? = null,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): nBean {
    ensureActive()
    val request = UrlRequest().apply {
        this.path = url
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<nBean>())
    }
    // execute() is synchronous and blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // A NetException passes through unchanged, and any other conversion failure is wrapped in
        // a ConvertException that carries the response.
        return request.converter.onConvert<nBean>(DelDynamicBeanToken().type, response) as nBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
