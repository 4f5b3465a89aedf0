/*
 * Opens a saved report as a PDF through the scene's file-app activity with the report ID, and does
 * nothing when saving failed.
 */
package com.evtavo.diagnosebase.utils.report

import com.bytedance.scene.Scene
import com.evtavo.diagnosebase.server.startThinkFileAppActivity

/**
 * 查看报告
 * @param scene 页面场景
 * @param isSuccess 是否成功
 * @param reportId 报告ID
 */
internal fun showReportFile(scene: Scene, isSuccess: Boolean, reportId: String) {
    try {
        if (isSuccess){
            scene.startThinkFileAppActivity(
                "pdf",
                SetObdTestReportIdIntent(reportId)
            )
        }

    } catch (e: NoClassDefFoundError) {
        // A NoClassDefFoundError from the launch is only printed, so the caller carries on
        // normally.
        e.printStackTrace()
    }
}
