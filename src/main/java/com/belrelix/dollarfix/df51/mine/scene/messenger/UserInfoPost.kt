/*
 * Sends a POST from the calling coroutine and returns the reply converted to a UserInfoBean. The
 * caller's block sets the body and converter, and the global interceptor may then adjust the
 * request. The synchronous call's response is then parsed by the request's converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.UserInfoBean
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
internal suspend inline fun CoroutineScope.postUserInfo(
	path: String,
	tag: Any? = null,
	noinline block: (BodyRequest.() -> Unit)? = null
): UserInfoBean {
	coroutineContext.ensureActive()
	val request = BodyRequest().apply {
		setPath(path)
		method = Method.POST
		setGroup(coroutineContext[CoroutineExceptionHandler])
		tag(tag)
		block?.invoke(this)
	}
	NetConfig.requestInterceptor?.interceptor(request)
	// Tags the OkHttp request with UserInfoBean as its expected Kotlin type before the call is
	// built from it.
	request.okHttpRequest.setKType(typeOf<UserInfoBean>())
	val response = request.okHttpClient.newCall(request.buildRequest()).execute()
	return try {
		request.converter.onConvert<UserInfoBean>(
			object : TypeToken<UserInfoBean>() {}.type,
			response
		) as UserInfoBean
	} catch (e: NetException) {
		// A NetException from the converter is rethrown unchanged, so its own type reaches the
		// caller.
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, null, e)
	}
}
