/*
 * Scope error handler whose body ignores every received throwable.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.scope.AndroidScope

internal val AutoSelectErrorHandler: AndroidScope.(Throwable) -> Unit = {
    // 忽略请求异常
}
