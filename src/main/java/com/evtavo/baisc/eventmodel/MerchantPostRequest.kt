/*
 * Sends a blocking POST on the calling thread and returns the converted body as a String. The
 * caller's block adds the parameters first, and the global request interceptor sees the request
 * after that.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 创建 POST 请求并将响应转换为 String
 */
internal suspend fun CoroutineScope.postMerchantInfo(
    url: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): String {
    // Throws if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.path = url
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    var mRequest: BaseRequest = request

    NetConfig.requestInterceptor?.run { interceptor(mRequest) }
    mRequest.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = mRequest.buildRequest()
    // execute() blocks until the response arrives, which is why updateMerchantInfo calls this on
    // Dispatchers.IO.
    val response = mRequest.okHttpClient.newCall(okHttpRequest).execute()
    try {
        val typeToken = UpdateMerchantInfoTypeToken()
        val type = typeToken.type
        return mRequest.converter.onConvert(type, response) as String
    } catch (e: NetException) {
        throw e // 抛出异常
    } catch (e: Throwable) {
        throw ConvertException(
            response,
            cause = e
        ) // 将Covert过程中抛出的异常包装为ConvertException抛出
    }
}
