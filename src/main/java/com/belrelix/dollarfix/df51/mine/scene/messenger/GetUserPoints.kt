/*
 * Sends a GET request to the given URL and converts the reply into a UserPointsBean, following the
 * same path as the other helpers in this package. The request is built, configured by the caller,
 * passed to the global interceptor, executed synchronously and then converted.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.UserPointsBean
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

suspend inline fun CoroutineScope.getUserPoints(url: String, tag: Any? = null, noinline setUp: (UrlRequest.() -> Unit)? = null): UserPointsBean {
    ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        setUp?.invoke(this)
    }
    // Runs the globally configured interceptor, if one is set, after setUp, so it sees and can
    // change anything the caller set.
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the OkHttp request with the expected result type before the call is built and executed.
    request.okHttpRequest.setKType(typeOf<UserPointsBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert<UserPointsBean>(object : TypeToken<UserPointsBean>() {}.type, response) as UserPointsBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
