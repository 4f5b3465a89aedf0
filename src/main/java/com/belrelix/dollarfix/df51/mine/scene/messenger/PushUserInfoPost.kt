/*
 * Builds a POST request for path and lets the caller's block, then the global NetConfig
 * interceptor, adjust it. It then executes the request synchronously and decodes the body into a
 * PushUserInfoBean via PushUserInfoTypeToken and the request's converter. Failures already typed
 * as NetException propagate unchanged. Anything else, including a failed cast, is wrapped in a
 * ConvertException with the response.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.PushUserInfoBean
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
 * 以 POST 方式请求 path，并将响应转换为 PushUserInfoBean
 */
fun CoroutineScope.PushUserInfoPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): PushUserInfoBean {
    // Throws at once if the scope is already cancelled, so no request is sent.
    coroutineContext.ensureActive()
    val request: BaseRequest = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<PushUserInfoBean>())
    // Blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type: Type = PushUserInfoTypeToken.type
        return converter.onConvert<PushUserInfoBean>(type, response) as PushUserInfoBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
