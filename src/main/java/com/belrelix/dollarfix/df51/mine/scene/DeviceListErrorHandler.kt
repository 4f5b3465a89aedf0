/*
 * Error callback for an AndroidScope that logs each throwable's message through MLog.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

val deviceListErrorHandler: AndroidScope.(Throwable) -> Unit = { e ->
    MLog.e("weq", e.message.toString())
}
