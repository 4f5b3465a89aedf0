/*
 * AndroidScope error handler that only prints the throwable's stack trace.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope

val onLineFaultCodeHehpError: AndroidScope.(Throwable) -> Unit = { e ->
    e.printStackTrace()
}
