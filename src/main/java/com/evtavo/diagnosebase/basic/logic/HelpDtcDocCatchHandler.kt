/*
 * Error handler for an AndroidScope that prints the throwable's stack trace and reports the
 * failure by passing null to the result callback.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.GetHelpDocResponse

//获取帮助文档
internal class HelpDtcDocCatchHandler(private val result:(GetHelpDocResponse?)->Unit) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        //接口异常
        result.invoke(null)
    }
}
