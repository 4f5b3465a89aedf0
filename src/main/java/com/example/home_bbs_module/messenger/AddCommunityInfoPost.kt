/*
 * Sends one POST to path and converts the reply to an Int. Block fills the request, the global
 * interceptor adjusts it, the expected type is attached, and OkHttp executes it synchronously.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class AddCommunityInfoPost(
  private val path: String,
  private val tag: Any?,
  private val block: ((BodyRequest) -> Unit)?
) {

  /**
   * Runs a blocking POST on the calling thread and returns the server's Int result, so the caller
   * must supply a background dispatcher.
   */
  suspend operator fun invoke(scope: CoroutineScope): Int {
    // Stops before any request is built if the scope is already cancelled.
    scope.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The scope's CoroutineExceptionHandler, or null if the scope has none, becomes the request's
    // group.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The global interceptor runs after block, so it sees and can override the caller's params,
    // client and converter.
    val rawRequest = request.apply { NetConfig.requestInterceptor?.interceptor(this) }
    // The expected type is put on the OkHttp builder before buildRequest, so the built request
    // carries it.
    rawRequest.okHttpRequest.setKType(typeOf<Int>())
    val okHttpRequest = rawRequest.buildRequest()
    // execute() blocks; a network failure throws here, outside the conversion try.
    val okHttpResponse = rawRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
      // A null or non-Int result fails the cast here and is wrapped as ConvertException below.
      rawRequest.converter.onConvert(AddCommunityInfoTypeToken().type, okHttpResponse) as Int
    } catch (e: NetException) {
      // NetException subclasses pass through unchanged, so callers can still tell them apart from
      // conversion errors.
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response = okHttpResponse, cause = e)
    }
  }
}
