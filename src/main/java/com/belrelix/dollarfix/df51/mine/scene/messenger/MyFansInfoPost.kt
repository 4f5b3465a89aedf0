/*
 * Builds a POST request, executes it synchronously and returns the response converted to a
 * MineFollowUserInfoBean. The caller's setup block runs first, then the global request
 * interceptor, and then the OkHttp request is built and executed. The request's own converter
 * turns the body into the result.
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
fun CoroutineScope.myFansInfoPost(
    path: String? = null,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): MineFollowUserInfoBean {
    // Throws if the scope is already cancelled, so nothing is sent for a cancelled caller.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        setup?.invoke(this)
    }
    // This runs after setup, so the interceptor sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<MineFollowUserInfoBean>())
    val okRequest: Request = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response: Response = request.okHttpClient.newCall(okRequest).execute()
    val converter: NetConverter = request.converter
    try {
        val type: Type = MyFansInfoType().type
        return converter.onConvert<MineFollowUserInfoBean>(type, response) as MineFollowUserInfoBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // NetException is rethrown unchanged, and every other failure becomes a ConvertException
        // carrying the response.
        throw ConvertException(response, cause = e)
    }
}
