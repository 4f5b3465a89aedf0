/*
 * Marks a login as failed on the shared AccountLoginMessage and sends it. For an HTTP error
 * response, the code and message are taken from the JSON body into the message. Any other
 * throwable leaves those fields unchanged.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.exception.HttpResponseException
import com.drake.net.scope.AndroidScope
import org.json.JSONObject

internal class UserLoginErrorHandler(
    private val intent: AccountLoginMessage,
    private val messenger: AccountLoginMessenger
){
    operator fun invoke(scope: AndroidScope, error: Throwable) {
        intent.isSuccess = false
        if(error is HttpResponseException){
            val response = error.response?.body?.string()
            // A missing or non-JSON body is read as an empty object, so sendResult is still
            // reached.
            val jsonObject = runCatching { JSONObject(response) }.getOrNull() ?: JSONObject()
            // optLong gives 0 and optString gives empty text when the keys are absent.
            val code = jsonObject.optLong("code")
            val message = jsonObject.optString("message")
            intent.errorCode = code
            intent.message = message
        }
        messenger.sendResult(intent)
    }

}
