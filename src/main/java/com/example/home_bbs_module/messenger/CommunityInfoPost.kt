/*
 * Sends a blocking POST to the given path and decodes the reply into a CommunalDetailBean with
 * whatever converter the request ends up carrying. Defaults are set first, then the caller's
 * block, then the global request interceptor, so each later step can replace what an earlier one
 * set.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.CommunalDetailBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postCommunityInfo(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): CommunalDetailBean {
    // Throws CancellationException before anything is built if the scope is no longer active.
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        (this as BaseRequest).okHttpRequest.setKType(typeOf<CommunalDetailBean>())
        val messengerNative = buildRequest()
        val response = okHttpClient.newCall(messengerNative).execute()
        try {
            // A NetException from the converter passes through unchanged; any other failure,
            // including a failed cast, is wrapped in a ConvertException holding the response.
            converter.onConvert(object : TypeToken<CommunalDetailBean>() {}.type, response) as CommunalDetailBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
