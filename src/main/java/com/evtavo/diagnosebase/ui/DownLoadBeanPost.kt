/*
 * Sends a POST to the given path on the calling coroutine and returns the body parsed into a
 * DownLoadBean. The request is built, passed to the global request interceptor if one is set, and
 * tagged with its Kotlin type. It then runs as a blocking OkHttp call, and the request's converter
 * turns the response into the result.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.DownLoadBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postDownLoadBean(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): DownLoadBean {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<DownLoadBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        val type = DownLoadBeanTypeToken().type
        converter.onConvert<DownLoadBean>(type, response) as DownLoadBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
