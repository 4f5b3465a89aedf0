/*
 * Runs the same request pipeline as the tag-list POST, but typed to String.
 * ExecuteUserTaskTypeToken supplies the Type, and the caller's block, for example
 * ExecuteUserTaskBlock, adds the client, converter and JSON body. The converter's result is then
 * cast to String.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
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

inline suspend fun CoroutineScope.postExecuteUserTask(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): String {
    return postExecuteUserTask(path, tag, ExecuteUserTaskTypeToken().type, block)
}

/**
 * The block is applied before the global interceptor, so the interceptor sees the JSON body and
 * the converter that the block set.
 */
suspend fun CoroutineScope.postExecuteUserTask(path: String, tag: Any? = null, type: Type, block: (BodyRequest.() -> Unit)? = null): String {
    ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    if(block != null) request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    // The KType recorded here is always String, while the converter receives the Type that was
    // passed in; the inline overload keeps the two the same.
    request.okHttpRequest.setKType(typeOf<String>())
    val okRequest = request.buildRequest()
    val call = request.okHttpClient.newCall(okRequest)
    val response = call.execute()
    return try {
        // A converter result that is not a String fails the cast and is rethrown as a
        // ConvertException, whereas a NetException from conversion propagates unchanged.
        request.converter.onConvert(type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
