/*
 * Sends a POST from the calling coroutine and returns the reply as a String produced by the
 * request's converter. The block configures the request before the global interceptor runs. String
 * is tagged as the target type and is asked for again through a TypeToken when converting.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 发送一个POST请求
 *
 * @param path 请求的路径
 * @param tag 请求的标签
 * @param block 配置请求
 *
 * @return 自动反序列化Type
 */
internal suspend inline fun CoroutineScope.postUserInfoPage(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): String {
	coroutineContext.ensureActive()
	val request = BodyRequest().apply {
		setPath(path)
		method = Method.POST
		setGroup(coroutineContext[CoroutineExceptionHandler])
		tag(tag)
		block?.invoke(this)
	}
	NetConfig.requestInterceptor?.interceptor(request)
	request.okHttpRequest.setKType(typeOf<String>())
	// Executes synchronously on the calling thread, and errors raised here sit outside the try
	// below, so they propagate unwrapped.
	val response = request.okHttpClient.newCall(request.buildRequest()).execute()
	return try {
		request.converter.onConvert<String>(
			object : TypeToken<String>() {}.type,
			response
		) as String
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, null, e)
	}
}
