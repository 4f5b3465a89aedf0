/*
 * Sends a POST BodyRequest synchronously inside a coroutine scope and returns the response
 * converted to the reified type R. Defaults are set first, then the caller's block runs, then the
 * global request interceptor, and finally the type is attached for the converter.
 */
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
 * @param url 链接的一部分
 * @param block 编辑请求体
 */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <reified R> CoroutineScope.postAddVehicleA(
    url: String,
    tag: Any?, noinline block: (BodyRequest.() -> Unit)?
): R {
    // Throws CancellationException before any request is built if the scope's job is already
    // cancelled.
    ensureActive()
    val post = BodyRequest()
    post.apply {
        path = url
        method = Method.POST
        group = this@postAddVehicleA.coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(post)
    }
    NetConfig.requestInterceptor?.interceptor(post)
    post.okHttpRequest.setKType(typeOf<R>())
    val request = post.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = post.okHttpClient.newCall(request).execute()
    val converter = post.converter
    try {
        val type = object : TypeToken<R>() {}.type
        return converter.onConvert<R>(type, response) as R
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
