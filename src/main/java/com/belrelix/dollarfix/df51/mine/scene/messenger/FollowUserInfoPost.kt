/*
 * Builds a POST request, executes it synchronously and returns the response converted to a
 * MineFollowUserInfoBean. The caller's setup shapes the BodyRequest, the global request
 * interceptor may then adjust it, and only after that is the OkHttp request built. The converter
 * attached to the request decodes the body, and failures other than NetException are wrapped.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineFollowUserInfoBean
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

/**
 * Runs a blocking POST request and converts the response body to a [MineFollowUserInfoBean].
 */
fun CoroutineScope.followUserInfoPost(
    path: String? = null,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): MineFollowUserInfoBean {
    // Throws at once if the scope is cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        setup?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before it is built.
    request.okHttpRequest.setKType(typeOf<MineFollowUserInfoBean>())
    val okRequest: Request = request.buildRequest()
    // This is a blocking call that holds the current thread until the response returns.
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = FollowUserInfoType().type
        return converter.onConvert<MineFollowUserInfoBean>(type, response) as MineFollowUserInfoBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps any non-NetException failure with the response attached, while NetException is
        // rethrown as it is.
        throw ConvertException(response, cause = e)
    }
}
