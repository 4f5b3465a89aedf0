/*
 * Download listener that logs each progress event and shows its value on the scene's progress
 * view.
 */
package com.evtavo.diagnosebase.ui

import com.blankj.utilcode.util.LogUtils
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class DownloadProgressListener(private val scene: FirmwareFixScene) : ProgressListener() {
    override fun onProgress(progress: Progress) {
        LogUtils.d(progress.toString())
        // Posted so the progress view is only touched on its UI thread.
        scene.mDataBinding.progressTips.post {
            scene.mDataBinding.progress.setProgressText("", progress.progress())
        }
    }
}
