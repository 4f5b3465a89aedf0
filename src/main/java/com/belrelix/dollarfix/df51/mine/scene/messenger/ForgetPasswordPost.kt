/*
 * Builds a POST body request, applies the optional block and the global interceptor, and sends it
 * with a blocking execute call. The converter's output is returned as a plain String. The call
 * checks for cancellation first, and NetException passes through unchanged.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

internal suspend fun forgetPasswordPost(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.apply {
        block?.invoke(this)
    }.let {
        NetConfig.requestInterceptor?.interceptor(it)
        // The result is requested as String, so the converter must hand back text. Anything else
        // fails the cast below and becomes a ConvertException carrying the response.
        it.okHttpRequest.setKType(typeOf<String>())
        val response = it.okHttpClient.newCall(it.buildRequest()).execute()
        val converter = it.converter
        try {
            converter.onConvert<String>(object : TypeToken<String>() {}.type, response) as String
        } catch (ex: NetException) {
            throw ex
        } catch (other: Throwable) {
            throw ConvertException(response, cause = other)
        }
    }
}
