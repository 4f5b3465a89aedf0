/*
 * Prints the stack trace of a failed help-document query and hands null to the result callback,
 * which must treat null as failure.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse

internal class QueryFunchDocErrorHandler(
    private val result: (GetHelpDocResponse?) -> Unit
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        result.invoke(null)
    }
}
