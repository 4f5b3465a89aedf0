/*
 * Runs a GET synchronously from a coroutine and returns the body as a FaultCodeCommentDetailBean.
 * The caller's configs block, such as LikeCountParams, sets the client and query params. The
 * global NetConfig interceptor then sees the finished request before it is sent, and conversion
 * uses LikeCountResultType's captured type.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.entity.FaultCodeCommentDetailBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.lang.reflect.Type
import kotlin.reflect.typeOf

/**
 * 发送Get请求
 *
 * @param path 接口地址
 * @param tag 请求标记
 * @param configs 配置网络请求 比如setClient
 */


suspend inline fun CoroutineScope.getLikeCountGet(
    path: String,
    tag: Any? = null,
    noinline configs: (UrlRequest.() -> Unit)? = null
): FaultCodeCommentDetailBean {
    // Throws if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    return UrlRequest().run {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        if (configs != null) this.configs()
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<FaultCodeCommentDetailBean>())
        // execute() blocks the calling thread, and this function does not switch dispatcher.
        val response = okHttpClient.newCall(buildRequest()).execute()
        val converter: NetConverter = converter
        val type = LikeCountResultType().type as Type
        // NetException passes through unchanged. Anything else, including a ClassCastException
        // from the cast, becomes a ConvertException carrying the response.
        return@run try {
            converter.onConvert(type, response) as FaultCodeCommentDetailBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
