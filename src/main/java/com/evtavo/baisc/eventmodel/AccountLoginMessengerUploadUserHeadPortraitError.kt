/*
 * Failure handler for the user-portrait upload: it logs the error message, sets isSuccess false,
 * stores the message on the UploadUserPortraitMessage and passes it to the messenger's sendResult.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope

internal class AccountLoginMessengerUploadUserHeadPortraitError( private val intent: UploadUserPortraitMessage,private val messenger: AccountLoginMessenger) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        LogUtils.e("AccountLoginMessenger","uploadHeadPortrait error: ${it.message}")
        intent.isSuccess = false
        intent.message = it.message.toString()
        messenger.sendResult(intent)
    }
}
