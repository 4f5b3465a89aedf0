/*
 * Sends a POST from the calling coroutine and returns the reply converted to a
 * MineUserAllNewsFeedBean. The caller's block configures the request, then the global interceptor
 * runs and the target type is tagged. The call then executes synchronously and the request's
 * converter parses the response.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineUserAllNewsFeedBean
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
internal suspend inline fun CoroutineScope.postUserDynamic(
	path: String,
	tag: Any? = null,
	noinline block: (BodyRequest.() -> Unit)? = null
): MineUserAllNewsFeedBean {
	// Stops with the scope's cancellation exception before anything is built if the coroutine is
	// already cancelled.
	coroutineContext.ensureActive()
	val request = BodyRequest().apply {
		setPath(path)
		method = Method.POST
		setGroup(coroutineContext[CoroutineExceptionHandler])
		tag(tag)
		block?.invoke(this)
	}
	NetConfig.requestInterceptor?.interceptor(request)
	request.okHttpRequest.setKType(typeOf<MineUserAllNewsFeedBean>())
	val response = request.okHttpClient.newCall(request.buildRequest()).execute()
	return try {
		request.converter.onConvert<MineUserAllNewsFeedBean>(
			object : TypeToken<MineUserAllNewsFeedBean>() {}.type,
			response
		) as MineUserAllNewsFeedBean
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		// Other failures, including a failed cast of the converted result, become a
		// ConvertException that carries the response.
		throw ConvertException(response, null, e)
	}
}
