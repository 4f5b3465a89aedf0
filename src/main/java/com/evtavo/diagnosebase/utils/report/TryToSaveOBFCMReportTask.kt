/*
 * Saves the report JSON and, on the main thread, opens the "pdf" file activity with reportId in
 * its intent, or logs a failure when the save returns false.
 */
package com.evtavo.diagnosebase.utils.report

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.Scene
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.server.startThinkFileAppActivity

class TryToSaveOBFCMReportTask(
    private val context: Context,
    private val json: String,
    private val scene: Scene,
    private val reportId: String,
) {

    suspend fun run() {
        // Exceptions from the save are not caught here and propagate to the caller of run.
        val isSuccess = tryToSaveReport(context, json)
        withMain {
            if (isSuccess) {
                scene.startThinkFileAppActivity(
                    "pdf",
                    SetObfcmReportIdIntent(reportId)
                )
            } else {
                LogUtils.eTag("Report", "保存失败")
            }
        }
    }
}
