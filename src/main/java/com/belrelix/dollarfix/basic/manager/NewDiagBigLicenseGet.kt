/*
 * Sends a GET with the Net library from a coroutine and returns the body converted to String. The
 * optional block adds parameters and settings before the global interceptor sees the request.
 * OkHttp then executes the call synchronously on the calling thread.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class NewDiagBigLicenseGet(val path: String, val tag: Any?, val block: ((UrlRequest) -> Unit)?) :
    suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        // Cancellation is checked before anything is built, so a cancelled scope throws here
        // without sending a request.
        scope.coroutineContext.ensureActive()
        return UrlRequest().let { request ->
            request.path = path
            request.method = Method.GET
            request.group = scope.coroutineContext[CoroutineExceptionHandler]
            request.tag(tag)
            block?.invoke(request)
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<String>())
            val okHttpRequest = request.buildRequest()
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            // A NetException is passed on unchanged, and any other conversion failure becomes a
            // ConvertException that carries the response.
            try {
                request.converter.onConvert(NewDiagBigLicenseStringToken().type, response) as String
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    }
}
