/*
 * Handles password-reset requests by sending them as HTTP calls and reporting each outcome back
 * through the dispatcher. onHandle reads the message's request type and starts either a
 * verification-code POST or a password-reset PUT inside a lifecycle-bound coroutine scope. Each
 * path fills in the same message object with the outcome and passes it to sendResult, whether the
 * call succeeds or throws.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.Put
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.message.failedWithMsg
import com.evtavo.baisc.base.message.success
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baseres.R
import org.json.JSONObject

class ResetPasswordMessenger : MviDispatcher<ResetPasswordMessage>() {
    companion object {
        private const val TAG = "ResetPasswordMessenger"
    }

    /**
     * The base handler runs first; any request type other than the two reset types gets no network
     * call and no result.
     */
    override fun onHandle(intent: ResetPasswordMessage) {
        super.onHandle(intent)
        when (intent.requestType) {
            ResetRequestType.SEND_VERIFICATION_CODE -> {
                sendVerificationCode(intent)
            }

            ResetRequestType.RESET_PASSWORD -> {
                resetPassword(intent)
            }

            else -> {}
        }
    }

    private fun sendVerificationCode(intent: ResetPasswordMessage) {
        scopeLife {
            val response = Post<String>("https://api.service.example/v2/verifycodes") {
                converter = SerializationConverter("cn.200", "message")
                // Phone or e-mail is only sent for the "cn" region
                if ("us" == "cn") {
                    if (!TextUtils.isEmpty(intent.phone)) {
                        param("phone", intent.phone)
                    } else {
                        param("email", intent.email)
                    }
                }
            }.await()
            // Success depends only on await returning without throwing; the response body is
            // logged but never checked.
            sendResult(intent.success())

            LogUtils.e(TAG, "response: $response")
        }.catch {
            // Any exception from building, sending or awaiting the request ends up here, so the
            // caller always gets a result for this request.
            intent.failedWithMsg(it)
            sendResult(intent)
        }
    }

    private fun resetPassword(intent: ResetPasswordMessage) {
        scopeLife {
            val response = Put<String>("https://api.service.example/v2/user/retrieve-password") {
                // Phone or e-mail is only sent for the "cn" region
                if ("us" == "cn") {
                    if (!TextUtils.isEmpty(intent.phone)) {
                        param("phone", intent.phone)
                        param("verifiable_type", "sms")
                    } else {
                        param("email", intent.email)
                        param("verifiable_type", "mail")
                    }
                }

                addHeader("Accept", "application/json")
                // The code and the new password are sent on every reset call, whatever the region
                // branch above does.
                param("verifiable_code", intent.verificationCode)
                param("password", intent.newPassword)
            }.await()
            LogUtils.e(TAG, "response: $response")
            // An empty body or a body without "message" gives an empty error and counts as
            // success; for example, {"message":"code expired"} gives isSuccess false and that text
            // as the message.
            val errorMsg = if (TextUtils.isEmpty(response)) {
                ""
            } else {
                JSONObject(response).opt("message")?.toString() ?: ""
            }
            intent.isSuccess = TextUtils.isEmpty(errorMsg)
            intent.message = errorMsg
            sendResult(intent)
        }.catch {
            LogUtils.e(TAG, "request errorMsg: ${it.message}")
            // A body that is not JSON makes the JSONObject constructor throw, so it lands here too
            // and the server's text is replaced by this generic failure string.
            intent.message = BaseApplication.instance.getString(R.string.app_reset_password_fail)
            intent.isSuccess = false
            sendResult(intent)
        }
    }
}
