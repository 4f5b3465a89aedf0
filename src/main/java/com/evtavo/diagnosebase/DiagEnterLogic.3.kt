package com.evtavo.diagnosebase

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.State
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.service.DiagnoseService
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.scope
import com.evtavo.connect.physics.DPUDownloadbinVersionManager
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.bluetooth.BluetoothManager
import com.evtavo.connect.physics.bluetooth.TpmsGunManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.bean.DiagConnectBean
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.ui.tpms.TpmsGunUtil
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.DiagnoseDeviceConnectManager
import com.evtavo.diagnosebase.utils.getProjectPath
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagserver.server.OBDFunctionError
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Bridges diagnose-service callbacks with the lifecycle of the hosting GroupScene, and reacts to
 * device-link broadcasts: connect, fail, disconnect, USB attach, Bluetooth loss and exit requests.
 */
class DiagEnterLogic(private val mContext: Context, private val groupScene: GroupScene) : DiagnoseCallback,
    DefaultLifecycleObserver {
    private var mConnectWaitDialog: DiagnoseWaitDialog? = null
    private var bean: DiagConnectBean? = null
    private var exitMessageDiag: MessageDialog? = null
    var mObdCheckTimeOut: CoroutineScope? = null
    var isDiagnoseFlagAfterMenuIsDisplay = false
    private var errFromDiagnoseService = false
    companion object {
        /**
         * Also held in the companion object, so each new registration replaces the receiver
         * reference for every instance.
         */
        var mBroadCastReceiver: BroadcastReceiver? = null
        /**
         * Lives in the companion object, so it is one flag shared by every instance. It is set to
         * true when a VIN result arrives, and most link events branch on it.
         */
        var isDiaging = false
        val TAG: String = DiagEnterLogic::class.java.simpleName
    }
    private var mIsReconnectOne = false
    private var mSoftPackId :String ?= null
    private var mDiagnoseDataBusinessUtil:DiagnoseDataBusinessUtil ?=null
    private var mDiagnoseDeviceConnectManager : DiagnoseDeviceConnectManager ?= null



    /**
     * Builds the receiver and registers it for the actions listed below. An action the when block
     * does not match is only logged.
     */
    private fun initBroadCastReceiver() {
        mBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                MLog.d(TAG, "intent action:" + intent?.action)
                if (intent == null)
                    return

                when (intent.action) {
                    "CT_HEAD_RET_READVINCVN" -> {
                        // The plate is read before unbinding and written back afterwards, so the
                        // VIN flow keeps the value held before unbindDiagnoseServer ran.
                        val licensePlate = DiagnoseConstants.LICENSEPLATE
                        unbindDiagnoseServer()
                        DiagnoseConstants.LICENSEPLATE = licensePlate
                        isDiaging = true
                        // The flag is set before handing off, so link events that arrive later are
                        // treated as in-diagnosis.
                        dealWithReturnVin(getGroupScene(),intent)
                    }
                    "VIN_CAR_ARRAY" -> {
                        // Same save, unbind, restore and flag order as the single-VIN action, but
                        // for a list of VIN candidates.
                        val licensePlate = DiagnoseConstants.LICENSEPLATE
                        unbindDiagnoseServer()
                        DiagnoseConstants.LICENSEPLATE = licensePlate
                        isDiaging = true
                        dealWithReturnArrayVin(getGroupScene(), intent, true)
                    }
                    "com.evtavo.diagnose.exit" -> {
                        DiagnoseCreate.destory()
                    }
                    "com.evtavo.diagnose.err" -> {
                        mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.closeAlertDialog("100",true)
                        // Without a bound service there is no session to leave, so the error only
                        // closes dialog "100". The non-null assertion throws if no running info
                        // exists.
                        if (!getDiagnoseRunningInfo()!!.isBinding()) {
                            return
                        } else {
                            // The flag is recorded before the exit dialog opens, so the exit path
                            // can tell that the service raised the error.
                            if(intent.hasExtra("errFromDiagnoseService")) {
                                errFromDiagnoseService = true
                            }
                            exitDiagDialog(false)
                        }
                    }
                    "com.evtavo.diagnose.err.obd" -> {
                        // A missing "error" extra defaults to 0 before it is mapped to an OBD
                        // function error.
                        val error = intent.getIntExtra("error", 0)
                        if(ProjectConfigProperties.getInstance().isNewOBD) {
                            getDiagnoseRunningInfo()?.softPackageid?.let {
                                // Only the "EOBD2" package, compared case-sensitively, stops the
                                // OBD check timeout and stores the error.
                                if (it.equals("EOBD2", false)) {
                                    // Cancelling the scope and nulling it means a second error
                                    // broadcast finds no timeout left to cancel.
                                    mObdCheckTimeOut?.run {
                                        mObdCheckTimeOut?.cancel()
                                        mObdCheckTimeOut = null
                                    }
                                    setMObdFunctionError(OBDFunctionError.NONE.getFunctionError(error))
                                }
                            }
                        }
                    }
                    IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS -> {
                        MLog.d(TAG, "连接成功")
                        // Once a connect bean is present, later connect-success broadcasts are
                        // ignored completely.
                        if (bean!=null){
                            return
                        }
                        // TPMS-gun path. It runs only when no TPMS diagnose request is in
                        // progress, and it always returns before the general device handling.
                        if (isTpmsGunDiagnose() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
                            val device = TpmsGunUtil.getInstance().currentDevice
                            device?.let {
                                // Only one gun is kept in the assist list. A repeated success
                                // while one is listed returns without binding again.
                                if(DeviceFactoryManager.getInstance().getAssitsPhysicsList().size != 0 ){
                                    return
                                }
                                DeviceFactoryManager.getInstance().getAssitsPhysicsList().add(device as TpmsGunManager?)
                                val serialNo = it.serialNo
                                LogUtils.d(TAG, "当前连接的胎压棒：$serialNo")
                                // A reconnect of the gun only confirms the link and resets the
                                // flag. It returns before the version lookup and the service bind,
                                // because a session already exists.
                                if (TpmsGunUtil.getInstance().isReconnect) {
                                    LoadDialog.dismiss(context)
                                    ToastUtils.showShort(com.evtavo.connect.R.string.bluetooth_connect_success)
                                    LogUtils.d(TAG, "胎压棒蓝牙回连成功")
                                    TpmsGunUtil.getInstance().isReconnect = false
                                    getMContext().sendBroadcast(Intent("ReconnectedTpmsgunSuccess"))
                                    return
                                }
                                val instance =
                                    DPUDownloadbinVersionManager.getInstance(getProjectPath())
                                // The firmware version is read from the gun only when none is
                                // cached for this serial. A null read leaves the cache empty, so
                                // the next connect tries again.
                                if (TextUtils.isEmpty(instance.getDownloadbinVersion(serialNo))) {
                                    val info = DownloadBinUpdate.readTPMSVersionInfo2105(it)
                                    if (info != null) {
                                        instance.setDownloadbinVersion(
                                            serialNo,
                                            info.downloadSersion
                                        )
                                    }
                                }
                            }
                            mConnectWaitDialog?.dismiss()
                            // The diagnose service is bound with the configured library path and
                            // language only after the gun is registered.
                            mDiagnoseDataBusinessUtil?.onBindDiagnoseServer(DiagnoseConstants.DIAGNOSE_LIB_PATH, DiagnoseConstants.DIAGNOSE_LANGUAGE)
                            return
                        }
                        if (ProjectConfigProperties.getInstance().isNewOBD) {
                            CommonUtils.clearOBDState()
                        }
                        // The connected state is set before the branches below, which query reset,
                        // link mode and reconnect state.
                        DiagnoseConstants.driviceConnStatus = true
                        // noQuitCarStatus means the vehicle session is still open, so the server
                        // is only told the new link mode and status, and no new session starts.
                        if (DeviceFactoryManager.getInstance().noQuitCarStatus) {
                            if (DeviceFactoryManager.getInstance().resetStatus) {
                                sendCustomDialog(
                                    "100",
                                    "90",
                                    getMContext()!!.getString(R.string.diag_common_title_tips),
                                    getMContext()!!.getString(R.string.diag_common_loading_tips),
                                    12
                                )
                                // needChangeLinkMode is cleared and the mode-selection dialog is
                                // dropped, so the next connect does not treat the link as still
                                // changing.
                                if (DeviceFactoryManager.getInstance().needChangeLinkMode) {
                                    DeviceFactoryManager.getInstance().setNeedChangeLinkMode(false)
                                    val dialog = DeviceFactoryManager.getInstance().selectModeDialog
                                    dialog?.run {
                                        dialog.dismiss()
                                        DeviceFactoryManager.getInstance().setSelectModeDialog(null)
                                    }
                                }
                            }
                            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceLinkmodeInformation()
                            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceInformationStatus()
                            // resetStatus is cleared only after the server messages are sent,
                            // because the loading dialog above depends on it.
                            if (DeviceFactoryManager.getInstance().resetStatus) {
                                DeviceFactoryManager.getInstance().setResetStatus(false)
                            }
                            mConnectWaitDialog?.dismiss()
                        } else if (!DeviceFactoryManager.getInstance()
                                .needChangeLinkMode && !DeviceFactoryManager.getInstance().resetStatus && !DeviceFactoryManager.getInstance().isReconnect()
                        ) {
                            // A plain connect with no reset, mode change or reconnect pending.
                            // During diagnosis the server is updated only after the menu has been
                            // displayed.
                            if (isDiaging) {
                                if (isDiagnoseFlagAfterMenuIsDisplay) {
                                    mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceLinkmodeInformation()
                                    mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceInformationDisconnect(false)
                                    mIsReconnectOne = false
                                }
                                mConnectWaitDialog?.dismiss()
                                ToastUtils.showShort(intent.getStringExtra("message"))
                            } else {
                                // Per the USB note further down, link mode 3 is USB. Only then is
                                // the wait dialog forced visible here.
                                if (DeviceFactoryManager.getInstance().linkMode == 3
                                ) {
                                    mConnectWaitDialog?.show()
                                }
                                // The reset-processing text is set only on a dialog that is not
                                // showing, so a visible dialog keeps its current message.
                                mConnectWaitDialog?.let {
                                    if (!it.isShowing) {
                                        it.updateMessage(getMContext()!!.getString(R.string.diag_connector_reset_processing_tips))
                                    }
                                }
                                // Outside diagnosis, connecting continues with a firmware version
                                // check for the current serial.
                                mConnectWaitDialog?.getDownloadBinVersion(getSn())
                            }
                        } else {
                            // Reset, mode change or reconnect path. A loading dialog is shown, the
                            // server is sent link mode, disconnect and status messages in that
                            // order, then every pending flag is cleared.
                            sendCustomDialog(
                                "100",
                                "90",
                                getMContext()!!.getString(R.string.diag_custom_diaglog_title),
                                getMContext()!!.getString(R.string.diag_common_loading_tips),
                                12
                            )
                            if (DeviceFactoryManager.getInstance().needChangeLinkMode) {
                                DeviceFactoryManager.getInstance().setNeedChangeLinkMode(false)
                                val dialog = DeviceFactoryManager.getInstance().selectModeDialog
                                dialog?.run {
                                    dialog.dismiss()
                                    DeviceFactoryManager.getInstance().setSelectModeDialog(null)
                                }
                            }
                            mDiagnoseDeviceConnectManager!!.sendServerMessageWithDeviceLinkmodeInformation()
                            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceInformationDisconnect(false)
                            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceInformationStatus()
                            if (DeviceFactoryManager.getInstance().resetStatus) {
                                DeviceFactoryManager.getInstance().setResetStatus(false)
                            }
                            if (DeviceFactoryManager.getInstance().isReconnect) {
                                DeviceFactoryManager.getInstance().setIsReconnect(false)
                            }
                            mConnectWaitDialog?.dismiss()
                        }
                    }
                    IPhysics.ACTION_DPU_DEVICE_CONNECT_FAIL -> {
                        LoadDialog.dismiss(getMContext())
                        mConnectWaitDialog?.dismiss()
                        // Mirrors the success branch. A failure in TPMS-gun mode goes only to the
                        // gun's own failure handling.
                        if (isTpmsGunDiagnose() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
                            if (intent.hasExtra("deviceName")) {
                                LogUtils.d(
                                    TAG,
                                    "-----------胎压棒蓝牙连接失败：" + intent.getStringExtra("deviceName")
                                )
                            }
                            TpmsGunUtil.getInstance().startBluetoothConnectFail(getMContext())
                        } else {
                            // A failure during a mode change or reset ends the diagnosis session,
                            // not just the connect attempt.
                            if (DeviceFactoryManager.getInstance().needChangeLinkMode ||
                                DeviceFactoryManager.getInstance().resetStatus
                            ) {
                                ToastUtils.showShort(intent.getStringExtra("message"))
                                doDisconnectedActionInDiagnoseStatus()
                            } else if (DeviceFactoryManager.getInstance().isReconnect) {
                                deviceConnectedFailTipsAction(intent)
                            } else {
                                // During diagnosis a failure before the menu shows, or while
                                // noQuitCarStatus is set, is ignored. Outside diagnosis the user
                                // gets the failure tips.
                                if (isDiaging) {
                                    if (isDiagnoseFlagAfterMenuIsDisplay) {
                                        if (DeviceFactoryManager.getInstance().noQuitCarStatus.not()) {
                                            doDisconnectedActionInDiagnoseStatus()
                                        }
                                    }
                                } else {
                                    deviceConnectedFailTipsAction(intent)
                                }
                            }
                        }
                    }
                    IPhysics.ACTION_DPU_DEVICE_CONNECT_DISCONNECTED -> {
                        LoadDialog.dismiss(getMContext())
                        if (isDiaging) {
                            if (isDiagnoseFlagAfterMenuIsDisplay){
                                val diagnoseRunningInfo = getDiagnoseRunningInfo()
                                // A running-info status of 1 suppresses all handling here, as does
                                // an ongoing reset.
                                if(diagnoseRunningInfo?.diagnoseStatue != 1){
                                    if (!DeviceFactoryManager.getInstance().resetStatus) {
                                        when (DeviceFactoryManager.getInstance().linkMode) {
                                            // Link modes 1 and 2 both end the session and drop the
                                            // Bluetooth link.
                                            1 -> {
                                                doDisconnectedActionInDiagnoseStatus()
                                                mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                                            }
                                            2 -> {
                                                doDisconnectedActionInDiagnoseStatus()
                                                mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                                            }
                                            else -> {
                                                // Any other mode first creates a new device manager,
                                                // then tells the user which link it is switching to.
                                                val physics =
                                                    DeviceFactoryManager.getInstance().CreateDeviceManager(
                                                        getMContext(),
                                                        false
                                                    )
                                                when (DeviceFactoryManager.getInstance().linkMode) {
                                                    0 -> {
                                                        val content =
                                                            getMContext()!!.getString(
                                                                R.string.diag_connect_auto_change_usb_to_bluetooth_tip_message
                                                            )
                                                        mConnectWaitDialog?.updateMessage(content)
                                                        mConnectWaitDialog?.show()
                                                        // An automatic reconnect coroutine is started only
                                                        // when the new physics object is a BluetoothManager.
                                                        if (physics is BluetoothManager) {
                                                            scope(block = reconnectBlock(this@DiagEnterLogic,physics))
                                                        }
                                                    }
                                                    1 -> {
                                                        val content = getMContext()!!.getString(
                                                            R.string.diag_connect_auto_change_usb_to_wifi_tip_message
                                                        )
                                                        mConnectWaitDialog?.updateMessage(content)
                                                        mConnectWaitDialog?.show()
                                                    }
                                                    2 -> {
                                                        val content =
                                                            getMContext()!!.getString(
                                                                R.string.diag_connect_auto_change_usb_to_serialport_tip_message
                                                            )
                                                        mConnectWaitDialog?.updateMessage(content)
                                                        mConnectWaitDialog?.show()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            // Outside diagnosis a disconnect only tears down Bluetooth, and only
                            // when a connection was recorded.
                            if (DiagnoseConstants.driviceConnStatus) {
                                mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                            }
                        }
                    }
                    "android.hardware.usb.action.USB_DEVICE_ATTACHED" -> {
                        // USB devices the device factory does not match are ignored.
                        if(!DeviceFactoryManager.getInstance().queryIsMatchDevice(getMContext(),intent)){
                            return
                        }
                        if (isDiaging) {
                            if (isDiagnoseFlagAfterMenuIsDisplay) {
                                if (!DeviceFactoryManager.getInstance().resetStatus) {
                                    val v = DeviceFactoryManager.getInstance().linkMode
                                    if (v != 3) {//之前的模式不是usb，先关闭当前设备
                                        // The current non-USB device is closed before the USB
                                        // manager is created, so two links are never open at once.
                                        DeviceFactoryManager.getInstance().physicalCloseCurrentDevice()
                                        val content: String = when (v) {
                                            0 -> {
                                                getMContext()!!.getString(R.string.diag_connect_auto_change_bluetooth_to_usb_tip_message)
                                            }
                                            1 -> {
                                                getMContext()!!.getString(R.string.diag_connect_auto_change_wifi_to_usb_tip_message)
                                            }
                                            2 -> {
                                                getMContext()!!.getString(R.string.diag_connect_auto_change_serialport_to_usb_tip_message)
                                            }
                                            else -> ""
                                        }
                                        mConnectWaitDialog?.updateMessage(content)
                                        mConnectWaitDialog?.show()
                                        //以太网盒子做了 3 秒的延时
                                        if (DeviceFactoryManager.getInstance().isStandAloneChipEthernet(getMContext())) {//独立网口链盒
                                            // The standalone-Ethernet box is given 3000 ms before
                                            // the device manager is recreated.
                                            mHandler.postDelayed(
                                                {
                                                    DeviceFactoryManager
                                                            .getInstance().CreateDeviceManager(getMContext(), false)
                                                },
                                                3000
                                            )
                                        } else {
                                            DeviceFactoryManager.getInstance().CreateDeviceManager(getMContext(), false)
                                        }
                                    } else {
                                        // Re-attaching while already on USB ends the session
                                        // unless the vehicle session must stay open.
                                        if (!DeviceFactoryManager.getInstance().noQuitCarStatus) {
                                            doDisconnectedActionInDiagnoseStatus()
                                        }
                                    }
                                }
                            }
                        } else {
                            val device = DeviceFactoryManager.getInstance().currentDevice
                            device?.apply {
                                // Outside diagnosis, a current device in state 2 ends the session
                                // before the Bluetooth physical link is dropped.
                                if (device.state == 2) {
                                    doDisconnectedActionInDiagnoseStatus()
                                }
                            }
                            mDiagnoseDeviceConnectManager?.disconnectBluetoothPhysicalLink()
                        }
                    }
                    "DIAGNOSE_LANGUAGE_SET" -> {
                        // A missing "language" extra stores 0.
                        intent.getIntExtra("language", 0).apply {
                            DiagnoseConstants.DiagnoseLanSetValue = this
                        }
                    }
                    DiagnoseService.BR_ACTION_SO_ERRO -> {
                        ToastUtils.showLong(getMContext()!!.getString(R.string.diag_no_this_carversion))
                        mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.closeAlertDialog("100",true)
                        // A missing car-version library closes dialog "100" and finishes the flow.
                        finish()
                    }
                    "android.bluetooth.device.action.ACL_DISCONNECTED" -> {
                        //需要判断是否为演示
                        if (mSoftPackId.equals("DEMO") && !DiagnoseCreate.isConnectDemo()) return
                        // If the device with this serial is still connected over Bluetooth, the
                        // ACL event belongs to another device and is ignored.
                        if (Tools.isConnectBlute(getSn())) {
                            return
                        } else {
                            // On new-OBD builds the OBD state is cleared and the exit confirmed
                            // before the reconnect process starts.
                            if (ProjectConfigProperties.getInstance().isNewOBD) {
                                CommonUtils.clearOBDState()
                                onExitDiag_OK()
                            }
                            doReconnectProcess(intent, "android.bluetooth.device.action.ACL_DISCONNECTED")
                        }
                    }
                    // 手机蓝牙状态变化
                    "android.bluetooth.adapter.action.STATE_CHANGED" -> {
                        doReconnectProcess(intent, "android.bluetooth.adapter.action.STATE_CHANGED")
                    }
                    "com.android.home" -> { //监听Home键（用户在主页按了Home键）
                        if(ProjectConfigProperties.getInstance().isNewOBD) {
                            // Home exits the session only when the scene is visible, the diagnosis
                            // main page is shown, the scene state is not NONE, and no exit dialog
                            // is showing.
                            if(getGroupScene()?.isVisible == true) {
                                if (ToolbarExt.isDiagMainVisible(getGroupScene())) {
                                    LogUtils.e("回到首页")
                                    if (exitMessageDiag == null) {
                                        if (getGroupScene().state != State.NONE){
                                            exitDiagnoseRunning(0)
                                        }
                                    } else {
                                        if (exitMessageDiag!!.isShowing().not() && getGroupScene().state != State.NONE) {
                                            exitDiagnoseRunning(
                                                0
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "ExitDiagnoseWithHomeBtn" -> {
                        // Exit by the home button is skipped while an exit dialog is already
                        // showing, so it does not prompt twice.
                        if (exitMessageDiag == null) {
                            exitDiagnoseRunning(0)
                        } else {
                            if (!exitMessageDiag!!.isShowing()) {
                                exitDiagnoseRunning(0)
                            }
                        }
                    }
                    "external_tpms_out" -> {//胎压棒拔出
                        MessageDialog(
                            getMContext()!!,
                            getMContext()!!.getString(R.string.diag_common_title_tips),
                            getMContext()!!.getString(R.string.diag_connector_disconnect_tips_message),
                            false
                        ).apply {
                            // The order matters: unbind the service, disconnect the device, then
                            // finish, so the scene closes after the link is released.
                            setAlphaOnClickListener(R.string.diag_sure, false) {
                                dismiss()
                                unbindDiagnoseServer()
                                disconnectDevice()
                                finish()
                            }
                            show()
                        }
                    }
                    "SPT_SET_VIN" -> {
                        if (NetworkUtils.isConnected()){
                            if (ProjectConfigProperties.getInstance().isNewOBD) {
                                // Repeated VIN broadcasts within 200 ms trigger only one network
                                // lookup, and only when the network is up and the build is
                                // new-OBD.
                                if(DebouncingUtils.isValid("SPT_SET_VIN",200)){
                                    LogUtils.e("VIN 码解析--")
                                    DiagnoseCreate.netRequest?.getVinByAutoSearch(
                                        getSn(),
                                        DiagnoseInfo.instance.vin,
                                        "",
                                        false
                                    ) { }
                                }
                            }
                        }
                    }
                    else -> MLog.d(TAG, "unknown action!")
                }

            }
        }
        // Every action handled in onReceive must be added here. The constant
        // BluetoothAdapter.ACTION_STATE_CHANGED is the string
        // "android.bluetooth.adapter.action.STATE_CHANGED" matched above.
        val mFilter = IntentFilter()
        mFilter.addAction("CT_HEAD_RET_READVINCVN")
        mFilter.addAction("com.evtavo.diagnose.exit")
        mFilter.addAction("com.evtavo.diagnose.err")
        mFilter.addAction("com.evtavo.diagnose.err.obd")
        mFilter.addAction(IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS)
        mFilter.addAction(IPhysics.ACTION_DPU_DEVICE_CONNECT_FAIL)
        mFilter.addAction(IPhysics.ACTION_DPU_DEVICE_CONNECT_DISCONNECTED)
        mFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED")
        mFilter.addAction(DiagnoseService.BR_ACTION_SO_ERRO)
        mFilter.addAction("ExitDiagnoseWithHomeBtn")
        mFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
        mFilter.addAction("DIAGNOSE_LANGUAGE_SET")

        mFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        mFilter.addAction("external_tpms_out")//拔出胎压棒
        // 添加vin码解析逻辑
        mFilter.addAction("SPT_SET_VIN")
        mFilter.addAction("com.android.home")
        // Registration goes through the project's compat wrapper, and the receiver is asserted
        // non-null because it was assigned just above.
        ReceiverRegisterCompat.registerReceiver(
                mContext, mBroadCastReceiver!!, mFilter
        )
        MLog.d(TAG, "registerReceiver")
    }

}
