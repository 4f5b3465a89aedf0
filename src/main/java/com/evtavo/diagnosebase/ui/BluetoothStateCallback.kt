/*
 * Reacts to a Bluetooth connection result for the firmware-fix scene: connected pushes the
 * device-found scene, otherwise a toast asks to turn Bluetooth on.
 */
package com.evtavo.diagnosebase.ui

import com.evtavo.baisc.utils.ToastUtil
import com.evtavo.baseres.R

class BluetoothStateCallback(private val scene: FirmwareFixNewScene) : Function1<Boolean, Unit> {
    override fun invoke(isBluetoothConnected: Boolean) {
        if (isBluetoothConnected) {
            scene.pushScene("device_found_scene")
        } else {
            ToastUtil.show(
                scene.requireActivity(),
                scene.getString(R.string.turn_on_bluetooth))
        }
    }

}
