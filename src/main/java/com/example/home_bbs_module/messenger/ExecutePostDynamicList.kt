/*
 * Posts a dynamic-list query and returns the result as a DynamicListBean. DynamicListBlock is a
 * matching block that fills in the JSON body, retry client and converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.DynamicListBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 动态列表 请求
 */

suspend fun CoroutineScope.executePostDynamicList(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): DynamicListBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // Without a block, nothing in this function sets a body or a converter.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the OkHttp request with the expected Kotlin type before the request is built.
    request.okHttpRequest.setKType(typeOf<DynamicListBean>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        val type = DynamicListTypeToken().type
        converter.onConvert<DynamicListBean>(type, okHttpResponse) as DynamicListBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, cause = e)
    }
}
