package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 使用[String]解析请求数据
 * @param path 接口地址
 * @param tag 请求的标识
 * @param setup 请求参数配置
 */
suspend fun CoroutineScope.postString(
        path: String,
        tag: Any? = null,
        setup: (BodyRequest.() -> Unit)? = null
): String {
    // Fails fast if the scope was already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // Caller setup runs before the global interceptor, so the interceptor sees the final
    // parameters.
    setup?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // Blocking execute on the calling thread; callers must not run this on the main thread.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<String>() {}.type
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        // Net exceptions pass through unchanged; anything else thrown while converting becomes a
        // ConvertException carrying the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
