/*
 * Failure callback in the (AndroidScope, Throwable) shape: it ignores both arguments, marks the
 * customer message unsuccessful and hands it to the messenger.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

/**
 * 获取客户管理列表失败
 */
class GetCustomerManagerListFailureHandler(private val customerMessage: CustomerMessage, private val messenger: CustomerMessenger) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        customerMessage.isSuccess = false
        messenger.sendResult(customerMessage)
    }
}
