/*
 * Performs a blocking GET and returns the body as a TechnicianAuthenticationBean, as a suspend
 * extension on CoroutineScope. It builds a UrlRequest with defaults and applies the caller's
 * block. It then runs the global request interceptor, executes the call synchronously and converts
 * the response with the request's converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.TechnicianAuthenticationBean
import com.drake.net.NetConfig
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

internal suspend inline fun CoroutineScope.requestTechnicianAuthInfo(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null): TechnicianAuthenticationBean {
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler.Key])
        this.tag(tag)
        // Runs after the defaults, so the block can replace the path, method, group or tag, or set
        // a client and converter.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TechnicianAuthenticationBean>())
    val okHttpRequest = request.buildRequest()
    // Failures here, such as network errors, are outside the try and propagate without being
    // wrapped.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<TechnicianAuthenticationBean>() {}.type
        return converter.onConvert<TechnicianAuthenticationBean>(type, response) as TechnicianAuthenticationBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
