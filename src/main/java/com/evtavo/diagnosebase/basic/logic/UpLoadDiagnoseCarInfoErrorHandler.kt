/*
 * On upload failure, prints the stack trace and calls result with null, so the caller receives no
 * response object.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope
import com.evtavo.diagnosebase.bean.net.BaseResponse

/**
 * @description 上传诊断车辆信息出错后执行
 */
internal class UpLoadDiagnoseCarInfoErrorHandler(private val result: (BaseResponse?) -> Unit) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, ex: Throwable) {
        ex.printStackTrace()
        result(null)
    }
}
