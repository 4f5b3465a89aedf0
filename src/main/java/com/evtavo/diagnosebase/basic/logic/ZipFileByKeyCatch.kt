/*
 * Error handler for data uploads: prints the throwable's stack trace, then passes null to the
 * result callback so the caller sees the failure.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.BaseResponse

/**
 * 错误捕获
 * @property result Function1<BaseResponse?, Unit>
 */
class ZipFileByKeyCatch(private val result: (BaseResponse?) -> Unit) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        result.invoke(null)
    }
}
