/*
 * Error handler for report uploads: prints the throwable's stack trace, then passes null to the
 * result callback to report failure.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope

/**
 * 错误捕获
 * @property result Function1<String?, Unit>
 */
class UploadReportCatch(private val result: (String?) -> Unit) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        result.invoke(null)
    }
}
