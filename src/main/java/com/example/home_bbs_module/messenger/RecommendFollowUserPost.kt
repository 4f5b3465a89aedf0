/*
 * Builds a BodyRequest and runs the caller's block after path, method, group and tag are set, so
 * the block can override them. The global request interceptor then sees the finished request
 * before the blocking OkHttp call is made. The response goes to the request's converter with the
 * FollowUserBean type.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.FollowUserBean

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Executes the POST on the calling thread and converts the response body to FollowUserBean
suspend fun CoroutineScope.postRecommendFollowUser(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): FollowUserBean {
    val context = this.coroutineContext
    // Throws CancellationException before any request work if the scope is already cancelled.
    context.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(context[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<FollowUserBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return request.converter.onConvert<FollowUserBean>(RecommendFollowUserBeanToken().type, response) as FollowUserBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
