/*
 * Error callback for the DTC data-stream request: it ignores the scope and the error, and reports
 * a null result.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.BaseResponse

internal class DtcDsInfoErrorHandler(
    private val result: (resultData: BaseResponse?) -> Unit
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        result.invoke(null)
    }
}
