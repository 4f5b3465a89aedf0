/*
 * Posts diagnostic data to the online endpoint and parses the string reply into a response for a
 * callback. postOnLineData follows the same order as the GET helper, using a POST body request and
 * a String result type. queryOnLineData runs it on the IO dispatcher, awaits it and chooses a Gson
 * target class by dataType. The callback receives null when the reply is empty.
 */
package com.evtavo.diagnosebase.basic.logic

import android.text.TextUtils
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.google.gson.Gson
import com.evtavo.diagnosebase.bean.OnLineDtcQueryWithJsonResponse
import com.evtavo.diagnosebase.bean.SQ_InfoResponse
import com.evtavo.diagnosebase.bean.net.BaseResponse
import com.evtavo.diagnosebase.utils.RequestCode
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// POST 请求，结果按字符串返回
internal suspend inline fun CoroutineScope.postOnLineData(
    url: String?,
    tag: Any?,
    noinline setParam: (BodyRequest.() -> Unit)?
): String {
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        setPath(url)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }.run {
        setParam?.invoke(this)

        NetConfig.requestInterceptor?.interceptor(this)

        okHttpRequest.setKType(typeOf<String>())

        val request = this.buildRequest()

        val response = okHttpClient.newCall(request).execute()
        try {
            converter.onConvert<String>(OnLineStringTypeToken().type, response) as String
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

//查询在线网络数据
internal suspend inline fun CoroutineScope.queryOnLineData(
    noinline result: (BaseResponse?) -> Unit,
    dataType:Int,
    strJson: String,
    appData: String,
    sign: String,
    urlKey: String
) {
    // A fresh SupervisorJob becomes the parent of the async coroutine in place of the scope's job,
    // so its failure surfaces when await rethrows it.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postOnLineData(DiagnoseNetDataRequest.ONLINE_URL, null) {
            // Replaces the default converter for this request only; the onConvert call in
            // postOnLineData then runs on HttpConverter.
            converter = HttpConverter()
            param("diag_data", strJson)   // 自定义参数key=value
            param("app_data", appData)
            param("sign", sign)
            param("urlKey", urlKey)
        }
    }).await().also {
        // isEmpty is true for null or a zero-length string, so an empty body gives null, while a
        // body of " " still goes to Gson.
        if (TextUtils.isEmpty(it)) {
            //接口返回无数据
            result.invoke(null)
            return@also
        }
        // Only this request code parses as OnLineDtcQueryWithJsonResponse; every other dataType
        // parses as SQ_InfoResponse.
        if(RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT_With_JSON==dataType){
            val response = Gson().fromJson(it, OnLineDtcQueryWithJsonResponse::class.java)
            result.invoke(response)
        }else{
            val response = Gson().fromJson(it, SQ_InfoResponse::class.java)
            // Stores the raw reply on the parsed object alongside its fields.
            response.jsonData=it
            result.invoke(response)
        }
    }
}
