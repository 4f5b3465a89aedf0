/*
 * Sends a blocking POST and converts the response into UserInfoEntity. The steps are: check that
 * the coroutine is still active, build the request, apply the caller's block and then the global
 * interceptor, record the expected type, and execute on the calling thread.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.db.entity.UserInfoEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postUserInfo(
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): UserInfoEntity {
    // If the scope is already cancelled, this throws CancellationException before any request is
    // built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The global interceptor runs after the caller's block, so it sees the caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UserInfoEntity>())
    // execute() blocks the thread, so callers should run this on an IO dispatcher.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<UserInfoEntity>(typeTokenOf<UserInfoEntity>(), response) as UserInfoEntity
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A NetException passes through unchanged. Any other conversion failure is wrapped in
        // ConvertException, which keeps the response.
        throw ConvertException(response, cause = e)
    }
}
