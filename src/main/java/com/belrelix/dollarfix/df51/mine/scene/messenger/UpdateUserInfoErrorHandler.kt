/*
 * Error callback that passes every error to the scope's own handleError.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

internal object UpdateUserInfoErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) = scope.handleError(error)
}
