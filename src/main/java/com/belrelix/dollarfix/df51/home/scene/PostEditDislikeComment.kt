/*
 * Sends a POST from a coroutine and decodes the body with EditDislikeCommentResultType as a
 * String. It first checks for cancellation, then runs the caller's configs (such as
 * EditDislikeCommentParams), the global NetConfig interceptor and the String type tag, and finally
 * executes the call, blocking.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.reflect.typeOf

/**
 * 发送Post请求
 *
 * @param path 接口地址
 * @param tag 请求标记
 * @param configs 配置网络请求 比如setClient
 */

suspend inline fun CoroutineScope.postEditDislikeComment(
    path: String,
    tag: Any? = null,
    noinline configs: (BodyRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        // Groups the request under the context's CoroutineExceptionHandler, or null when the
        // context has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        if (configs != null) this.configs()
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<String>())
        // Blocks the calling thread, and nothing here moves the work to another dispatcher.
        val response = okHttpClient.newCall(buildRequest()).execute()
        val converter: NetConverter = converter
        val type = EditDislikeCommentResultType().type as Type
        // NetException is rethrown as is, while other errors from conversion or the cast become
        // ConvertException.
        return@run try {
            converter.onConvert(type, response) as String
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
