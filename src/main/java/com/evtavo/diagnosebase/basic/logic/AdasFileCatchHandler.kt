/*
 * Reports any failure caught in an AndroidScope as a null result to the given callback, dropping
 * the throwable.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.ADASFileDataResponse

private class AdasFileCatchHandler(private val result: (ADASFileDataResponse?) -> Unit) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        result(null)
    }

}
