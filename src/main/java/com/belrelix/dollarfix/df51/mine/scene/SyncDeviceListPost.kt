/*
 * Runs a POST to completion on the calling thread and returns its body as a String. The request
 * first gets the path, the method, the coroutine's exception handler as group and a tag. Then the
 * caller's block runs, then the global interceptor, and the response goes through the request's
 * converter.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * Sends the device-sync POST synchronously and converts the response body to a String
 * with the request's converter.
 */
internal suspend fun CoroutineScope.postSyncDeviceList(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): String {
    ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
    }.apply { block?.invoke(this) }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter: NetConverter = request.converter
    return try {
        converter.onConvert<String>(object : TypeToken<String>() {}.type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
