/*
 * Sends a POST to a path and parses the response into DeviceListDataEntity. It checks for
 * cancellation, then builds the request: the caller's block runs first and the global request
 * interceptor after it, so the interceptor can override the caller's settings. The call then runs
 * on the current thread and the body is converted.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.db.entity.DeviceListDataEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend inline fun CoroutineScope.postDeviceList(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): DeviceListDataEntity {
    // Stops here if the coroutine is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The request is grouped by the context's exception handler, which may be null.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The target type is recorded on the request so the converter can tell what to produce.
    request.okHttpRequest.setKType(typeOf<DeviceListDataEntity>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks this thread until the response arrives, and coroutine cancellation cannot
    // stop it once started.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        converter.onConvert<DeviceListDataEntity>(typeTokenOf<DeviceListDataEntity>(), response) as DeviceListDataEntity
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // 非网络异常统一包装为转换异常
        throw ConvertException(response, cause = e)
    }
}
