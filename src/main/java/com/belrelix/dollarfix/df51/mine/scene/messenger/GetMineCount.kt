/*
 * Builds a GET request for the given URL, lets the optional setUp block configure it, then runs it
 * synchronously on the request's OkHttp client and converts the response into a MineCountBean. The
 * setUp block runs after the defaults, so it can override path, method, group or tag.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineCountBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.getMineCount(url: String, tag: Any? = null, noinline setUp: (UrlRequest.() -> Unit)? = null): MineCountBean {
    // Throws CancellationException at once if the scope is already cancelled, so no request is
    // built or sent.
    ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        // The scope's CoroutineExceptionHandler, or null when it has none, becomes the request
        // group.
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        setUp?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MineCountBean>())
    // execute() blocks the calling thread until the response arrives; it does not suspend.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<MineCountBean>(object : TypeToken<MineCountBean>() {}.type, response) as MineCountBean
    } catch (e: NetException) {
        // A NetException from conversion is rethrown unchanged. Any other failure, including a
        // failed cast, is wrapped in a ConvertException that carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
