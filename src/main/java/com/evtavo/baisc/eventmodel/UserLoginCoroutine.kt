/*
 * Performs a login POST when the network is connected and writes the outcome onto the shared
 * AccountLoginMessage. A non-empty message field in the JSON reply marks failure. Otherwise the
 * token fields build a UserInfoBean, which AccountLoginMessenger saves before sendResult. Each
 * branch that returns normally ends in one sendResult call, and a disconnected device fails at
 * once without a request.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.drake.net.Post
import com.evtavo.baisc.api.user.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class UserLoginCoroutine(
    private val intent: AccountLoginMessage,
    private val messenger: AccountLoginMessenger
) {
    /**
     * Exceptions from the request, the JSON parsing or the cc cast are not caught here and reach
     * the caller's scope.
     */
    suspend fun invoke(scope: CoroutineScope) {
        if (NetworkUtils.isConnected()) {
            val response: String =
                scope.Post<String>(
                    "https://api.service.example/v2/auth/login_new",
                    block = userLoginResponse(intent)
                ).await()

            val jsonObject = JSONObject(response)
            var message = jsonObject.opt("message")
            // opt returns null for a missing key, so a reply without message is mapped to empty
            // text and counts as no error.
            if (message == null) {
                message = ""
            }
            if (!TextUtils.isEmpty(message.toString())) {
                intent.message = message.toString()
                intent.isSuccess = false
                messenger.sendResult(intent)
            } else {
                val json = JSONObject(response)
                val accessToken = json.opt("access_token") ?: ""
                // cc is cast to String below: a missing cc, defaulted to empty text, passes, but a
                // non-string value throws ClassCastException.
                val cc = json.opt("cc") ?: ""
                val deviceToken = json.opt("device_token") ?: ""
                val goloToken = json.opt("goloToken") ?: ""
                val tcCc = json.opt("tc_cc") ?: ""
                val tokenType = json.opt("token_type") ?: ""
                // Any numeric expires_in is kept as a Long; a string or absent expires_in becomes
                // 0.
                val expiresIn = (json.opt("expires_in") as? Number)?.toLong() ?: 0L
                val userInfo = UserInfoBean(
                    "$accessToken",
                    "$accessToken",
                    cc as String,
                    "$deviceToken",
                    "$goloToken",
                    "$tcCc",
                    "$tokenType",
                    null,
                    expiresIn
                )
                // A reply with neither message nor access_token still fails; for example, {}
                // yields isSuccess false with nothing saved.
                if (TextUtils.isEmpty(accessToken.toString())) {
                    intent.isSuccess = false
                    messenger.sendResult(intent)
                } else {
                    intent.isSuccess = true
                    // userInfo is saved only on this path, before the result is sent, so the save
                    // completes before receivers are told.
                    intent.accessToken = accessToken.toString()
                    userInfo.accessToken = intent.accessToken
                    messenger.saveUserInfo(userInfo)
                    messenger.sendResult(intent)
                }
            }
            LogUtils.e("AccountLoginMessenger", "response: success=${intent.isSuccess}")
        } else {
            // Offline, no request is made, and message and errorCode keep whatever values the
            // intent already held.
            intent.isSuccess = false
            messenger.sendResult(intent)
        }
    }
}
