/*
 * Performs a blocking GET for the user's vehicle list and converts the response into
 * `List<UserVehicleEntity>`. The caller supplies the path, and an optional block can customise the
 * request. Conversion errors are normalised so callers see either a `NetException` or a
 * `ConvertException`.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.db.entity.UserVehicleEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

private suspend inline fun CoroutineScope.fetchUserVehicles(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): List<UserVehicleEntity> {
    // Throws `CancellationException` before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()

    return UrlRequest().apply {
        this.path = path
        method = Method.GET
        // The request group is the context's `CoroutineExceptionHandler`, or null when the context
        // has none.
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }.let { req ->
        NetConfig.requestInterceptor?.interceptor(req)
        // Stores the list's Kotlin type on the request so type-aware converters can read it.
        req.okHttpRequest.setKType(typeOf<List<UserVehicleEntity>>())
        val okHttpRequest = req.buildRequest()
        val call = req.okHttpClient.newCall(okHttpRequest)
        // `execute` blocks the calling thread until the response arrives.
        val response = call.execute()
        val converter = req.converter
        try {
            converter.onConvert(UserVehicleListTypeToken().type, response)
                    as List<UserVehicleEntity>
        } catch (e: NetException) {
            // 拦截或者异常情况, 直接抛出
            throw e
        } catch (e: Throwable) {
            // Any non-`NetException` failure is wrapped together with the response, so callers
            // only have to catch `NetException` types.
            throw ConvertException(response, cause = e)
        }
    }
}
