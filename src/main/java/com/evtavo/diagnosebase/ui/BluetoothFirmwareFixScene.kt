/*
 * Drives a firmware repair of the last linked Bluetooth device. Pressing the fix button shows a
 * progress dialog and calls fix(), which locks scanning, drops the current link and hands the
 * device address and a firmware file read from assets to the SPP central API. The API reports
 * through otaProgressUpdate, which forwards to uiOTAProgressUpdate to move the progress bar, show
 * the outcome and set isUpgrading. While isUpgrading is true, onKeyBack keeps the scene open. The
 * heartbeat is turned off in initEvent and restored, together with scan unlock and a reconnect
 * event, in onDestroyView.
 */
package com.evtavo.diagnosebase.ui

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTReconnectAction
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.HeartbeatManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.df51.home.dialog.BluetoothFirmwareFixDialog
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scope
import com.brinovia.common.utils.MsgLogger
import com.brinovia.ota.utils.XmodemUtils
import com.brinovia.spp.controler.FscSppCentralApi
import com.brinovia.spp.controler.FscSppCentralApiImp
import com.brinovia.spp.controler.FscSppCentralCallbacksImp
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.ui.container.ContainerBackListener
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentBluetoothFirmwareFixBinding

class BluetoothFirmwareFixScene : MvvmScene<DiagFragmentBluetoothFirmwareFixBinding>(), ContainerBackListener {
    /**
     * Read from the SPUtils key letter_sn in initView and sent as the sn parameter in the
     * completion report; stays empty until initView runs.
     */
    var sn = ""
    /**
     * The device name is overwritten from the default device record only while a link is up;
     * otherwise the last-connection name set in initView remains.
     */
    override fun onPostResume() {
        super.onPostResume()
        binding?.let {
            if (LinkManager.isStateConnected()) {
                it.tvDeviceName.text = EvtaVoDBManager.db.carDeviceListDao.getDefDevice()?.deviceName
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Heartbeat stays off for the scene's lifetime until onDestroyView enables it again.
        HeartbeatManager.disableHeartbeat()
        initView()
    }
    fun initView() {
        sn = SPUtils.getInstance().getString("letter_sn")
        toolbar.setTitle("Bluetooth Firmware Fix")
        // The SDK callbacks are installed before the dialog exists, so the first fix() already has
        // a progress route.
        initBluetoothFixSdk()
        bluetoothFirmwareFixDialog = BluetoothFirmwareFixDialog(requireActivity())
        // Retry resets tips, progress and the retry button to their start state, then reruns fix()
        // exactly as the first attempt; callbackState is ignored.
        bluetoothFirmwareFixDialog?.setOnResultListener(object : BluetoothFirmwareFixDialog.OnResultListener {
            override fun onResult(callbackState: Int) {
                bluetoothFirmwareFixDialog?.isShowRetry(false)
                bluetoothFirmwareFixDialog?.setTips(R.string.wait)
                bluetoothFirmwareFixDialog?.progressBar?.progress = 0
                bluetoothFirmwareFixDialog?.setProgressStr("0")
                fix()
            }
        })
        binding?.run {
            tvDeviceName.text = LinkManager.lastConnectName()
            tvMac.text = LinkManager.lastConnectAddress()
            tvFixNow.setOnClickListener {
                bluetoothFirmwareFixDialog?.setProgress(0)
                bluetoothFirmwareFixDialog?.setProgressStr("0")
                bluetoothFirmwareFixDialog?.setTips(R.string.wait)
                bluetoothFirmwareFixDialog?.setIvCloseCancel(false)
                bluetoothFirmwareFixDialog?.isShowRetry(false)
                // The dialog is shown before fix() so progress callbacks have a visible target.
                showXpopup(bluetoothFirmwareFixDialog as BasePopupView, false)
                fix()
            }
        }
    }

    /**
     * The order is scan lock, then BTDisconnectAction, then the OTA connect to the same address;
     * the firmware bytes are read from assets again on each call, including retries.
     */
    private fun fix() {
        DeviceScanManager.lockAndUnsearch()
        BTDisconnectAction(false).post()
        mSppCentralApi?.connectToOTAWithFactory(LinkManager.lastConnectAddress(), FileUtils.readFileFromAssets(requireActivity(), null, "BT_944.dfu"), false)
    }

    /**
     * Taken once from the SDK singleton in initBluetoothFixSdk; while null, fix() starts no
     * transfer.
     */
    private var mSppCentralApi: FscSppCentralApi? = null
    private var bluetoothFirmwareFixDialog: BluetoothFirmwareFixDialog? = null

    /**
     * Sets the SDK callbacks each time it runs; of the overrides, only otaProgressUpdate does
     * anything.
     */
    private fun initBluetoothFixSdk() {
        if (mSppCentralApi == null)
            mSppCentralApi = FscSppCentralApiImp.getInstance()
        mSppCentralApi?.setCallbacks(object : FscSppCentralCallbacksImp() {
            override fun otaProgressUpdate(address: String?, percentage: Float, status: Int) {
                uiOTAProgressUpdate(percentage, status)
                MLog.e("weq", "progress::$percentage-----$status")
            }

            override fun bondIng() {
            }

            override fun packetReceived(address: String, strValue: String, hexString: String, data: ByteArray) {
            }

            override fun sppPeripheralDisconnected(address: String?) {
            }
        })
    }

    /**
     * Set at OTA_STATUS_BEGIN and cleared by FINISH or any failure status; onKeyBack reads it.
     */
    private var isUpgrading = false
    /**
     * Called from the SDK callback, so every dialog change is posted to the UI thread. A
     * percentage of 0 or below leaves the bar alone; 37.8 shows as 37 through toInt().
     */
    fun uiOTAProgressUpdate(percentage: Float, status: Int) {
        ThreadUtils.runOnUiThread {

            if (percentage > 0) {
                bluetoothFirmwareFixDialog?.setProgress(percentage.toInt())
                bluetoothFirmwareFixDialog?.setProgressStr(percentage.toInt().toString())
            }
            // All three verify-failure statuses follow the OTA_STATUS_FAILED path, adding a short
            // suffix to the failure text so the cause can be told apart.
            when (status) {
                XmodemUtils.OTA_STATUS_FINISH -> {
                    ThreadUtils.runOnUiThread {
                        showShortToast(R.string.repair_suc)
                        bluetoothFirmwareFixDialog?.dismiss()
                        // Report the completed fix for this device's serial number
                        scope {
                            // The request sends method and sn as form parameters, and its client
                            // gets RetryInterceptor(3), so a failed send is retried.
                            var body = Post<String>("") {
                                setClient {
                                    addInterceptor(RetryInterceptor(3))
                                }
                                param("method", "bluetooth.log.create")
                                param("sn", sn)
                            }.await()
                        }
                    }
                    // Cleared on finish and on every failure status, including the verify-failure
                    // branches, so back is not left blocked after BEGIN.
                    isUpgrading = false
                }

                XmodemUtils.OTA_STATUS_FAILED -> {
                    bluetoothFirmwareFixDialog?.setTips(R.string.repair_fail)
                    bluetoothFirmwareFixDialog?.isShowRetry(true)
                    isUpgrading = false
                }

                XmodemUtils.OTA_STATUS_BEGIN -> {
                    MsgLogger.e("uiOTAProgressUpdate => 开始升级")
                    // From here until FINISH or a failure status, onKeyBack consumes the back press so the
                    // scene cannot be left mid-transfer.
                    isUpgrading = true
                }

                // No extra handling is needed here, since the percentage branch above has already
                // moved the bar.
                XmodemUtils.OTA_STATUS_PROCESSING -> {
                }

                XmodemUtils.OTA_STATUS_VERIFY_MODEL_FAILED -> {
                    bluetoothFirmwareFixDialog?.setTips(getString(R.string.repair_fail) + " nameNotMatch")
                    bluetoothFirmwareFixDialog?.isShowRetry(true)
                    isUpgrading = false
                }

                XmodemUtils.OTA_STATUS_VERIFY_APP_VERSION_FAILED -> {
                    bluetoothFirmwareFixDialog?.setTips(getString(R.string.repair_fail) + " versionIsLow")
                    bluetoothFirmwareFixDialog?.isShowRetry(true)
                    isUpgrading = false
                }

                XmodemUtils.OTA_STATUS_VERIFY_FAILED -> {
                    bluetoothFirmwareFixDialog?.setTips(getString(R.string.repair_fail) + " versionIsHigh")
                    bluetoothFirmwareFixDialog?.isShowRetry(true)
                    isUpgrading = false
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the scene to the firmware-fix layout from the diagnose module's own resources.
        return DataBindingConfig(com.evtavo.tt.diagnosebases.R.layout.diag_fragment_bluetooth_firmware_fix)
    }

    override fun initViewModel() {
    }

    /**
     * Reverses initEvent and fix(): heartbeat back on, scanning unlocked, and a reconnect event
     * posted to restore the normal link.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        HeartbeatManager.enableHeartbeat()
        DeviceScanManager.unlock()
        BTReconnectAction().post()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning true opts this scene into event bus registration.
     */
    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Returning true consumes the back press and shows a toast during a transfer; false lets the
     * container handle back as usual.
     */
    override fun onKeyBack(): Boolean {
        if (isUpgrading) {
            showShortToast(R.string.firmware_upgrading)
        }
        return isUpgrading
    }
}
