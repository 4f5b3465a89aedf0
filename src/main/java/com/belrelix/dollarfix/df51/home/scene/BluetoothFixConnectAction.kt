/*
 * Starts a Bluetooth firmware repair. It reads the last connected address, stops scanning and
 * posts a disconnect. It then resets the scene's repair dialog to zero progress and shows it.
 * Finally it starts an OTA connection that sends a firmware file bundled in the app's assets.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.baisc.utils.FileUtils

internal class BluetoothFixConnectAction(private val scene: TabHomeScene) :
    () -> Unit {

    override fun invoke() {
        // Read first, because the OTA call at the end reuses this address after the disconnect has
        // been posted.
        val lastConnectAddress = LinkManager.lastConnectAddress()
        DeviceScanManager.lockAndUnsearch()
        BTDisconnectAction(false).post()
        scene.bluetoothFirmwareFixDialog?.setProgress(0)
        scene.bluetoothFirmwareFixDialog?.setProgressStr("0")
        scene.bluetoothFirmwareFixDialog?.setTips(
            scene.getString(com.evtavo.baseres.R.string.please_wait_for_installation)
        )
        scene.bluetoothFirmwareFixDialog?.setIvCloseCancel(false)
        scene.bluetoothFirmwareFixDialog?.isShowRetry(false)
        // The non-null assertion throws if the scene has no repair dialog yet.
        scene.showXpopup(scene.bluetoothFirmwareFixDialog!!, false)

        // Records Bluetooth as the connection type before the OTA connection starts.
        DisplayManager.get().lastOnConnectType = DisplayManager.GPT_BLUETOOTH
        scene.mSppCentralApi?.connectToOTAWithFactory(
            lastConnectAddress,
            FileUtils.readFileFromAssets(
                scene.requireActivity(), null, "BT_944.dfu"
            ), false
        )
    }
}
