/*
 * Runs a blocking OkHttp GET and returns the body as a String through the request's converter.
 * Defaults are set before the caller's block, so the block can override them. The global
 * interceptor, the type tag and the client are read after the block.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds and runs a GET request, converting the response body to a String.
internal suspend fun CoroutineScope.getBbsString(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): String {
    // Throws if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request: BaseRequest = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // NetException is caught first so it keeps its type. Any other failure, including a failed
    // cast, becomes a ConvertException that carries the response.
    return try {
        request.converter.onConvert<String>(object : TypeToken<String>() {}.type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
