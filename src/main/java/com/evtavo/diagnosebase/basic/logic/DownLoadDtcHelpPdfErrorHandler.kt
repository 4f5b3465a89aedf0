/*
 * Error callback for a download: it prints the stack trace and passes the caller an empty path in
 * place of a file.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope

internal class DownLoadDtcHelpPdfErrorHandler(
    private val result: (filePath: String) -> Unit,
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        result("")
    }
}
