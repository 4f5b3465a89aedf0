/*
 * Performs a GET whose query the caller's block sets and returns the decoded nBean body, waiting
 * until the call finishes. After the block runs, the global request interceptor can still change
 * the request, and setKType stores nBean on the OkHttp request before it is sent.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.nBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.cancelLikeGet(
    url: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): nBean {
    // Throws CancellationException if the scope is no longer active, so no call is made.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<nBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        converter.onConvert(object : TypeToken<nBean>() {}.type, response) as nBean
    } catch (e: NetException) {
        // Rethrown unchanged so NetException subtypes keep their own type.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
