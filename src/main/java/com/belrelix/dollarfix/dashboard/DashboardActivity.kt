/*
 * An activity that shows DashboardScene as its home scene and answers false to the base class's
 * restore check.
 */
package com.belrelix.dollarfix.dashboard

import com.bytedance.scene.Scene
import com.evtavo.baisc.base.core.scene.BaseSceneActivity

/**
 * Hosts the dashboard in an activity of its own, opened from the home tab.
 */
class DashboardActivity : BaseSceneActivity() {

    override val homeSceneClass: Class<out Scene> = DashboardScene::class.java

    override fun supportRestore(): Boolean {
        return false
    }
}
