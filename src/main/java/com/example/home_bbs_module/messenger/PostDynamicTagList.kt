/*
 * Performs a blocking POST and converts the body into a DynamicTagListBean. The inline overload
 * only fills in the reflected type, while the second builds the BodyRequest and applies the
 * caller's block and then the global NetConfig interceptor. It then records the KType, executes
 * the call synchronously and runs the request's converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.DynamicTagListBean
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postDynamicTagList(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): DynamicTagListBean {
    return postDynamicTagList(path, tag, DynamicTagListTypeToken().type, block)
}

suspend fun CoroutineScope.postDynamicTagList(path: String, tag: Any? = null, type: Type, block: (BodyRequest.() -> Unit)? = null): DynamicTagListBean {
    // Stops before anything is built if the calling scope has already been cancelled.
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    // The scope's CoroutineExceptionHandler, or null if the scope has none, becomes the request
    // group.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    if(block != null) request.block()
    // This runs after block, so the global interceptor sees everything the caller configured and
    // can change it.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DynamicTagListBean>())
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
    // execute blocks the current thread, so callers run this on Dispatchers.IO, as
    // fetchDynamicTagList does.
    val response = call.execute()
    return try {
        request.converter.onConvert(type, response) as DynamicTagListBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
