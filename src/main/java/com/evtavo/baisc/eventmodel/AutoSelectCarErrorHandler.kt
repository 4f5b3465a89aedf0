/*
 * Scope error handler that does nothing with the received throwable.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

internal val AutoSelectCarErrorHandler: AndroidScope.(Throwable) -> Unit = {
    // 忽略请求异常
}
