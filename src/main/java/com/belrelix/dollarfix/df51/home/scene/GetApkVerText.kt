/*
 * Fetches a path with GET and returns the converted body as a String. Set-up runs in a fixed
 * order: path and method, group and tag, caller block, global interceptor, and target type. The
 * call is then executed synchronously and its response converted.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 执行 GET 请求并将响应转换为字符串
 */
internal suspend inline fun CoroutineScope.getApkVerText(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): String {
    // Cancellation is checked first, so a cancelled coroutine sends no request.
    this.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The request is grouped under the coroutine's exception handler, or under null if the context
    // has none.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The block runs before NetConfig's interceptor, which therefore gets the final say on every
    // setting.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Records String as the expected result type on the OkHttp request before it is built.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // This is a blocking OkHttp call, so the caller should not be on the main thread.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type = object : TypeToken<String>() {}.type
        return converter.onConvert<String>(type, response) as String
    } catch (e: NetException) {
        // Network-level exceptions pass through as they are.
        throw e
    } catch (e: Throwable) {
        // Other errors from conversion are wrapped in ConvertException together with the response.
        throw ConvertException(response, cause = e)
    }
}
