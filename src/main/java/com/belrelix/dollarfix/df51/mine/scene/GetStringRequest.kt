/*
 * Performs a blocking GET from a coroutine and returns the converted response body as a String.
 * The request is built, passed to the global NetConfig interceptor and tagged with the String
 * type. It is then executed synchronously. Conversion failures other than NetException are
 * rethrown as ConvertException.
 */
package com.belrelix.dollarfix.df51.mine.scene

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

suspend fun CoroutineScope.get(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): String {
    // Throws CancellationException before anything is built if the scope is already cancelled, so
    // no request goes out.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can override the path, method, group or tag set
        // above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okhttpRequest = request.buildRequest()
    // execute() blocks the calling thread; syncDeviceList calls this from Dispatchers.IO.
    val response = request.okHttpClient.newCall(okhttpRequest).execute()
    return try {
        request.converter.onConvert(
            object : TypeToken<String>() {}.type,
            response
        ) as String
    } catch (e: Throwable) {
        if (e is NetException) throw  e
        else throw ConvertException(response, cause = e)
    }
}
