/*
 * Ends a failed repair by clearing the scene's upgrading flag, showing its error dialog and
 * writing a failure message to its content view.
 */
package com.evtavo.diagnosebase.ui

import com.evtavo.connect.physics.utils.MLog

private class RepairFailedCallback(
    private val scene: FirmwareFixNewScene
) : () -> Unit {

    override fun invoke() {
        MLog.e("weq", "")
        scene.isUpgrading = false
        scene.errorDialog()
        scene.tvContent?.text = "Repair failed, please contact customer service"
    }
}
