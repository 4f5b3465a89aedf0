/*
 * Builds an error handler that ignores the throwable, marks the message unsuccessful and reports
 * it through the messenger.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

internal fun updateUserInfoFailure(
    intent: AccountLoginUserInfoMessage,
    messenger: AccountLoginMessenger
): AndroidScope.(throwable: Throwable) -> Unit {
    return { _ ->
        intent.isSuccess = false
        messenger.sendResult(intent)
    }
}
