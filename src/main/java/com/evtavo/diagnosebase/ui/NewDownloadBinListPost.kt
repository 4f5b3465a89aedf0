/*
 * POSTs to the given path and parses the response into a NewDownloadBinListModel. It builds the
 * request, passes it to the interceptor, tags it with the Kotlin type, runs a blocking call and
 * then converts the response.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.diagnosebase.bean.net.NewDownloadBinListModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postNewDownloadBinList(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): NewDownloadBinListModel {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last inside apply, so the caller's block can override the path, method, group or
        // tag set above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<NewDownloadBinListModel>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    return try {
        // An anonymous subclass keeps the generic argument, so this yields the full model type.
        val type = object : TypeToken<NewDownloadBinListModel>() {}.type
        converter.onConvert<NewDownloadBinListModel>(type, response) as NewDownloadBinListModel
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
