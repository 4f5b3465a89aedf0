/*
 * Passes any error raised in an AndroidScope straight to that scope's own handleError.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.scope.AndroidScope

internal object ClickLikeErrorHandler: (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        scope.handleError(error)
    }
}
