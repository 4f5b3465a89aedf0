/*
 * Catch handler that forwards any throwable to the scope's own handleError.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

object ClickFollowCatch : ((AndroidScope, Throwable) -> Unit) {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        scope.handleError(error)
    }
}
