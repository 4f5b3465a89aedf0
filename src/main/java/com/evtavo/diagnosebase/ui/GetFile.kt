/*
 * Performs a blocking GET download inside a coroutine and converts the response to a File. The
 * request is tagged, grouped by the scope's exception handler, and customised by block and then
 * the global interceptor before it runs. Conversion errors other than NetException are wrapped in
 * ConvertException.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.typeOf

suspend fun getFile(
    scope: CoroutineScope,
    url: String,
    tag: Any?,
    block: ((UrlRequest) -> Unit)?
): File {
    // Throws CancellationException at once if the scope is already cancelled.
    scope.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(url)
    request.method = Method.GET
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<File>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        val type = FileTypeToken().type
        return converter.onConvert<File>(type, response) as File
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
