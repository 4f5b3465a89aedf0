package com.evtavo.diagnosebase

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.evtavo.connect.physics.DPUDownloadbinVersionManager
import com.evtavo.connect.physics.DPULinkSettingsInformation
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.bluetooth.BluetoothManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.impl.IPhysicsConnectedCallback
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.ui.tpms.TpmsUtil
import com.evtavo.diagnosebase.utils.DiagnoseDeviceConnectManager
import com.evtavo.diagnosebase.utils.getDealZyOrTyPackageID
import com.evtavo.diagnosebase.utils.getPackageIDByECUAIDCFG
import com.evtavo.diagnosebase.utils.getProjectPath
import com.evtavo.diagnosebase.view.BluetoothPop
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DiagEnterLogic(private val mContext: Context) : DiagnoseCallback,
    DefaultLifecycleObserver {
    private val sn: String

    var diagnoseType: DiagnoseMode? = null

    private var mConnectWaitDialog: DiagnoseWaitDialog? = null
    private var mDiagnoseDataBusinessUtil: DiagnoseDataBusinessUtil? = null
    private var mDiagnoseDeviceConnectManager: DiagnoseDeviceConnectManager? = null

    private val mClientMessenger: Messenger


    /**
     * Returns the package id unchanged, or an empty string when it is null, if the vin or the
     * stored serial number is empty. packageId must be non-null once both are present, or the !!
     * throws.
     */
    suspend fun dealAIPackageID(packageId: String?, vin: String?):String?{
        if (TextUtils.isEmpty(vin)) {
            Log.e(TAG, "empty vin code.")
            return packageId ?: ""
        }

        val serial_no = SPUtils.getInstance().getString("serialNo", "")
        if (TextUtils.isEmpty(serial_no)) {
            Log.e(TAG, "empty serialNo!")
            return packageId ?: ""
        }
        val newPackageId = mContext.getDealZyOrTyPackageID(packageId!!)
        // Only the marker value "ECUAID" is resolved through the ECU AID config lookup. Any other
        // mapped id is returned as is.
        return if (newPackageId.equals("ECUAID")) {
            getPackageIDByECUAIDCFG(serial_no, newPackageId!!, vin!!)
        } else {
            newPackageId
        }
    }

    private fun diagnoseProgramReconnectDriver() {
        val deviceManager = DeviceFactoryManager.getInstance()
            .CreateDeviceManager(mContext, false)
        // Auto-reconnect is attempted only in bluetooth mode (0). The blocking auto-connect runs
        // on the IO dispatcher so the wait dialog stays responsive.
        if (DeviceFactoryManager.getInstance().linkMode == 0) {
            var connectTips =
                mContext.getString(R.string.diag_connect_bluetooth_tip_message) + ": " + SPUtils.getInstance().getString("serialNo") + "......"
            mConnectWaitDialog?.updateMessage(connectTips);
            mConnectWaitDialog?.show()
            var mBluetoothManager = deviceManager as? BluetoothManager
            mBluetoothManager?.let {
                MainScope().launch(Dispatchers.IO) {
                    it.startAutoConnectToBluetoothDevice()
                }
            }
        }
    }

    /**
     * Picks one connection path per call: serial-port TPMS, TPMS gun, reuse of an already
     * connected device, or a fresh connection by link mode. The wait dialog is created first
     * because every path may update or show it.
     */
    override fun connectDrive(connectStyle: Int, path: String?, language: String?) {
        initWaitDialog()
        DiagnoseConstants.DIAGNOSE_LIB_PATH = path
        DiagnoseConstants.DIAGNOSE_LANGUAGE = language
        DeviceFactoryManager.getInstance().simulatorDataProcessor = null

        // The TPMS branches run only while no TPMS diagnose request is already active, so a
        // repeated call falls through to the normal device paths.
        if (isTpmsDiagnoseBySerialPort() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
            val sn = SPUtils.getInstance().getString("serialNo")
            TpmsUtil.tpmsDiagnoseConnectDriver(mContext, sn, object : IPhysicsConnectedCallback{
                override fun connectedSuccessfully() {
                    mConnectWaitDialog?.dismiss()
                    DiagnoseConstants.driviceConnStatus = true
                    val mDPUDownloadbinVersionManager = DPUDownloadbinVersionManager.getInstance(
                        getProjectPath())
                    // The composite TPMS versions are read from the device only when no boot
                    // version is stored for this serial number. Later connections skip the read,
                    // and an empty assist physics list or a null result also skips it.
                    if (TextUtils.isEmpty(mDPUDownloadbinVersionManager.getCompositeTPMSBootVersion(
                        sn))) {
                        val assitsPhysicsList = DeviceFactoryManager.getInstance().assitsPhysicsList
                        if (assitsPhysicsList.isNotEmpty()) {
                            val info = DownloadBinUpdate.readTPMSVersionInfo2105(assitsPhysicsList[0].physics)
                            if (info != null) {
                                mDPUDownloadbinVersionManager.setCompositeTPMSDownloadbinVersion(
                                    sn, info?.downloadSersion)
                                mDPUDownloadbinVersionManager.setCompositeTPMSBootVersion(
                                    sn, info?.bootVersion)
                            }
                        }
                    }
                    // Diagnosis starts only after the connection succeeds and the version check is
                    // done. A failed connection disconnects and exits instead.
                    launchDiagnose(path, language, diagnoseType)
                }

                override fun connectedFailed() {
                    disconnectDevice()
                    doOnExitDiagnose(null)
                }
            })
        }
        else if (isTpmsGunDiagnose() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
            BluetoothPop.tpmsConnect(mContext) {
                finish()
            }
        }
        else if (DiagnoseConstants.driviceConnStatus) {
            val mBDevice = DeviceFactoryManager.getInstance()
                .currentDevice
            // With the connection flag set but no current device, message 20502 hands the check to
            // the handler. The return keeps the reconnect logic below from running on a null
            // device.
            if (mBDevice == null) {
                // No current device: let the handler run the connection check
                var msg = mHandler.obtainMessage(20502, 0, 0)
                mHandler.sendMessage(msg)
                return
            }
            val sBDeviceName = mBDevice.deviceName
            val linkMode = DeviceFactoryManager.getInstance().linkMode
            // 0: bluetooth, 1: WiFi, 2: serial port
            if ((linkMode == 0 && sBDeviceName != null && sBDeviceName == sn)
                || linkMode == 1 && DPULinkSettingsInformation.getInstance()
                    .getWiFiSwitch(sn)
                || linkMode == 2 && PhysicsCommonUtils.getInstance().serialport && !DeviceFactoryManager.getInstance().isNeedExcludeVoltageValidCheck
            ) {
                var reconnectTips = ""
                when (linkMode) {
                    0 -> {
                        reconnectTips = String.format("%1\$s: %2\$s......",
                            mContext.getString(R.string.diag_bluetooth_connected_state_check_message),
                            sn)
                    }
                    1 -> {
                        reconnectTips = String.format("%1\$s: %2\$s......",
                            mContext.getString(R.string.diag_wifi_connected_state_check_message),
                            sn)
                    }
                    2 -> {
                        reconnectTips = String.format("%1\$s: %2\$s......",
                            mContext.getString(R.string.diag_serialport_connected_state_check_message),
                            sn)
                    }
                }
                mConnectWaitDialog?.updateMessage(reconnectTips);
                mConnectWaitDialog?.show();
                // Checks the live connection with argument 0. The fresh bluetooth path below uses
                // 1 for the same check.
                deviceConnectedCheck(0)
                return
            } else {
                mDiagnoseDeviceConnectManager!!.disconnectBluetooth()
            }
        }
        else {
            if (Tools.isWiFiSupportDPU(mContext, sn)) {
                // The link-mode prompt can appear only when the device supports WiFi. Otherwise
                // the else branch stores WiFi as preferred and clears the bluetooth preference, so
                // the later link-mode switch uses WiFi.
                if ((!Tools.isSupportDualWiFi(mContext) && !Tools.isSupportWiFiPriority(mContext))
                    || (PhysicsCommonUtils.getInstance().getBoolean("is_support_dual_wifi_with_display_link_setting", false) || DPULinkSettingsInformation.getInstance().getWiFiSwitch(sn))
                    && (DPULinkSettingsInformation.getInstance().getBluetoothPreferencesSetting(sn)
                            || DPULinkSettingsInformation.getInstance().getWiFiSwitch(sn)
                            || PhysicsCommonUtils.getInstance().getBoolean("is_support_dual_wifi_with_display_link_setting", false))) {
                    // 当前为USB或WiFi模式，或已选择蓝牙优先时正常连接，否则需要先选择当前连接模式
                    var useUsb = DeviceFactoryManager.getInstance().queryLinkMode(false, mContext, sn)
                    val bluetoothPreferencesSetting = DPULinkSettingsInformation.getInstance().getBluetoothPreferencesSetting(sn)
                    // Here 3 is USB and 1 is WiFi. In any other mode without a saved bluetooth
                    // preference, the user must choose a link mode before connecting, so this call
                    // returns. Choosing bluetooth saves that preference and posts message 20512.
                    if (useUsb != 3 && useUsb != 1 && !bluetoothPreferencesSetting) {
                        val messageFormat = mContext.getString(R.string.diag_text_link_mode_wifi_bluetooth_select_tips)
                        var messageContent = String.format(messageFormat, sn,
                            mContext.getString(R.string.diag_text_dpu_link_manager))
                        val switchSettingsDialog = MessageDialog(mContext,
                            mContext.getString(R.string.diag_common_title_tips),
                            messageContent,
                            false)
                        switchSettingsDialog.setAlphaOnClickListener(R.string.diag_text_dpu_link_manager,
                            true
                        ) { MLog.d(TAG, "launch DPUWiFiLinkModeSettingsActivity") }
                        switchSettingsDialog.setBetaOnClickListener(R.string.diag_text_link_mode_bluetooth_switch,
                            true) {
                            DPULinkSettingsInformation.getInstance()
                                .saveBluetoothPreferencesSetting(sn, true)
                            mHandler.sendEmptyMessage(20512)
                        }
                        switchSettingsDialog.show()
                        return
                    }
                } else {
                    DPULinkSettingsInformation.getInstance().saveWiFiPreferencesSetting(sn, true, 1, null)
                    DPULinkSettingsInformation.getInstance().saveBluetoothPreferencesSetting(sn,false)
                }
            }

            val deviceManager = DeviceFactoryManager.getInstance()
                .CreateDeviceManager(mContext, false)
            when (DeviceFactoryManager.getInstance().linkMode) {
                0 -> { // Bluetooth
                    // State 3 is taken here as an existing bluetooth link. Pure heavy-duty truck
                    // devices drop the physical link and create a new manager, then fall through
                    // to auto-connect. All other devices only check the link and return.
                    if (deviceManager != null
                        && deviceManager.state == 3
                    ) {
                        // 纯重卡设备断开蓝牙后重新创建连接，其它设备直接检测连接状态
                        if (Tools.isTruck(mContext,
                                sn) && !Tools.isCarAndHeavyduty(mContext, sn)
                        ) {
                            mDiagnoseDeviceConnectManager!!.disconnectBluetoothPhysicalLink()
                            DeviceFactoryManager.getInstance()
                                .CreateDeviceManager(mContext, false)
                        } else {
                            val connectedCheckTips = String.format("%1\$s: %2\$s......",
                                mContext.getString(R.string.diag_bluetooth_connected_state_check_message),
                                sn)
                            deviceConnectedCheck(1)
                            mConnectWaitDialog?.updateMessage(connectedCheckTips)
                            mConnectWaitDialog?.show()
                            return
                        }
                    }
                    // Connect to the bluetooth device automatically
                    var connectedCheckTips = String.format("%1\$s: %2\$s......",
                        mContext.getString(R.string.diag_connect_bluetooth_tip_message),
                        sn)
                    mConnectWaitDialog?.updateMessage(connectedCheckTips)
                    // In this path the dialog's text is set but the dialog is not shown here.
                    setAutoConnBluetooth()
                }
                1 -> { // WiFi连接模式
                    var connectedCheckTips = String.format("%1\$s: %2\$s......",
                        mContext.getString(R.string.diag_connect_dpu_device_with_wifi_tip_message),
                        sn)
                    mConnectWaitDialog?.updateMessage(connectedCheckTips)
                    mConnectWaitDialog?.show()
                }
                2 -> { // Serial port
                    var connectedCheckTips = String.format("%1\$s: %2\$s......",
                        mContext.getString(R.string.diag_connect_dpu_device_with_serialport_tip_message),
                        sn)
                    mConnectWaitDialog?.updateMessage(connectedCheckTips)
                    mConnectWaitDialog?.show()
                }
                3 -> { // USB
                    var tips = String.format("%1\$s: %2\$s......",
                        mContext.getString(R.string.diag_connect_dpu_device_with_usb_tip_message),
                        sn)
                    mConnectWaitDialog?.updateMessage(tips);
                    // In USB mode the dialog is shown only for standalone chip ethernet. Otherwise
                    // only its text is set.
                    if (DeviceFactoryManager.getInstance().isStandAloneChipEthernet(mContext)) {
                        mConnectWaitDialog?.show();
                    }
                }
            }
        }
    }

    override fun removeCallbackListener() {
        mDiagnoseDataBusinessUtil?.removeOnDataUpdatekListener()
    }

    // 向服务端发送诊断事件
    override fun SendFeedbackMessage(type: String?, cmd: String?, size: Int) {
        // When both type and cmd are null, a bare message goes out whose what field is size.
        // Otherwise the values travel in a Bundle. A single null value is still put into the
        // Bundle. replyTo lets the server answer this client.
        if (type == null && cmd == null) {
            var msg = Message.obtain(null, size)
            msg.replyTo = mClientMessenger
            sendServerMessage(msg)
        } else {
            var msg = Message.obtain(null, size)
            msg.replyTo = mClientMessenger
            var bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("cmd", cmd)
            msg.setData(bundle)
            sendServerMessage(msg)
        }
    }

    override fun SendFeedbackMaskMessage(type: String, maskList: ArrayList<String>, size: Int) {
        var msg = Message.obtain(null, size)
        msg.replyTo = mClientMessenger
        var bundle = Bundle()
        bundle.putString("type", type)
        // The mask list is stored under the same "cmd" key as the plain command, but as a string
        // list, so the receiver must read it by type.
        bundle.putStringArrayList("cmd", maskList)
        msg.setData(bundle)
        sendServerMessage(msg)
    }

    companion object {
        private val TAG = "DiagEnterLogic-->"

        //是否是在诊断中<诊断页面true,非诊断页面false>
        var isDiaging: Boolean = false

        var isFixing: Boolean = false
    }
}
