/*
 * Upload failure handler that prints the stack trace and logs a failure message.
 */
package com.evtavo.diagnosebase.utils.report

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

val saveReportError: AndroidScope.(Throwable) -> Unit = { e ->
    e.printStackTrace()
    MLog.e(
        "weq",
        "上传报告失败 ${Unit}"
    )
}
