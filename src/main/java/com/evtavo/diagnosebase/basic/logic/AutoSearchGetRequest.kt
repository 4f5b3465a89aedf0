/*
 * Executes one blocking GET and converts the body to an AutoCarBean, using AutoCarBeanTypeToken
 * for the target Type. The stored block runs first and NetConfig's interceptor second, so each
 * later step sees the earlier step's changes to the request.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.AutoCarBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class AutoSearchGetRequest(
    private val pathSource: String,
    private val tagSource: Any?,
    private val blockSource: Function1<UrlRequest, Unit>?
) {
    public suspend operator fun invoke(receiver: CoroutineScope): AutoCarBean {
        // Throws if the scope is already cancelled, so no request is sent.
        receiver.coroutineContext.ensureActive()
        val req: BaseRequest = UrlRequest().also {
            it.path = pathSource
            it.method = Method.GET
            it.group = receiver.coroutineContext[CoroutineExceptionHandler]
            it.tag(tagSource)
            // Runs after the defaults are set, so it can replace the converter or override them.
            blockSource?.invoke(it)
        }
        NetConfig.requestInterceptor?.interceptor(req)
        req.okHttpRequest.setKType(typeOf<AutoCarBean>())
        val response = req.okHttpClient.newCall(req.buildRequest()).execute()
        try {
            return req.converter.onConvert(AutoCarBeanTypeToken().type, response) as AutoCarBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any non-network failure becomes a ConvertException carrying the response; a
            // NetException is rethrown unchanged.
            throw ConvertException(response, cause = e)
        }
    }
}
