/*
 * Sends a POST with the Net library from a coroutine and returns the body converted to String. The
 * caller's block configures the request before the global interceptor runs. OkHttp then executes
 * the call synchronously on the current thread.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class DiagOldSmallLicensePost(val path: String, val tag: Any?, val block: ((BodyRequest) -> Unit)?) :
    suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        // Throws CancellationException if the scope is already cancelled, so no request is built
        // or sent.
        scope.coroutineContext.ensureActive()

        return BodyRequest().let { request ->
            request.path = path
            request.method = Method.POST
            request.group = scope.coroutineContext[CoroutineExceptionHandler]
            request.tag(tag)

            block?.invoke(request)

            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<String>())
            val okHttpRequest = request.buildRequest()
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            // A NetException from the converter is rethrown as is, and any other failure is
            // wrapped in a ConvertException with the response attached.
            try {
                request.converter.onConvert(DiagOldSmallLicensePostToken().type, response) as String
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    }
}
