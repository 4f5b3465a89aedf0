/*
 * Catch handler for online data queries that, on any throwable, prints the stack trace and invokes
 * the callback with null.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.BaseResponse

//查询在线数据
internal class OnLineDataCatchHandler(private val result:(BaseResponse?)->Unit) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        result.invoke(null)
    }
}
