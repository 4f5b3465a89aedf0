/*
 * Performs a GET call inside a coroutine and returns the response body converted to a String. It
 * builds a UrlRequest, lets the caller's block and then the global request interceptor adjust it,
 * runs the call and hands the response to the request's converter. Conversion failures other than
 * NetException reach the caller as ConvertException.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

public suspend inline fun CoroutineScope.getForString(
  url: String,
  tag: Any?,
  noinline api: (UrlRequest.() -> Unit)?
): String {
  // Fails fast with a cancellation exception if the coroutine is already cancelled, before any
  // request is built.
  coroutineContext.ensureActive()
  val request = UrlRequest()
  request.path = url
  request.tag(tag)
  request.method = Method.GET
  request.group = coroutineContext[CoroutineExceptionHandler]
  // Runs after the defaults above, so the caller's block can override the path, method or group.
  api?.invoke(request)
  // The global interceptor runs last and therefore sees, and can change, what the caller set.
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<String>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  val converter = request.converter
  return try {
    converter.onConvert<Any>(object : TypeToken<String>() {}.type, response) as String
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
