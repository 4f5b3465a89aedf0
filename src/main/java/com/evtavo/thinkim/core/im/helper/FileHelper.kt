/*
 * Uploads one file as a multipart form part and reports the result through callbacks. The request
 * body is built on the calling thread, then a coroutine launched in the chat manager's scope runs
 * a one-value flow whose network call is moved to the IO dispatcher.
 */
package com.evtavo.thinkim.core.im.helper

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.net.HttpServiceManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 功能　:文件相关操作
 */

object FileHelper {

    /**
     * 上传文件
     * 
     */
    fun uploadFile(file: File, successCallback: (String, String) -> Unit, errorCallback: () -> Unit) {
        val requestFile: RequestBody = RequestBody.create("application/otcet-stream".toMediaType(), file)
        val body =
            MultipartBody.Part.createFormData("files", file.name, requestFile)
        // Because flowOn only shifts the upstream, the catch and collect blocks, and so both
        // callbacks, run in chatManager's own context, not on IO.
        ThinkClient.getInstance().chatManager.launch {
            flow {
                val fileServer = HttpServiceManager.getFileServer()
                emit(fileServer.uploadFile(body))
            }.flowOn(Dispatchers.IO)
                .catch {
                    XLog.e("uploadFile error $it")
                    errorCallback()
                }
                .collectLatest {
                    // A response with code 0 but null data still ends in errorCallback.
                    if (it.code == 0 && it.data != null) {
                        successCallback(it.data.url, it.data.file_name)
                    } else {
                        errorCallback()
                    }
                }
        }
    }
}
