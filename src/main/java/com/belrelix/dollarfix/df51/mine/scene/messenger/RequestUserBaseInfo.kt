/*
 * Sends a blocking POST and converts the response to a UserBaseInfoBean. It follows the same steps
 * as the GET helpers: default setup, then the caller's block, the global interceptor, a
 * synchronous execute and finally conversion.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.UserBaseInfoBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

internal suspend inline fun CoroutineScope.requestUserBaseInfo(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): UserBaseInfoBean {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        // POST with a BodyRequest, unlike the two GET helpers; the block invoked below may still
        // change it.
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler.Key])
        this.tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected Kotlin type on the OkHttp request builder before it is built, alongside
    // the Java type passed to the converter below.
    request.okHttpRequest.setKType(typeOf<UserBaseInfoBean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // A named TypeToken subclass keeps the generic bean type at runtime for the converter.
        val type = UserBaseInfoTypeToken().type
        return converter.onConvert<UserBaseInfoBean>(type, response) as UserBaseInfoBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}
