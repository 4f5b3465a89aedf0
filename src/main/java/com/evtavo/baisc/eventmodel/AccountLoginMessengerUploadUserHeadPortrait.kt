/*
 * Uploads a user head-portrait file and reports the outcome on the UploadUserPortraitMessage
 * through the messenger. uploadUserHeadPortrait runs postUploadUserHeadPortrait in an IO async job
 * wrapped in NetDeferred, awaits the response string, parses it as JSON and reads its uri.
 * postUploadUserHeadPortrait builds its own BodyRequest, applies the caller's params and then the
 * global request interceptor, runs the call synchronously and converts the body to a String.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.evtavo.baisc.entity.StorageBean
import java.io.File
import org.json.JSONObject
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * 上传用户头像
 */
internal suspend fun CoroutineScope.uploadUserHeadPortrait(intent: UploadUserPortraitMessage, messenger: AccountLoginMessenger, fileName: String, hashCode: String, fileSize: Long, fileMimeType: String, headPortraitFile: File) {

    // With SupervisorJob as the parent, a failure here does not cancel the caller's scope; the
    // exception still surfaces from await.
    val resultString = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postUploadUserHeadPortrait("https://files.example/v3/storage_file",null){
            this.param("filename",fileName)
            this.param("hash",hashCode)
            this.param("size",fileSize)
            this.param("storage.channel","public")
            this.param("mime_type",fileMimeType)
            this.param("file",headPortraitFile)
            this.param("storage","${StorageBean("public")}")
        }
    }).await()
    LogUtils.e("AccountLoginMessenger","uploadCustomerHeadPortrait: $resultString")
    // JSONObject throws if the body is not a JSON object, and that exception propagates out of
    // this function.
    val resultObj = JSONObject(resultString)

    // optString yields an empty string when uri is absent, which the check below treats as
    // failure.
    val headUrl = resultObj.optString("uri") ?: ""
    // Only a uri ending in .jpg counts as success; an empty uri or one ending in .png sets
    // isSuccess false and leaves headUrl untouched.
    if (TextUtils.isEmpty(headUrl) || !headUrl.endsWith(".jpg")) {
        intent.isSuccess = false
        messenger.sendResult(intent)
    } else {
        intent.isSuccess = true
        intent.headUrl = headUrl
        messenger.sendResult(intent)
    }
}

/**
 * 上传用户头像post请求方式
 */
internal suspend inline fun CoroutineScope.postUploadUserHeadPortrait(url: String, tag: Any? = null,  noinline block: (BodyRequest.() -> Unit)? = null): String {
    // Throws CancellationException before any work if the calling coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    val requestInterceptor = NetConfig.requestInterceptor
    // The global interceptor runs after the caller's block, so it sees the final params.
    requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread, which is why the caller dispatches this on
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        request.converter.onConvert(object : TypeToken<String>() {}.type, response) as String
    } catch (e: NetException) {
        throw e
    } catch (t: Throwable) {
        // NetException passes through unchanged; any other conversion failure is wrapped in a
        // ConvertException that carries the response.
        throw ConvertException(response, cause = t)
    }
}
