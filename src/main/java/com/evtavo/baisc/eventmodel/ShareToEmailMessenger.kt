/*
 * Posts the message's share details as a JSON body to a mail endpoint inside a network scope, then
 * sends the message back with isSuccess set from whether a reply body came back. On failure, the
 * catch block reports the error and sends the message back with errorMsg filled in, leaving
 * isSuccess unset.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.converter.SerializationConverter

/**
 * 发送邮件
 */
class ShareToEmailMessenger : MviDispatcher<ShareToEmailMessage>() {
    override fun onHandle(intent: ShareToEmailMessage) {
        super.onHandle(intent)
        shareToEmail(intent)
    }

    private fun shareToEmail(intent: ShareToEmailMessage) {
        scopeNetLife {
            val body = HashMap<String, Any>()
            // A null file link is sent as an empty string, since the body map holds only non-null
            // values.
            body["link"] = intent.fileUrl ?: ""
            body["to"] = intent.email
            body["name"] = intent.appName
            body["title"] = intent.title
            body["msg"] = intent.msg
            body["nickname"] = intent.nickname
            val result = Post<String?>("http://mail-api.example/api/order-confirmation", "") {
                converter = SerializationConverter()
                json(body)
            }.await()

            intent.isSuccess = result != null
            sendResult(intent)
        }.catch {
            // Every failure (a refused response, the network, a timeout, the conversion) sends a
            // result with its message, so the caller learns the send failed.
            handleError(it)
            intent.errorMsg = it.message
            sendResult(intent)
        }
    }
}
