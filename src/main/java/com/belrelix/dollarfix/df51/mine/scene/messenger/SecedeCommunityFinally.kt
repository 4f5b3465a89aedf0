package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

/**
 * Finally block of the secede-community request; does nothing.
 */
object SecedeCommunityFinally : ((AndroidScope, Throwable?) -> Unit) {
    /**
     * Errors reach here but are neither logged nor rethrown.
     */
    override fun invoke(scope: AndroidScope, error: Throwable?) {
    }
}
