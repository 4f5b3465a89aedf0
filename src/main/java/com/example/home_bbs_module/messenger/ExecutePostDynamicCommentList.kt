/*
 * Posts a request for a dynamic's comment list and converts the reply into a
 * DynamicDetailCommentBean, blocking the calling thread during the call. Setup follows a fixed
 * order: path, POST method, group and tag, then the caller's block, then the global interceptor.
 * Only after that is the OkHttp request built.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 动态详情 页面 获取 该动态 下的评论列表
 */

suspend fun CoroutineScope.executePostDynamicCommentList(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): DynamicDetailCommentBean {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, or null when the context has none.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DynamicDetailCommentBean>())
    val okHttpRequest = request.buildRequest()
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        // The TypeToken subclass supplies the full generic type DynamicDetailCommentBean to the
        // converter.
        val type = DynamicDetailCommentTypeToken().type
        converter.onConvert<DynamicDetailCommentBean>(type, okHttpResponse) as DynamicDetailCommentBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, cause = e)
    }
}
