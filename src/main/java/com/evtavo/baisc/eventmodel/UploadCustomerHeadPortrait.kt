/*
 * Uploads a customer's head portrait file and reports the outcome through the messenger. It hashes
 * the file and checks connectivity. It then posts to the upload endpoint and reads message and id
 * from the JSON reply. On success it sets logoId and isSuccess before calling sendResult.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.evtavo.baisc.BaseApplication
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.File

internal suspend fun CoroutineScope.uploadCustomerHeadPortrait(
    customerMessage: CustomerMessage,
    messenger: CustomerMessenger
) {
    val map = hashMapOf<String, Any>()

    val value = File(customerMessage.headPortraitPath)
    // A missing file returns silently, without sending any result.
    if (value.exists().not()) return

    val hashCode = ConvertUtils.bytes2HexString(FileUtils.getFileMD5(value))
    map["hash"] = hashCode
    map["origin_filename"] = value.name
    map["mime_type"] = ""
    // With no connection, a toast is shown and no result is sent, so the caller gets no callback.
    if (NetworkUtils.isConnected().not()) {
        ToastUtils.showShort(BaseApplication.instance.getString(R.string.baisc_network))
        return
    }
   val result= Post<String>("https://upload.example/v2/files") {
        uploadResponse(value,messenger)
    }.await()

    LogUtils.e("CustomerMessenger", "uploadCustomerHeadPortrait: ${result}")
    val optString = JSONObject(result).optString("message")
    val id = JSONObject(result).optString("id")
    // Success is judged by a substring match on the message field. Any other reply, including one
    // with no message (optString gives an empty string), counts as failure.
    if (optString.contains("Upload success")) {
        customerMessage.isSuccess = true
        customerMessage.logoId = id
        messenger.sendResult(customerMessage)
    } else {
        customerMessage.isSuccess = false
        messenger.sendResult(customerMessage)

    }
}
