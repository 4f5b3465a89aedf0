/*
 * Runs a blocking GET through the Net library's UrlRequest and converts the body to BaseInfoBean.
 * The request is built from the path, tag and optional caller block, then passed through the
 * global request interceptor. It is tagged with its target type and executed synchronously on the
 * calling thread. Converter failures become ConvertException, while NetException passes through
 * unchanged.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.db.entity.BaseInfoBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.getBaseInfoRequest(
    path: String,
    tag: Any? = null,
    block: ((UrlRequest) -> Unit)? = null
): BaseInfoBean {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        method = Method.GET
        // The context's CoroutineExceptionHandler, or null if the context has none, becomes the
        // request group.
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BaseInfoBean>())

    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<BaseInfoBean>(BaseInfoTypeToken().type, response) as BaseInfoBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
