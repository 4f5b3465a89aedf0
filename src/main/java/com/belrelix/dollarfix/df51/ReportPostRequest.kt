/*
 * Sends a blocking POST from a coroutine and converts the response into a ReportBean using the
 * request's own converter. The request is built from the given path, tag and optional customizing
 * block. It is then passed through any global request interceptor and executed synchronously on
 * the request's OkHttp client.
 */
package com.belrelix.dollarfix.df51

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.entity.ReportBean

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.typeOf

internal class ReportPostRequest(private val path: String, private val tag: Any?, private val block: ((BodyRequest) -> Unit)?) {

    suspend fun post(scope: CoroutineScope): ReportBean {
        // Throws CancellationException if the scope is already cancelled, before any request is
        // built.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@ReportPostRequest.path)
            method = Method.POST
            // Uses the scope's CoroutineExceptionHandler as the request group, which is null when
            // the context has none.
            this.group = scope.coroutineContext[CoroutineExceptionHandler]
            this.tag(tag)
            block?.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected result type on the OkHttp request before it is built and executed.
        request.okHttpRequest.setKType(typeOf<ReportBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<ReportBean>() {}.type
            return converter.onConvert<ReportBean>(type, response) as ReportBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
