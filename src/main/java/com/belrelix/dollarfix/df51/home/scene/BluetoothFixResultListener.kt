/*
 * Handles the repair dialog's result callback by hiding retry, resetting the tips and progress to
 * zero, and then running the scene's repair again.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.dialog.BluetoothFirmwareFixDialog

internal class BluetoothFixResultListener(private val scene: TabHomeScene) :
    BluetoothFirmwareFixDialog.OnResultListener {
    /**
     * The callback state is never read, so every result starts a new attempt.
     */
    override fun onResult(callbackState: Int) {
        scene.apply {
            bluetoothFirmwareFixDialog?.isShowRetry(false)
            bluetoothFirmwareFixDialog?.setTips(getString(com.evtavo.baseres.R.string.please_wait_for_installation))
            bluetoothFirmwareFixDialog?.progressBar?.progress = 0
            bluetoothFirmwareFixDialog?.setProgressStr("0")
            bluetoothFix()
        }

    }
}
