/*
 * Sends one GET to path and turns the reply into a CommunalTaskListBean. Block sets the query and
 * client, and the global interceptor adjusts the request. OkHttp then executes it synchronously
 * and the converter parses the body.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.example.home_bbs_module.bean.CommunalTaskListBean

import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class CommunityTaskListGet(
  private val path: String,
  private val tag: Any?,
  private val block: ((UrlRequest) -> Unit)?
) {

  /**
   * Runs a blocking GET on the calling thread and returns the parsed task list, so the caller must
   * supply a background dispatcher.
   */
  suspend operator fun invoke(scope: CoroutineScope): CommunalTaskListBean {
    // Stops before any request is built if the scope is already cancelled.
    scope.coroutineContext.ensureActive()
    val request = UrlRequest()
    request.setPath(path)
    request.method = Method.GET
    // The scope's CoroutineExceptionHandler, or null when there is none, is set as the request
    // group.
    request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // The global interceptor runs after block, so it sees and can override the params, client and
    // converter set by the caller.
    val rawRequest = request.apply { NetConfig.requestInterceptor?.interceptor(this) }
    // The expected type is set on the OkHttp builder before buildRequest so the built request
    // carries it.
    rawRequest.okHttpRequest.setKType(typeOf<CommunalTaskListBean>())
    val okHttpRequest = rawRequest.buildRequest()
    // execute() blocks; a network failure throws here, outside the conversion try.
    val okHttpResponse = rawRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
      // The type to parse comes from CommunityTaskListTypeToken, and a null or other result fails
      // the cast below.
      rawRequest.converter.onConvert(
        CommunityTaskListTypeToken().type,
        okHttpResponse
      ) as CommunalTaskListBean
    } catch (e: NetException) {
      // NetException errors are rethrown as they are, while everything else is wrapped with the
      // response attached.
      throw e
    } catch (e: Throwable) {
      throw ConvertException(response = okHttpResponse, cause = e)
    }
  }
}
