/*
 * Sends a POST request built as a BodyRequest and returns the converted body as a plain String.
 * The caller's setUp block adds the body fields and can replace the converter before the global
 * interceptor runs.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend inline fun CoroutineScope.postTechnicianAuthInfo(url: String, tag: Any? = null, noinline setUp: (BodyRequest.() -> Unit)? = null): String {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(url)
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // The caller's configuration runs last inside apply, so its settings win over the defaults
        // set above.
        setUp?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // The call is synchronous: the coroutine's thread stays blocked for the whole upload and
    // response.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        // The String is produced by whatever converter the request holds at this point, including
        // one set in setUp.
        converter.onConvert<String>(object : TypeToken<String>() {}.type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
