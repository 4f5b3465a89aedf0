/*
 * After a report save finishes, this logs the outcome. Only on success does it open the scene
 * routed as "t.pdf_file", with the report id as its argument, pushed onto the navigation stack of
 * the given scene.
 */
package com.evtavo.diagnosebase.utils.report

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.xiaojinzi.component.impl.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveOBFCMReportCallback(
    private val scene: Scene,
    private val reportId: String,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        LogUtils.dTag("Report", "saveFinish,isSuccess:$isSuccess")
        if (isSuccess) {
            try {
                CoroutineScope(Dispatchers.Main).launch {
                    // If the router yields no scene, nothing is pushed and the callback ends
                    // without any error.
                    Router.with("t.pdf_file").navigateScene()?.apply {
                        this.arguments = Bundle().apply { putString("reportId", reportId) }
                        scene.requireNavigationScene().push(this)
                    }
                }
            } catch (e: NoClassDefFoundError) {
                e.printStackTrace();
            }
        }
    }
}
