/*
 * Uploads a head-portrait file as a POST of form parameters, then parses the JSON reply to decide
 * success and capture the new resource id.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject
import java.io.File

internal suspend fun CoroutineScope.performUploadHeadPortrait(
    messenger: AccountLoginMessenger, intent: UploadHeadPortraitMessage, fileName: String,
    hashCode: String, fileSize: Long, fileMimeType: String, headPortraitFile: File
) {
    val body = uploadFileBody(fileName, hashCode, fileSize, fileMimeType, headPortraitFile)

    // Runs the blocking call on IO under a separate SupervisorJob, so errors come out of await.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postString("https://api.service.example/v2/files",
            block = body)
    })
    val response = deferred.await()
    LogUtils.e("AccountLoginMessenger", "uploadCustomerHeadPortrait: $response")

    // Throws JSONException if the reply is not a JSON object.
    val jsonObject = JSONObject(response)
    val resultMessage = jsonObject.optString("message") ?: ""
    val resourceId = jsonObject.optString("id") ?: ""

    // Success requires the message text to contain this phrase, and only then is the returned id
    // stored as the logo id.
    if (resultMessage.contains("Upload success")) {
        intent.isSuccess = true
        intent.logoId = resourceId
        messenger.sendResult(intent)
    } else {
        intent.isSuccess = false
        messenger.sendResult(intent)
    }
}
