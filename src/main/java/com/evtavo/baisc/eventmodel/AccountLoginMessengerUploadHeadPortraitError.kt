/*
 * Error callback for a head-portrait upload: it logs the failure, marks the
 * UploadHeadPortraitMessage as failed with the throwable's message and sends it back through the
 * messenger.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope

internal class AccountLoginMessengerUploadHeadPortraitError(private val intent: UploadHeadPortraitMessage,private val messenger: AccountLoginMessenger) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        LogUtils.e("AccountLoginMessenger","uploadHeadPortrait error: ${it.message}")
        intent.isSuccess = false
        intent.message = it.message.toString()
        messenger.sendResult(intent)
    }
}
