/*
 * Sends a POST through the Net library's request pipeline and converts the body to a List of
 * CarSoftwareBean. The caller's block runs first, then the global interceptor, then a blocking
 * execute. A NetException passes through unchanged. Any other conversion error is wrapped in a
 * ConvertException that carries the response.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * POST 请求并将响应转换为 List<CarSoftwareBean>
 */
suspend fun CoroutineScope.postCarSoftwareBeans(path: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null,
):List<CarSoftwareBean>{
    // Throws at once if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last, so the caller can override the path, method, group or tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<CarSoftwareBean>>())
    // Synchronous OkHttp call that blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<Any>(object : TypeToken<List<CarSoftwareBean>>() {}.type, response) as List<CarSoftwareBean>
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
