/*
 * Switches to the main thread, then hides the loading indicator for the scene.
 */
package com.evtavo.diagnosebase.utils.report

import com.bytedance.scene.Scene
import com.drake.net.utils.withMain
import com.evtavo.baisc.utils.hideLoading

/**
 * [保存报告] 取消显示加载
 */
suspend fun Scene.hideSaveReportLoading() = withMain {
    hideLoading()
}
