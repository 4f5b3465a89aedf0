/*
 * Fills in the info dialog shown when a new device is found. It sets a fixed title, the device
 * name centered, a connect label and the device icon. The close button only dismisses the scene's
 * new device dialog. The action button dismisses it and then passes a ConnectDeviceAction for this
 * event to the scene's permission preparation.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.view.Gravity
import com.belrelix.dollarfix.basic.event.DNDDevicesFoundEvent
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.baseres.R

internal class NewDeviceDialogConfigurer(
    private val event: DNDDevicesFoundEvent,
    private val scene: TabHomeScene,
) : (InfoGlobalUtil) -> Unit {
    override fun invoke(infoUtil: InfoGlobalUtil) {
        infoUtil.setText(InfoGlobalUtil.Ids.tv2Id, R.string.find_new_device)
            .setText(InfoGlobalUtil.Ids.tv3Id, event.name)
            .setTextGravity(InfoGlobalUtil.Ids.tv3Id, Gravity.CENTER)
            .setText(InfoGlobalUtil.Ids.actionId, R.string.connect_now_ext)
            .setIconImage(DeviceIconUpdater(event))
            .setOnClickListener(InfoGlobalUtil.Ids.closeId) {
                // The safe call does nothing when the scene holds no dialog.
                scene.newDeviceDlg?.dismiss()
            }
            .setOnClickListener(InfoGlobalUtil.Ids.actionId) {
                scene.newDeviceDlg?.dismiss()
                // Connecting is not called directly; it goes through preparePermissions with the
                // scene and the found device event.
                scene.preparePermissions(ConnectDeviceAction(scene, event))
            }
    }
}
