/*
 * Sends a POST for the blocked-account list from a coroutine and decodes the reply into
 * BlockedAccountBean. The caller's block fills the request first, then the global request
 * interceptor runs. The built request then runs synchronously on the request's own client, and the
 * request's converter decodes the body.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.BlockedAccountBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.postBlockedAccountList(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?,
): BlockedAccountBean {
    // Throws if the coroutine is already cancelled, so nothing is sent.
    coroutineContext.ensureActive()
    val post = BodyRequest()
    post.setPath(path)
    post.method = Method.POST
    post.setGroup(coroutineContext[CoroutineExceptionHandler])
    post.tag(tag)
    block?.invoke(post)
    NetConfig.requestInterceptor?.interceptor(post)
    post.okHttpRequest.setKType(typeOf<BlockedAccountBean>())
    val request = post.buildRequest()
    val response = post.okHttpClient.newCall(request).execute()
    val converter = post.converter
    // A NetException from the converter is rethrown as it is, and any other failure, a failed cast
    // included, becomes a ConvertException that carries the response.
    return try {
        converter.onConvert(BlockedAccountBeanTypeToken().type, response) as BlockedAccountBean
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        throw ConvertException(response, null, t)
    }
}
