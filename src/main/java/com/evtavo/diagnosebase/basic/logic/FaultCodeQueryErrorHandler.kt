/*
 * Prints the stack trace of a failed query and passes null to the result callback, which must
 * treat null as failure.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.BaseResponse

internal class FaultCodeQueryErrorHandler(
    private val result: (BaseResponse?) -> Unit
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        result.invoke(null)
    }
}
