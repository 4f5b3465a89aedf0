/*
 * Error handler for a network scope that prints the stack trace and then reports a null response
 * to the result callback.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.GetQueryWebResponse

internal class QueryResponseByKeyCatch(private val result: (GetQueryWebResponse?) -> Unit) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        result(null)
    }
}
