/*
 * Runs a blocking GET for one dynamic's detail and converts the response into a DynamicDetailBean.
 * The caller's block configures the request before the global request interceptor runs, so the
 * interceptor sees the block's parameters and converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.DynamicDetailBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 动态详情 请求
 */

suspend fun CoroutineScope.executeGetDynamicDetail(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): DynamicDetailBean {
    // Throws at once if the coroutine is already cancelled, before any network work starts.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DynamicDetailBean>())
    val okHttpRequest = request.buildRequest()
    // This is a synchronous OkHttp call, so it blocks the current thread until the response
    // arrives.
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        val type = DynamicDetailTypeToken().type
        converter.onConvert<DynamicDetailBean>(type, okHttpResponse) as DynamicDetailBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, cause = e)
    }
}
