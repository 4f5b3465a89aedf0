/*
 * Error handler for the upload scope: on any throwable, marks the message failed and sends it
 * through the messenger.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

class UploadCustomerHeadPortraitCatch(
    private val customerMessage: CustomerMessage,
    private val messenger: CustomerMessenger
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        customerMessage.isSuccess = false
        messenger.sendResult(customerMessage)
    }

}
