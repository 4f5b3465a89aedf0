/*
 * Callback that first closes the scene's centered loading dialog and then starts DashboardActivity
 * from the activity that hosts the scene.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.content.Intent
import com.belrelix.dollarfix.dashboard.DashboardActivity

internal class DashboardNavigator(
    private val scene: TabHomeScene,
) : () -> Unit {
    override fun invoke() {
        scene.dismissCenterLoadDialog()
        scene.requireActivity()
            .startActivity(
                Intent(scene.requireActivity(), DashboardActivity::class.java)
            )
    }
}
