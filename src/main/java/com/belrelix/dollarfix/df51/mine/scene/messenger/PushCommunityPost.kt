/*
 * Runs a blocking POST to path on the calling thread and turns the response into a
 * PushCommunityBean. The request is adjusted in order: first the defaults, then the caller's
 * block, then the global NetConfig interceptor. After that the call executes, and the request's
 * converter decodes the body through PushCommunityTypeToken. A NetException passes through as it
 * is, and any other failure is wrapped in a ConvertException that carries the response.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.PushCommunityBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式请求 path，并将响应转换为 PushCommunityBean
 */
fun CoroutineScope.PushCommunityPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): PushCommunityBean {
    // Fails fast if the scope is already cancelled, before any network work.
    coroutineContext.ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<PushCommunityBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type: Type = PushCommunityTypeToken.type
        return converter.onConvert<PushCommunityBean>(type, response) as PushCommunityBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
