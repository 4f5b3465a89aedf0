/*
 * Failure callback for the soft-list request: it logs the error and prints its stack trace, then
 * hands the Throwable itself to the response callback in place of a model.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

internal class LatestSoftListErrorHandler(
    private val response: (resultData: Any?) -> Unit
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        MLog.e("DiagnoseNetDataRequest", "getDownloadSoftList() error.")
        error.printStackTrace()
        response.invoke(error)
    }
}
