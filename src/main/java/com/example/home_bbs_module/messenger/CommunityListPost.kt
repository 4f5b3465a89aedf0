/*
 * Executes a blocking POST to path and converts the body into RecordData. The caller's block runs
 * after path, method, group and tag are set, and the global interceptor runs after the block, so
 * each may override what came before.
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
import com.example.home_bbs_module.bean.RecordData
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.postCommunityList(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): RecordData {
    // Fails fast with CancellationException when the scope is already cancelled.
    coroutineContext.ensureActive()
    return BodyRequest().run {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
        (this as BaseRequest).okHttpRequest.setKType(typeOf<RecordData>())
        val messengerNative = buildRequest()
        val response = okHttpClient.newCall(messengerNative).execute()
        try {
            converter.onConvert(object : TypeToken<RecordData>() {}.type, response) as RecordData
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any non-NetException failure during conversion, such as the result not being a
            // RecordData, becomes a ConvertException with the response attached.
            throw ConvertException(response, cause = e)
        }
    }
}
