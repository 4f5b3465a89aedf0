/*
 * Closes the save-report loading dialog of the scene's activity on the main thread.
 */
package com.evtavo.diagnosebase.utils.report

import com.bytedance.scene.Scene
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.withMain

suspend fun Scene.dismissSaveReportDialog() = withMain {
    withMain {
        LoadDialog.dismiss(requireActivity())
    }
}
