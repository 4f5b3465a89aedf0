/*
 * Builds a suspend block that performs a blocking POST and returns the reply converted into a
 * NewSoftListModel. The block checks for cancellation and assembles a BodyRequest with path,
 * method, group and tag. The config lambda runs last, so it can override any of these. The block
 * then applies the global request interceptor, tags the OkHttp request with the result type and
 * executes it synchronously.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.NewSoftListModel
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

fun postLatestSoftList(
    path: String,
    tag: Any?,
    config: ((BodyRequest).() -> Unit)? = null
): suspend CoroutineScope.() -> NewSoftListModel = {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        val exceptionHandler = coroutineContext[CoroutineExceptionHandler]
        this.path = path
        method = Method.POST
        group = exceptionHandler
        tag(tag)
        config?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<NewSoftListModel>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter: NetConverter = request.converter
    try {
        // Conversion uses the token's captured generic type. A NetException passes through
        // unchanged.
        converter.onConvert<Any>(LatestSoftListTypeToken().type, response) as NewSoftListModel
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other conversion failure is reported as a ConvertException
        throw ConvertException(response, cause = e)
    }
}
