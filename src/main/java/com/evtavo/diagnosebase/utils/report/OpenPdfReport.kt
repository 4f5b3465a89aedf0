/*
 * Resolves the routed PDF screen, passes the report id as an argument and pushes it onto
 * navigation.
 */
package com.evtavo.diagnosebase.utils.report

import android.os.Bundle
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.xiaojinzi.component.impl.Router

fun openPdfReport(scene: Scene, reportId: String) {
    val nextScene = Router.with("t.pdf_file").navigateScene()
    // If the route resolves to nothing, nothing is shown and no error is raised.
    if (nextScene != null) {
        nextScene.arguments = Bundle().apply {
            putString("reportId", reportId)
        }
        val ns = scene.requireNavigationScene()
        ns.push(nextScene)
    }
}
