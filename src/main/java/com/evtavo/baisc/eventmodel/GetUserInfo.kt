/*
 * Builds and runs a blocking GET request whose body is converted to a String;
 * userInfoRequestBuilder yields a config block that sets a SerializationConverter and passes the
 * message's access token as the token parameter.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.http.converter.SerializationConverter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

/**
 * 用户信息
 */
private fun CoroutineScope.userInfoRequestBuilder( intent: AccountLoginUserInfoMessage ): UrlRequest.() -> Unit {
    return {
        converter = SerializationConverter()
        param("token", intent.accessToken)
    }
}

private suspend fun CoroutineScope.requestString(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): String {
    // Fails fast if the scope is already cancelled, before any network call.
    ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so a global interceptor sees its settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // 转换器开始转换
    try {
        return request.converter.onConvert<String>(object : TypeToken<String>() {}.type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
