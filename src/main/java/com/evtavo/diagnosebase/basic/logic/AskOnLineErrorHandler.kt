/*
 * Builds a scope error callback that prints the throwable and reports failure as a null result.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.BaseResponse

internal fun askOnLineErrorHandler(result: (BaseResponse?) -> Unit): Function2<AndroidScope, Throwable, Unit> {
    return { _, e ->
        e.printStackTrace()//请求错误
        result(null)
    }
}
