/*
 * Sends a POST synchronously from a coroutine and returns the converted body as a String. The
 * steps run in a fixed order. First the caller's configs, such as CancelCommentParams, fill in the
 * client and fields. Then the global NetConfig interceptor runs, and the type tag is set on the
 * request before it is built.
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

suspend inline fun CoroutineScope.postCancelComment(
    path: String,
    tag: Any? = null,
    noinline configs: (BodyRequest.() -> Unit)? = null
): String {
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        if (configs != null) this.configs()
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<String>())
        // execute() blocks the calling thread until the response arrives.
        val response = okHttpClient.newCall(buildRequest()).execute()
        val converter: NetConverter = converter
        val type = CancelCommentResultType().type as Type
        // Only failures that are not NetException, such as a failed String cast, are wrapped in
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
