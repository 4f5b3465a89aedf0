/*
 * Callback for a failed download that takes the scope and throwable and does nothing with them.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.scope.AndroidScope

internal object DownloadErrorHandler : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        // 下载失败
    }
}
