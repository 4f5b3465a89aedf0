/*
 * Runs one blocking POST through the Net library and returns the response body converted to a
 * String. The request gets its path and tag, then the optional block customises it, then the
 * global interceptor runs on it. The call then executes on the calling thread and blocks it until
 * the response arrives.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// 同步执行 POST 请求并将响应转换为字符串
class DiagnoseDataPostLambda(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?
) {
    suspend fun execute(scope: CoroutineScope): String {
        // Throws CancellationException before any network work if the coroutine is already
        // cancelled.
        scope.coroutineContext.ensureActive()
        return BodyRequest().also {
            it.path = path
            it.method = Method.POST
            it.group = scope.coroutineContext[CoroutineExceptionHandler]
            it.tag(tag)
        }.also {
            block?.invoke(it)
        }.apply {
            // Runs after block, so the interceptor sees the parameters the caller added.
            NetConfig.requestInterceptor?.interceptor(this)
            this.okHttpRequest.setKType(typeOf<String>())
        }.run {
            val okHttpCall = this.okHttpClient.newCall(this.buildRequest())
            val okHttpResponse = okHttpCall.execute()
            val converter = converter
            try {
                // A null conversion result throws NullPointerException, which the Throwable branch
                // wraps as ConvertException; NetException subclasses pass through unchanged.
                val any = converter.onConvert<String>(StringTypeToken().type, okHttpResponse)
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                return any
            } catch (e: com.drake.net.exception.NetException) {
                throw e
            } catch (e: Throwable) {
                throw com.drake.net.exception.ConvertException(okHttpResponse, null, e)
            }
        }
    }
}
