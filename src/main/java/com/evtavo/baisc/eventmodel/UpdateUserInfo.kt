/*
 * Sends the profile edits as a PATCH and reports the outcome through the messenger on the same
 * message object.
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

internal suspend fun CoroutineScope.performUpdateUserInfo(
    messenger: AccountLoginMessenger,
    intent: AccountLoginUserInfoMessage
) {
    // When offline, marks the message failed and reports at once without touching the network.
    if (!NetworkUtils.isConnected()) {
        intent.isSuccess = false
        messenger.sendResult(intent)
        return
    }

    val body = updateUserInfoBody(intent)
    // Runs the blocking call on IO under its own SupervisorJob, so a failure surfaces from await
    // instead of cancelling the caller's job.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        patchString("https://api.service.example/v2/user", block = body)
    })
    val response = deferred.await()
    LogUtils.e("AccountLoginMessenger", "response: $response")
    intent.isSuccess = TextUtils.isEmpty(response)
    messenger.sendResult(intent)
}
