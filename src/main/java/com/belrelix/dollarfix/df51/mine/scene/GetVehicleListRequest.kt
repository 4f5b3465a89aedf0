/*
 * Performs a blocking GET from a coroutine and returns the response converted to a list of
 * UserVehicleEntity. It follows the same sequence as the String variant: build the request, run
 * the global interceptor, record the result type, execute synchronously and convert. NetException
 * passes through unchanged, and any other conversion failure becomes ConvertException.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.db.entity.UserVehicleEntity
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.getVehicleList(
    url: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): List<UserVehicleEntity> {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The caller's block runs last, so it can replace the path, method, group or tag set
        // above.
        block?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<List<UserVehicleEntity>>())
    val okhttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okhttpRequest).execute()
    return try {
        request.converter.onConvert(
            object : TypeToken<List<UserVehicleEntity>>() {}.type,
            response
        ) as List<UserVehicleEntity>
    } catch (e: Throwable) {
        // Any other failure, such as a parse error, is rethrown as ConvertException carrying the
        // response.
        if (e is NetException) throw  e
        else throw ConvertException(response, cause = e)
    }
}
