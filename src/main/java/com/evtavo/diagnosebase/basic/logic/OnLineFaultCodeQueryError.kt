/*
 * Returns an AndroidScope error handler that ignores the throwable and passes null to result.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.BaseResponse

fun onLineFaultCodeQueryError(result: (BaseResponse?) -> Unit): AndroidScope.(Throwable) -> Unit =
    {
        result(null)
    }
