/*
 * Performs a POST call with a request body and returns the converted response as a Boolean. The
 * order matches the GET helpers: cancellation check, defaults, the caller's block, the global
 * interceptor, then the call and conversion. Errors other than NetException become
 * ConvertException.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

public suspend inline fun CoroutineScope.postForBoolean(
  url: String,
  tag: Any?,
  noinline api: (BodyRequest.() -> Unit)?
): Boolean {
  coroutineContext.ensureActive()
  // BodyRequest lets the caller's block attach body parameters for the POST.
  val request = BodyRequest()
  request.path = url
  request.tag(tag)
  request.method = Method.POST
  request.group = coroutineContext[CoroutineExceptionHandler]
  api?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<Boolean>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  val converter = request.converter
  return try {
    // A converter result that is not a Boolean throws inside the try and is rethrown as
    // ConvertException.
    converter.onConvert<Any>(object : TypeToken<Boolean>() {}.type, response) as Boolean
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
