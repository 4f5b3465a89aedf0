/*
 * Runs one blocking GET through the Net library and returns the response body converted to
 * UploadIoTestBean. The caller's block runs before the global interceptor, so a converter it sets,
 * such as GsonConverter, is the one used for conversion.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.UploadIoTestBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// 同步执行 GET 请求并将响应转换为 UploadIoTestBean
class UploadIoTestGetLambda(
    private val path: String,
    private val tag: Any?,
    private val block: ((UrlRequest) -> Unit)?
) {
    suspend fun execute(scope: CoroutineScope): UploadIoTestBean {
        // A cancelled coroutine stops here before a request is built.
        scope.coroutineContext.ensureActive()
        return UrlRequest().also {
            it.path = path
            it.method = Method.GET
            // Null when the context carries no CoroutineExceptionHandler.
            it.group = scope.coroutineContext[CoroutineExceptionHandler]
            it.tag(tag)
        }.also {
            block?.invoke(it)
        }.apply {
            NetConfig.requestInterceptor?.interceptor(this)
            this.okHttpRequest.setKType(typeOf<UploadIoTestBean>())
        }.run {
            val okHttpCall = this.okHttpClient.newCall(this.buildRequest())
            // Blocks the current thread until the response arrives.
            val okHttpResponse = okHttpCall.execute()
            val converter = converter
            try {
                // A null result becomes NullPointerException, wrapped as ConvertException with the
                // response; NetException is rethrown as is.
                val any = converter.onConvert<UploadIoTestBean>(UploadIoTestBeanToken().type, okHttpResponse)
                    ?: throw NullPointerException("null cannot be cast to non-null type com.evtavo.diagnosebase.bean.UploadIoTestBean")
                return any
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(okHttpResponse, null, e)
            }
        }
    }
}
