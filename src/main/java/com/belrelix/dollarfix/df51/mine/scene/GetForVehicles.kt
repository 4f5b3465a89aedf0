/*
 * Performs a GET call and converts the response into a list of UserVehicleEntity. The steps match
 * the String variant: cancellation check, request defaults, the caller's block, the global
 * interceptor, execution, then conversion. The target type is passed twice, once as a KType on the
 * OkHttp request and once as a TypeToken to the converter.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.evtavo.baisc.db.entity.UserVehicleEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

public suspend inline fun CoroutineScope.getForVehicles(
  url: String,
  tag: Any?,
  noinline api: (UrlRequest.() -> Unit)?
): List<UserVehicleEntity> {
  coroutineContext.ensureActive()
  val request = UrlRequest()
  request.path = url
  request.tag(tag)
  request.method = Method.GET
  request.group = coroutineContext[CoroutineExceptionHandler]
  api?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  // Must name the same type as the TypeToken below, or the converter and the request disagree on
  // the target.
  request.okHttpRequest.setKType(typeOf<List<UserVehicleEntity>>())
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  val converter = request.converter
  return try {
    // The cast checks only that the result is a List, so wrong element types are not caught here
    // and surface later on access.
    @Suppress("UNCHECKED_CAST")
    converter.onConvert<Any>(object : TypeToken<List<UserVehicleEntity>>() {}.type, response) as List<UserVehicleEntity>
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
