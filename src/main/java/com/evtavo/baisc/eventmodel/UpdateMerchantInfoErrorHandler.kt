/*
 * Makes an error callback that logs the failure, marks the merchant-update message as failed with
 * the throwable's message, and sends it back through the messenger.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope

internal fun updateMerchantInfoErrorHandler(
    intent: UpdateMerchantInfoMessage,
    messenger: AccountLoginMessenger
): (AndroidScope, Throwable) -> Unit = { _, it ->
    LogUtils.e("AccountLoginMessenger", "request error: ${it.message}")
    intent.isSuccess = false
    intent.errorMessage = it.message.toString()
    messenger.sendResult(intent)
}
