/*
 * Scope error callback that ignores both the scope and the throwable.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.scope.AndroidScope

private object GetOnlineVerErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {

    }
}
