/*
 * Saves the report JSON, then, on the main thread, either opens the "report" file activity
 * carrying reportId and passes that id to saveSuccessCallback, or logs a failure. The optional
 * load dialog is dismissed on success, on failure and on any thrown Exception, so callers can show
 * it before calling run.
 */
package com.evtavo.diagnosebase.utils.report

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.Scene
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.server.startThinkFileAppActivity

class TryToSaveNormalReportTask(
    private val context: Context,
    private val json: String,
    private val scene: Scene,
    private val saveSuccessCallback: ((String) -> Unit)?,
    private val reportId: String,
    private val loadDialog: LoadDialog?,
) {
    suspend fun run() {
        try {
            // The save runs in the caller's coroutine context, and only the UI steps below switch
            // to main.
            val isSuccess = tryToSaveReport(context, json)
            withMain {
                if (isSuccess) {
                    scene.startThinkFileAppActivity(
                        "report",
                        SetNormalReportIdIntent(reportId)
                    )
                    saveSuccessCallback?.invoke(reportId)
                    loadDialog?.dismiss()
                } else {
                    loadDialog?.dismiss()
                    LogUtils.eTag("Report", "保存失败")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withMain {
                loadDialog?.dismiss()
            }
        }
    }
}
