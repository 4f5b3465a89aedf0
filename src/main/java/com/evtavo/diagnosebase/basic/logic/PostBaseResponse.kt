/*
 * Runs a blocking POST configured by the caller's block and converts the response to BaseResponse,
 * passing NetException through unchanged.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.BaseResponse
import kotlin.coroutines.coroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * @description 执行上传诊断车辆信息的POST请求，并抛出可能的错误
 */
internal suspend fun postBaseResponse(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): BaseResponse {
    // 检查是否已经取消协程，如果已取消则立即停止协程
    currentCoroutineContext().ensureActive()
    val netRequest = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
    }
    // The block runs after the defaults, so it may override them; a block such as
    // UpLoadDiagnoseCarInfoBlock supplies the converter and params here.
    block?.invoke(netRequest)
    val mRequest: BaseRequest = netRequest
    // The global interceptor, if one is set, sees the request only after the block has configured
    // it.
    NetConfig.requestInterceptor?.interceptor(mRequest)
    // 请求之初, 设置返回类型
    mRequest.okHttpRequest.setKType(typeOf<BaseResponse>())

    // Blocks the thread until a response or an exception arrives.
    val okHttpResponse = mRequest.okHttpClient.newCall(mRequest.buildRequest()).execute()

    return try {
        mRequest.converter.onConvert<Any>(
            BaseResponseTypeToken().type,
            okHttpResponse
        ) as BaseResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Other failures, the cast included, become a ConvertException carrying the response.
        throw ConvertException(okHttpResponse, cause = e)
    }
}
