/*
 * Executes one blocking GET whose body is converted to a PlateBean. The request takes the stored
 * path, the GET method, the scope's exception handler as group, and the tag. Then the optional
 * block and the global interceptor apply, in that order. OkHttp's execute() blocks the thread, so
 * the caller dispatches this to IO.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.PlateBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class PlateByVinGetRequest(
    private val pathSource: String,
    private val tagSource: Any?,
    private val blockSource: Function1<UrlRequest, Unit>?
) {
    public suspend operator fun invoke(receiver: CoroutineScope): PlateBean {
        // Cancellation check before any network work.
        receiver.coroutineContext.ensureActive()
        val req: BaseRequest = UrlRequest().also {
            it.path = pathSource
            it.method = Method.GET
            it.group = receiver.coroutineContext[CoroutineExceptionHandler]
            it.tag(tagSource)
            blockSource?.invoke(it)
        }
        NetConfig.requestInterceptor?.interceptor(req)
        // Records the expected Kotlin result type on the OkHttp request.
        req.okHttpRequest.setKType(typeOf<PlateBean>())
        val response = req.okHttpClient.newCall(req.buildRequest()).execute()
        try {
            return req.converter.onConvert(PlateByVinTypeToken().type, response) as PlateBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Other failures are wrapped together with the response, while a NetException is
            // rethrown as is.
            throw ConvertException(response, cause = e)
        }
    }
}
