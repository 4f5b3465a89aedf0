/*
 * Scope error callback that only logs the throwable's message under the tag weq; a null message is
 * logged as the text null, and the scope is ignored.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

private object GetBaseInfoErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {

        MLog.e("weq", throwable.message.toString())
    }
}
