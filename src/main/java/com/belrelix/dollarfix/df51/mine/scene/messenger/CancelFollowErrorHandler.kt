/*
 * Forwards any error from a cancel-follow scope to that scope's own error handling.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

internal object CancelFollowErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        scope.handleError(error)
    }
}
