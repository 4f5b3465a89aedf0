/*
 * Fetches the user profile and reports the outcome through the messenger. With no network it fails
 * at once. Otherwise it awaits the response and treats a non-empty "message" field as an error; if
 * there is none, it stores the profile fields and reports success.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

internal suspend fun CoroutineScope.fetchUserInfo(
    intent: AccountLoginUserInfoMessage,
    messenger: AccountLoginMessenger
) {
    if (!NetworkUtils.isConnected()) {
        intent.isSuccess = false
        messenger.sendResult(intent)
        return
    }
    val block: (HttpRequest) -> Unit = UserInfoResponseBuilder(intent)
    val userUrl = "https://backend.service.example/v2/user"
    val deferred = getUserInfoData(userUrl, block)
    val response = deferred.await()
    // JSONObject throws if the response is not a JSON object, and that exception leaves this
    // function before any result is sent.
    val msg = JSONObject(response).opt("message")
    var message: String? = ""
    if (msg != null) {
        message = msg.toString()
    }
    // For example, {"message":"token expired"} sets intent.message to "token expired" and reports
    // failure, while an absent key leaves message as "" and continues.
    if (!TextUtils.isEmpty(message)) {
        intent.message = message.toString()
        intent.isSuccess = false
        messenger.sendResult(intent)
    } else {
        // Each missing field becomes "", while a field present as JSON null becomes the text
        // "null".
        val data = JSONObject(response).opt("id")
        var id = ""
        if (data != null) {
            id = data.toString()
        }
        val userName = JSONObject(response).opt("name")
        var name = ""
        if (userName != null) {
            name = userName.toString()
        }
        val userEmail = JSONObject(response).opt("email")
        var email = ""
        if (userEmail != null) {
            email = userEmail.toString()
        }
        val userPhone = JSONObject(response).opt("phone")
        var phone = ""
        if (userPhone != null) {
            phone = userPhone.toString()
        }
        val sex = JSONObject(response).opt("sex")
        var userSex = ""
        if (sex != null) {
            userSex = sex.toString()
        }
        val avatar = JSONObject(response).opt("avatar")
        var avatarUrl = ""
        var url: String? = null
        // Only an avatar that is an object holding a url string can be read here, since
        // getJSONObject and getString throw otherwise; a missing, null or empty avatar leaves
        // avatarUrl as "".
        if (avatar != null && "null" != avatar.toString() && !TextUtils.isEmpty(avatar.toString())) {
            url = JSONObject(response).getJSONObject("avatar").getString("url")
        }
        if (url != null) {
            avatarUrl = url
        }
        messenger.saveUserCommonInfo(id, name, email, phone, userSex, avatarUrl)
        intent.isSuccess = true
        messenger.sendResult(intent)
    }
    LogUtils.e("AccountLoginMessenger", "response: $response")
}

/**
 * Runs UserInfoGetJob on Dispatchers.IO under a fresh SupervisorJob, so the request is not a child
 * of the calling scope and its errors reach the caller only through await.
 */
private fun CoroutineScope.getUserInfoData(
    userUrl: String,
    block: (HttpRequest) -> Unit
): NetDeferred<String> {
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob(), block = UserInfoGetJob(userUrl, null, block))
    )
}
