/*
 * Performs a POST with the caller's settings and converts the response body into a
 * CommunityPersionnelBean. The OkHttp call itself runs synchronously on the calling thread. The
 * caller's block, such as a CommunityUsersDetailBody, runs before the global request interceptor,
 * so that interceptor sees the finished body, client and converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.CommunityPersionnelBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * Sends a POST request and converts the response body into a [CommunityPersionnelBean].
 */
internal suspend fun CoroutineScope.postCommunityPersionnel(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): CommunityPersionnelBean {
    val context = this.coroutineContext
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    context.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(context[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<CommunityPersionnelBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // The converter is read only after the block and interceptor have run, so whichever of them
    // set it last wins.
    val converter = request.converter
    try {
        val type = object : TypeToken<CommunityPersionnelBean>() {}.type
        return converter.onConvert<CommunityPersionnelBean>(type, response) as CommunityPersionnelBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
