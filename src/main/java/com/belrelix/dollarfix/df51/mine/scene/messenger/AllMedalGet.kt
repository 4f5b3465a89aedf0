/*
 * Builds a GET request for the path, lets the optional block adjust it, then sends it with a
 * blocking execute call and converts the response into an AllMedalBean. The fixed settings are
 * applied first, then the block, then the global request interceptor, so the interceptor sees what
 * the block changed.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.AllMedalBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf

internal suspend fun getAllMedal(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): AllMedalBean {
    // Throws at once if the coroutine was cancelled, before any request is built.
    coroutineContext.ensureActive()
    return UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.apply {
        block?.invoke(this)
    }.let {
        NetConfig.requestInterceptor?.interceptor(it)
        it.okHttpRequest.setKType(typeOf<AllMedalBean>())
        val response = it.okHttpClient.newCall(it.buildRequest()).execute()
        val converter = it.converter
        try {
            converter.onConvert<AllMedalBean>(object : TypeToken<AllMedalBean>() {}.type, response) as AllMedalBean
        } catch (ex: NetException) {
            throw ex
        } catch (other: Throwable) {
            // Any non-network failure in conversion, including a failed cast, is rethrown as a
            // ConvertException that carries the response.
            throw ConvertException(response, cause = other)
        }
    }
}
