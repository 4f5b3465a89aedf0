/*
 * Passes any failure from a cancel-like request to the scope's handleError.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.scope.AndroidScope

object CancelLikeErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        scope.handleError(throwable)
    }
}
