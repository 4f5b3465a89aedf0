/*
 * Invoked as a no-argument action, it opens Google Play from the home scene's activity.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.evtavo.baisc.utils.CommonUtils

internal class ApkNewVersionDialogAction(private val scene: TabHomeScene) : Function0<Unit> {
    override fun invoke() {
        val activity = scene.requireActivity()
        CommonUtils.openGooglePlay(activity)
    }
}
