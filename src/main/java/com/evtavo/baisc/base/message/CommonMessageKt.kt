/*
 * Chainable builders that set the outcome fields of any CommonMessage subtype and return the same
 * receiver, so a call such as message.failedWithMsg(e) can be returned directly. Success builders
 * set isSuccess to true and failure builders set it to false. Each one fills resultMsg and falls
 * back to a shared generic error string when given null. The Throwable variant maps connection and
 * networking failures to fixed strings, and for HTTP errors it prefers the message field of a JSON
 * response body.
 */
@file:JvmName("CommonMessageKt")

package com.evtavo.baisc.base.message

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.exception.HttpResponseException
import com.drake.net.exception.NetworkingException
import com.evtavo.baseres.R
import java.net.ConnectException
import org.json.JSONException
import org.json.JSONObject

fun <T : CommonMessage> T.success(): T {
    isSuccess = true
    return this
}

fun <T : CommonMessage> T.successWithMsg(resultMsg: String?): T {
    this.isSuccess = true
    this.resultMsg = resultMsg ?: ""
    return this
}

/**
 * Only a null resultMsg gets the fallback string; the default empty string is kept as it is.
 */
fun <T : CommonMessage> T.success(data: Any, resultMsg: String? = ""): T {
    isSuccess = true
    val msg = resultMsg ?: StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
    this.resultMsg = msg
    this.setResult(data)
    return this
}

fun <T : CommonMessage> T.failed(): T {
    isSuccess = false
    this.resultMsg = StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
    return this
}

fun <T : CommonMessage> T.failedWithMsg(resultMsg: String?): T {
    isSuccess = false
    val msg = resultMsg ?: StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
    this.resultMsg = msg
    return this
}

fun <T : CommonMessage> T.failedWithMsg(throwable: Throwable): T {
    isSuccess = false

    if (throwable is ConnectException) {
        this.resultMsg = StringUtils.getString(R.string.net_connect_error)
    } else if (throwable is NetworkingException) {
        this.resultMsg = StringUtils.getString(R.string.net_networking_error)
    } else if (throwable is HttpResponseException) {
        // Calling string() consumes the response body, so it can't be read again from this
        // response.
        val json: String? = throwable.response.body?.string()
        if (!TextUtils.isEmpty(json)) {
            // A body that is not JSON yields no JSONObject, so the fallbacks below apply.
            val jsonObject = try { JSONObject(json!!) } catch (e: JSONException) { null }
            // optString returns an empty string when the key is missing, so the later fallbacks
            // apply only when the body isn't valid JSON.
            this.resultMsg = jsonObject?.optString("message") ?: throwable.message
                    ?: StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
        } else {
            this.resultMsg = throwable.message ?: StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
        }
    } else {
        this.resultMsg = throwable.message ?: StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
    }
    return this
}

fun <T : CommonMessage> T.failed(data: Any, resultMsg: String? = ""): T {
    isSuccess = false
    val msg = resultMsg ?: StringUtils.getString(R.string.baisc_cy_error_code_tips_500)
    this.resultMsg = msg
    this.setResult(data)
    return this
}
