/*
 * Does the same blocking POST as postUserInfo, but returns the converted body as a String.
 * CheckVerifyCode parses that String as JSON for both validation and registration.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postVerifyCode(
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): String {
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is taken from the CoroutineExceptionHandler in the context, which may be absent
    // (null).
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The String type is recorded on the OkHttp request before it is built, so the converter can
    // see which result is expected.
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // The converter's result is cast to String. A failed cast falls into the Throwable branch
        // and is wrapped in ConvertException.
        return converter.onConvert<String>(typeTokenOf<String>(), response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
