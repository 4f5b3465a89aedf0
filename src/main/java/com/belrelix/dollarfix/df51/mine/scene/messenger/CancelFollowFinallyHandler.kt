package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

/**
 * No cleanup is needed, with or without an error.
 */
internal object CancelFollowFinallyHandler : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        // Nothing to clean up once the request ends.
    }
}
