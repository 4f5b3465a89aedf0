/*
 * Makes an error callback that ignores the throwable and reports the user-info message as failed.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

internal fun userInfoErrorHandler(
    intent: AccountLoginUserInfoMessage, messenger: AccountLoginMessenger
): (AndroidScope, Throwable) -> Unit = { _, _ ->
    intent.isSuccess = false
    messenger.sendResult(intent)
}
