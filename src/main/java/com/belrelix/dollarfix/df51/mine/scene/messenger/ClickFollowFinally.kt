/*
 * Finally handler that does nothing with the scope or the error when the request completes.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

object ClickFollowFinally : ((AndroidScope, Throwable?) -> Unit) {
    override fun invoke(scope: AndroidScope, error: Throwable?) {
        // 结束时无需额外处理
    }
}
