package com.evtavo.diagnosebase.utils.report

import android.content.Context
import com.bytedance.scene.Scene
import com.drake.net.utils.withMain

/**
 * 保存报告并展示报告
 * @param context 上下文
 * @param obdTestInfoJson obd测试数据
 * @param scene 页面场景
 * @param reportId 报告ID
 */
suspend fun saveAndShowObdTestReport(
    context: Context,
    obdTestInfoJson: String,
    scene: Scene,
    reportId: String
) {
    // The save runs in the caller's coroutine context, before anything is shown.
    val isSuccess = tryToSaveReport(
       context, obdTestInfoJson
    )

    // Opening the viewer starts a page, so it is switched to the main thread.
    withMain {
        showReportFile(scene, isSuccess, reportId)
    }
}
