/*
 * Builds a POST body request for the path and applies the optional block. Then it runs the global
 * request interceptor, sends the request with a blocking execute call, and converts the reply into
 * a MineDynamicListBean. Because the block runs before the interceptor, a body or converter set in
 * the block is already in place when the interceptor sees the request.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineDynamicListBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

internal suspend fun postDynamicList(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): MineDynamicListBean {
    // Checks for cancellation first, so a cancelled coroutine sends nothing.
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.apply {
        block?.invoke(this)
    }.let {
        NetConfig.requestInterceptor?.interceptor(it)
        it.okHttpRequest.setKType(typeOf<MineDynamicListBean>())
        val response = it.okHttpClient.newCall(it.buildRequest()).execute()
        val converter = it.converter
        try {
            converter.onConvert<MineDynamicListBean>(object : TypeToken<MineDynamicListBean>() {}.type, response) as MineDynamicListBean
        } catch (ex: NetException) {
            throw ex
        } catch (other: Throwable) {
            // NetException passes through unchanged; anything else, including a failed cast to
            // MineDynamicListBean, is wrapped with the response attached.
            throw ConvertException(response, cause = other)
        }
    }
}
