package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

/**
 * 删除客户管理失败
 * */
internal fun CustomerMessenger.deleteCustomerManagerFailure(customerMessage: CustomerMessage)
: AndroidScope.(Throwable) -> Unit = {
    customerMessage.isSuccess = false
    sendResult(customerMessage)
}
