/*
 * A completion callback taking a scope and an optional error, which does nothing.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

internal object JoinCommunityFinally: (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        // No-op.
    }
}
