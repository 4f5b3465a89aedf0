/*
 * Runs a blocking GET, letting the caller's block adjust the request first, and converts the
 * response into a File.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.UrlRequest
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * @description 执行GET请求获取下载的文件, 并抛出可能的错误
 */
internal suspend fun getDownloadedFile(
    path: String,
    tag: Any?,
    block: (UrlRequest.() -> Unit)?
): File {
    // A cancelled coroutine stops here, before any request is built.
    currentCoroutineContext().ensureActive()
    val netRequest = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    // The block runs after the defaults, so it can override them, and before the interceptor,
    // which sees its result.
    block?.invoke(netRequest)
    val mRequest: BaseRequest = netRequest
    NetConfig.requestInterceptor?.interceptor(mRequest)
    mRequest.okHttpRequest.setKType(typeOf<File>())
    // execute() blocks the thread, and downLoadDtcHelpPdf calls this on Dispatchers.IO.
    val okHttpResponse = mRequest.okHttpClient.newCall(mRequest.buildRequest()).execute()

    return try {
        mRequest.converter.onConvert<Any>(
            FileTypeToken().type,
            okHttpResponse
        ) as File
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures, including a failed File cast, become a ConvertException carrying the
        // response.
        throw ConvertException(okHttpResponse, cause = e)
    }
}
