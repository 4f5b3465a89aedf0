/*
 * Sends a blocking POST and returns the converted reply as a String, in the same order as the
 * other post helpers here: defaults, caller block, global interceptor, then build and execute.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postOperationUser(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
        // Runs after the caller's block, so a configured global interceptor sees the request's
        // final settings and can still change them.
        NetConfig.requestInterceptor?.interceptor(this)
        (this as BaseRequest).okHttpRequest.setKType(typeOf<String>())
        val messengerNative = buildRequest()
        val response = okHttpClient.newCall(messengerNative).execute()
        try {
            // The cast throws if the converter returns something other than a String, and that
            // failure turns into a ConvertException below.
            converter.onConvert(object : TypeToken<String>() {}.type, response) as String
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
