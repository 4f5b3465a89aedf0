/*
 * Follows the same steps as the String GET, typed to MineUserMedalBean: defaults, then the
 * caller's block, then the global request interceptor, then the call. The call runs synchronously
 * on the current thread, which is why fetchUserMedalList moves it to Dispatchers.IO.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.MineUserMedalBean
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Builds and runs a GET request, converting the response body to MineUserMedalBean.
internal suspend fun CoroutineScope.getUserMedal(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): MineUserMedalBean {
    coroutineContext.ensureActive()
    val request: BaseRequest = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // The expected type is attached before buildRequest, so the built request carries it.
    request.okHttpRequest.setKType(typeOf<MineUserMedalBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // A NetException from the converter passes through unchanged. Anything else is wrapped in a
    // ConvertException with the response.
    return try {
        request.converter.onConvert<MineUserMedalBean>(object : TypeToken<MineUserMedalBean>() {}.type, response) as MineUserMedalBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
