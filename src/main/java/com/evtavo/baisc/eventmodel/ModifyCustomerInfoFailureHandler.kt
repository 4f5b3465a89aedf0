/*
 * Failure callback in the (AndroidScope, Throwable) shape: it ignores both arguments, marks the
 * customer message unsuccessful and passes it to the messenger.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

/**
 * 修改客户信息失败
 */
class ModifyCustomerInfoFailureHandler(private val customerMessage: CustomerMessage, private val messenger: CustomerMessenger) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        customerMessage.isSuccess = false
        messenger.sendResult(customerMessage)
    }
}
