/*
 * Logs the message of any error it receives under the tag "weq" and ignores the scope; a null
 * message is logged as "null".
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

object SyncErrorLogger : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        MLog.e("weq", e.message.toString())
    }
}
