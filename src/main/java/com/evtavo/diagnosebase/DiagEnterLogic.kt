package com.evtavo.diagnosebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.service.DiagnoseService
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.MessagerInfo
import com.renvenix.diagnosemodule.bean.CarSoftData
import com.blankj.utilcode.util.GsonUtils
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.basic.logic.DiagInterceptor
import com.evtavo.diagnosebase.bean.DiagConnectBean
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.log.DiagnoseLogInfoSearchUtil
import com.evtavo.diagnosebase.toolbar.ToolbarScene
import com.evtavo.diagnosebase.utils.DiagnoseDeviceConnectManager
import com.evtavo.diagnosebase.view.BaseDialog
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.InputVINDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagnosebase.view.VinScanSelectVehiclesDialog
import com.evtavo.diagserver.server.OBDFunctionError
import com.evtavo.tt.diagnosebases.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.json.JSONObject
import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withIO
import kotlinx.coroutines.delay
import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.scene.State
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.drake.net.utils.scope
import com.evtavo.connect.physics.DPUDownloadbinVersionManager
import com.evtavo.connect.physics.bluetooth.BluetoothManager
import com.evtavo.connect.physics.bluetooth.TpmsGunManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.toolbar.ToolbarExt
import com.evtavo.diagnosebase.ui.tpms.TpmsGunUtil
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.getProjectPath
import android.bluetooth.BluetoothDevice
import android.os.Build
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.listenter.OnDiagnoseDataUpdateListenter
import com.evtavo.diagnosebase.utils.deleteTempSo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.os.RemoteException
import androidx.lifecycle.Observer
import com.renvenix.diagnosemodule.IDiagnoseEdgeLogic
import com.renvenix.diagnosemodule.IDiagnoseEdgeLogicCallback
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.DIAGNOSE_LANGUAGE
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.DIAGNOSE_LIB_PATH
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.INPUT_VIN
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.RECORD_CVN
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.RECORD_ENGINESPEED
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.VIN_CODE
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.driviceConnStatus
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.diagnosebase.bean.AutoSearchSoftInfo
import com.evtavo.diagnosebase.bean.DiagnoseBean
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import android.util.Log
import com.renvenix.diagnosemodule.utils.CarSoftPackTools
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.bean.ResultFromAutoSearch
import kotlinx.coroutines.GlobalScope
import java.util.Locale
import com.evtavo.connect.physics.DPULinkSettingsInformation
import com.evtavo.connect.physics.impl.IPhysicsConnectedCallback
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.diagnosebase.ui.tpms.TpmsUtil
import com.evtavo.diagnosebase.utils.getDealZyOrTyPackageID
import com.evtavo.diagnosebase.utils.getPackageIDByECUAIDCFG
import com.evtavo.diagnosebase.view.BluetoothPop
import android.graphics.Color
import android.os.DeadObjectException
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.drake.net.utils.scopeNetLife
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter
import com.renvenix.diagnosemodule.bean.MultiPageCompData.MultiPageCompUtils
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.evtavo.connect.physics.TPMSModuleControl
import com.evtavo.diagnosebase.basic.logic.TransDiagInfoLogic
import com.evtavo.diagnosebase.cloud.DiagnoseLogAutoUploadHelper
import com.evtavo.diagnosebase.tts.control.VoiceManager
import com.evtavo.diagnosebase.utils.getAssetsPath
import com.evtavo.diagnosebase.utils.getDIAGNOSTICPath
import com.evtavo.diagnosebase.utils.getTempPath
import com.xiaojinzi.component.impl.Router
import android.webkit.WebView
import com.blankj.utilcode.util.ServiceUtils
import com.evtavo.LoginFunction
import com.evtavo.diagnosebase.basic.DiagnoseUIDataBusinessCallBack
import com.evtavo.diagnosebase.listenter.IAutoDiagnoseListener
import com.evtavo.diagnosebase.listenter.IUploadReportListener
import com.evtavo.diagnosebase.listenter.OnKeyDownListenter
import com.evtavo.diagnosebase.utils.getLogsPath
import com.evtavo.diagnosebase.utils.getSpecificLogsPath
import com.evtavo.diagserver.server.SoftStateInterface
import java.lang.ref.WeakReference

/**
 * Implements DiagnoseCallback for the diagnosis screens and observes groupScene's lifecycle.
 * mContext is used for dialogs, broadcasts and strings, and sn names the target device in connect
 * messages and Bluetooth checks. diagnoseType selects the TPMS, auto-search and default flows in
 * connectDrive, showInputVinDialog and the TPMS helpers.
 */
class DiagEnterLogic constructor(
    private val mContext: Context,
    val sn: String,
    val groupScene: GroupScene,
    private var diagnoseType: DiagnoseMode
) : DiagnoseCallback, DefaultLifecycleObserver {

    /**
     * Companion state is shared by every instance: isDiaging, isFixing, currentScene and the
     * registered receiver outlive any single DiagEnterLogic, so one session's exit clears
     * isDiaging for whichever instance reads it next. Several MESSAGE_ and MSG_ constants hold
     * equal values (20501, 20502, 20504, 20505), so either name selects the same
     * WeakReferenceHandler branch.
     */
    companion object {
        private const val DIAGNOSTIC_LOG_ERROR = 0
        private const val MESSAGE_CHECKDIAGNOSESERVICE_RUNNING_ID = 20505
        private const val MESSAGE_DEVICE_CLOSED_BROADCAST_RECIVER_ID = 20504
        private const val MESSAGE_DEVICE_CONNECTED_CHECK_ID = 20502
        private const val MESSAGE_DEVICE_RECONNECTED = 20512
        private const val MESSAGE_NO_DEMO_WITH_NO_CONNECT_ID = 20503
        private const val MESSAGE_VIN_CAR_DIAGNOSE_ID = 20501
        /**
         * QUICKLY_DIAGNOSTIC_LOG_FEEDBACK and SPECICAL_DIAGNOSTIC_LOG_FEEDBACK are compared with
         * the EXTRA_TYPE int of a SERVICE_DIAGNOSE_LOG_DATA reply. In that reply, type 0 is shown
         * as a plain toast, type 1 starts the log upload and type 2 is only logged.
         */
        const val QUICKLY_DIAGNOSTIC_LOG_FEEDBACK = 1
        private const val SPECICAL_DIAGNOSTIC_LOG_FEEDBACK = 2
        var currentScene: Scene? = null
        /**
         * Set true by the two VIN broadcasts and cleared by onExitDiag_OK, unbindDiagnoseServer
         * and disconnectDevice. The receiver, the diagnosis-data branch and sendServerMessage read
         * it to decide whether a disconnect or a missing service ends a running session or is
         * ignored.
         */
        var isDiaging = false
        var isFixing = false
        /**
         * Kept in the companion so that init can unregister a receiver left by an earlier instance
         * before registering its own, which keeps at most one of them registered.
         */
        private var mBroadCastReceiver: BroadcastReceiver? = null
        val TAG = "DiagEnterLogic"

        // 输出诊断log任务的超时时间
        private const val FD_WAIT_LOG_OUT_TIME = 10

        // 消息类型：取消等待任务
        private const val SN_MESSAGE_WAIT_SN_CANCEL = 1

        /**
         * Runs the usual exit sequence on the given instance. The order matters: onExitDiag_OK
         * clears the session flags first, unbindDiagnoseServer resets the device-factory state and
         * releases the service, disconnectDevice stops the link unless isFixing is set, and finish
         * leaves the scene last.
         */
        @JvmStatic
        private fun exitDiagDialog(diagLogic: DiagEnterLogic, view: View) {

            diagLogic.onExitDiag_OK()
            diagLogic.unbindDiagnoseServer()
            diagLogic.disconnectDevice()
            diagLogic.finish()

        }
        /**
         * These MSG_ names are the ones that the WeakReferenceHandler branches and the senders in
         * this class use.
         */
        private const val MSG_IS_AUTO_DIAG_INPUT_VIN = 20501
        private const val MSG_DRIVE_CONNECTED_STATUS = 20502
        private const val MSG_DPU_DEVICE_CLOSED = 20504
        private const val MSG_DIAG_SERVICE_STATUS_CHECK = 20505
        private const val MSG_DRIVE_DISCONNECTED_STATUS = 20512
    }

    /**
     * Upper-case package id, filled by getLogInfoBundle and read only by the log-feedback toasts.
     * It stays empty until start has built a log bundle.
     */
    private var carTypeName = ""
    /**
     * Created on each launchDiagnose call made while the device is connected. Its callback binds
     * the service on success and tears the session down on failure, and onDestroy clears it.
     */
    private var mDiagInterceptor: DiagInterceptor? = null
    /**
     * Assigned once in init and never replaced in this class, so the many ?. calls made through it
     * mainly guard its inner mDiagnoseUIDataBusiness and mService.
     */
    private var mDiagnoseDataBusinessUtil: DiagnoseDataBusinessUtil? = null
    private var mDiagnoseDeviceConnectManager: DiagnoseDeviceConnectManager? = null

    /**
     * Copied from the UI business after each diagnosis-data reply. True means the diagnosis menu
     * has been shown, and only then do the disconnect, reconnect and USB-attach broadcasts take
     * the in-session paths that tell the service, offer a reconnect or switch the link.
     */
    private var isDiagnoseFlagAfterMenuIsDisplay = false
    private var mInputVINDialog: InputVINDialog? = null
    private var exitMessageDiag: MessageDialog? = null
    private var currentDialog: BaseDialog? = null
    private var vinScanSelectVehiclesDialog: VinScanSelectVehiclesDialog? = null

    /**
     * Instance flag that shadows the companion isFixing inside this class. initDiagnoseInfo resets
     * it, and disconnectDevice skips stopConnectThread while it is true.
     */
    private var isFixing = false
    private var isFinish = false

    /**
     * Non-null while launchDiagnose waits for a Bluetooth link started through BTConnectAction. In
     * that state the connect-success broadcast returns at once, leaving the relaunch to the
     * diagnose_reconnect event.
     */
    private var bean: DiagConnectBean? = null
    /**
     * Read from the NEW_FRAME function flag of the normalised package path in launchDiagnose,
     * returned by isNewFrame and sent to the service as IsNewFrame in start.
     */
    private var mIsNewFrame = false

    /**
     * Created by initWaitDialog. Before that, every mConnectWaitDialog?. call is skipped, so
     * progress shown by a receiver branch appears only after connectDrive or launchDiagnose has
     * created the dialog.
     */
    private var mConnectWaitDialog: DiagnoseWaitDialog? = null
    /**
     * Lazily created main-looper handler that holds this instance weakly. It carries the service
     * liveness poll, the connection-check results, the link-choice retry and the log-wait cancel,
     * and onDestroy removes all of its pending messages.
     */
    val mHandler: WeakReferenceHandler  by lazy { WeakReferenceHandler(this) }
    /**
     * Assigned once at the end of init. It is set as replyTo on outgoing messages so that the
     * service's answers reach the handler built there.
     */
    private val mClientMessenger: Messenger
    /**
     * Number of consecutive liveness checks that found DiagnoseService not running while the
     * session was bound. Any check that finds the service running resets it to 0.
     */
    private var checkServiceNoRunningTime = 0
    /**
     * Set when the service stops or a send fails. exitDiagDialog then shows the service-error text
     * with a single OK that exits, and clears the flag again.
     */
    private var errFromDiagnoseService = false
    /**
     * Job scope of the log-feedback timeout from startWaitTimer. It is cancelled when the log path
     * arrives or when the cancel message is handled.
     */
    var feedBackWaitTask: CoroutineScope? = null
    /**
     * While this is true, a Bluetooth-off broadcast during a shown-menu session neither exits nor
     * drops the link in doReconnectProcess.
     */
    var isUSBChangeToBluetoothWaitState = false
    /**
     * Marker scope for the 20-second EOBD2 check from startListerDiagnoseService. The ui_type 3, 5
     * and 99 replies and the err.obd broadcast cancel it and set the field back to null.
     */
    var mObdCheckTimeOut: CoroutineScope? = null
    var mToolbarScene: ToolbarScene? = null
    /**
     * Last reading from UPDATE_VOLTAGE_SHOW in thousandths of a volt, as the division by 1000
     * there shows. getVoltage returns this raw integer.
     */
    var mVolatageValue = 0
    private var serialportConnectFailDialog: MessageDialog? = null
    /**
     * Package id copied from the running info in initDiagnoseInfo. The ACL-disconnect branch
     * compares it with DEMO, and finish passes it to onObdSwitch.
     */
    private var mSoftPackId: String = ""
    private var mIsShowReconnectDialog = false
    /**
     * While false, the first BT_INT disconnect in doDisconnectedActionInDiagnoseStatus shows the
     * reconnect dialog and returns. A plain reconnect after the menu was shown sets it back to
     * false, so the next drop offers a reconnect again.
     */
    private var mIsReconnectOne = false
    /**
     * Shared by showReConnectDiagDialog and exitDiagDialog. While either dialog is showing, a
     * second request of either kind returns without stacking another dialog.
     */
    private var mExitDiagAlertDialog: MessageDialog? = null
    /**
     * Result code handed to the OBD state callback in finish. It is set to CONNECT_CANCEL on user
     * or link cancellation and mapped from the err.obd broadcast's error extra.
     */
    var mObdFunctionError: OBDFunctionError = OBDFunctionError.NONE
    init {
        groupScene.lifecycle.removeObserver(this)
        groupScene.lifecycle.addObserver(this)
        mDiagnoseDataBusinessUtil = DiagnoseDataBusinessUtil(mContext, this)
        mDiagnoseDeviceConnectManager = DiagnoseDeviceConnectManager(this)
        // The receiver lives in the companion, so a receiver registered by an earlier instance is
        // removed here before this instance registers its own; otherwise both would react to every
        // broadcast.
        unRegisterBroadcast()
        initBroadCastReceiver()
        mObdFunctionError = OBDFunctionError.NONE
        // Main-looper handler for replies from DiagnoseService. It becomes mClientMessenger at the
        // end of init, so the msg.what routing below covers every service reply that this class
        // handles.
        val mCallback: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                var writeLog: Boolean
                when (msg.what) {
                    //诊断界面数据
                    MessagerInfo.SERVICE_DiagnoseData -> {
                        // Diagnosis data is dropped unless a session is running. A large payload
                        // arrives as a temporary file path, which is read as UTF-8 and then
                        // deleted so that the same file is never read twice; a small payload comes
                        // inline under the data key.
                        if (isDiaging) {
                            var json: String? = ""
                            val isFile = msg.data.getBoolean(DiagnoseService.EXTRA_FROM_FILE, false)
                            if (isFile) {
                                val filePath = msg.data.getString(DiagnoseService.EXTRA_FILE_PATH)
                                json = FileIOUtils.readFile2String(filePath, "UTF-8")
                                FileUtils.delete(filePath)
                            } else {
                                json = msg.data.getString("data")
                            }
                            doSthForHandleDiagnoseData(json)
                        }
                    }
                    //提示信息与诊断日志路径
                    MessagerInfo.SERVICE_DIAGNOSE_LOG_DATA -> {
                        // A missing EXTRA_TYPE reads as 0, which shows the EXTRA_DATA text as a
                        // toast.
                        when (msg.data?.getInt(DiagnoseService.EXTRA_TYPE, 0)) {
                            0 -> {
                                val message = msg.data?.getString(DiagnoseService.EXTRA_DATA, "")
                                ToastUtils.showShort(message)
                            }
                            QUICKLY_DIAGNOSTIC_LOG_FEEDBACK -> {
                                // The log path has arrived, so the timeout from startWaitTimer is
                                // stopped first. cancelWaitTask(false) then dismisses the loading
                                // dialog through mHandler without the timeout toast.
                                feedBackWaitTask?.cancel()
                                val logPath = msg.data?.getString(DiagnoseService.EXTRA_DATA, "")
                                MLog.i(
                                    TAG, "快速反馈诊断日志路径"
                                            + logPath
                                )
                                cancelWaitTask(false)
                                val diagLogInfos = DiagnoseLogInfoSearchUtil.getDiagnoseLogFile(
                                    logPath,
                                    0
                                )
                                // The upload runs only when the search returns at least one log
                                // file for the path, and it is tagged with the running session's
                                // serial number, package id and version. Otherwise a toast reports
                                // the failure.
                                if (diagLogInfos.size > 0) {
                                    DiagnoseLogInfoSearchUtil.toSendDiagnosticLog(
                                        groupScene,
                                        diagLogInfos,
                                        true,
                                        diagnoseRunningInfo!!.serialNum,
                                        diagnoseRunningInfo!!.softPackageid,
                                        diagnoseRunningInfo!!.softVersion
                                    )
                                } else {
                                    ToastUtils.showShort(
                                        Utils.getApp().getString(R.string.diag_failed_get_diagnose_log),
                                        carTypeName
                                    )
                                }
                            }
                            // Special-function log paths are only logged; no upload or dialog
                            // follows.
                            SPECICAL_DIAGNOSTIC_LOG_FEEDBACK -> {
                                MLog.i(
                                    TAG, "特殊功能诊断日志路径"
                                            + msg.data?.getString("data", "")
                                )
                            }
                        }
                    }
                    // arg1 is divided by 1000 and printed with two decimals and a V suffix, so an
                    // arg1 of 12600 becomes 12.60V. The raw integer is kept in mVolatageValue for
                    // getVoltage.
                    MessagerInfo.UPDATE_VOLTAGE_SHOW -> {
                        //电压
                        mVolatageValue = msg.arg1
                        val f = mVolatageValue.toFloat() / 1000
                        val values = String.format("%.2f%s", f, "V")
                        // The toolbar service is looked up once and then cached. An
                        // IllegalStateException from the scene scope is ignored, which leaves
                        // mToolbarScene null until a later reading tries again.
                        try {
                            if (mToolbarScene == null) {
                                mToolbarScene =
                                    groupScene.scope?.getService(ToolbarScene::class.java)
                            }
                        } catch (e: IllegalStateException) {

                        }
                        // The formatted text goes to the OBD state callback, when one is set, and
                        // also out as a diag_voltage broadcast with a voltage extra.
                        DiagnoseCreate.OBDStateFunction?.onVoltage(values)
                        val intent = Intent()
                        intent.action = "diag_voltage"
                        intent.putExtra("voltage", values)
                        context.sendBroadcast(intent)
                    }
                    //按ui_type处理的JSON数据
                    MessagerInfo.UPDATE_NEW_OBD -> {
                        // Null or empty data is ignored.
                        val data = msg.data.getString("data")
                        if (data != null) {
                            if (data.isNotEmpty()) {
                                val json = JSONObject(data)
                                // A missing ui_type reads as -1. Type 4 leaves EOBD_UI_TYPE
                                // untouched so that the screen is not refreshed; every other type
                                // is stored first, so the checks that follow see the new value.
                                val uiType = json.optString("ui_type", "-1")
                                //ui_type为4时不刷新界面
                                if (uiType != "4") {
                                    DiagnoseConstants.EOBD_UI_TYPE = uiType
                                    //记录是否有氧传感器
                                    if (DiagnoseConstants.EOBD_UI_TYPE == "8") {
                                        // Only the exact text 1 sets the oxygen-sensor flag and
                                        // stores 1 in preferences. A missing key reads as -1 and
                                        // changes nothing, and a flag that is already true is
                                        // never cleared here.
                                        val supportO2s = json.optString("supportO2s", "-1")
                                        if (!TextUtils.isEmpty(supportO2s)) {
                                            if (supportO2s.isNotEmpty()) {
                                                if (supportO2s == "1") {
                                                    DiagnoseConstants.EOBD_HAS_SENSOR = true
                                                    SPUtils.getInstance()
                                                        .put(DiagnoseConstants.EOBD_OFFLINE_O2, supportO2s.toInt())
                                                }
                                            }
                                        }
                                    }

                                    //                                                    记录protocol_type诊断
                                    if (uiType == "2") {
                                        // An empty or missing protocol_type falls back to -5
                                        // before it is stored as an int. The VIN is stored only
                                        // when present, so a VIN saved earlier survives a reply
                                        // without one.
                                        var protocolType = json.optString("protocol_type", "-5")
                                        if (TextUtils.isEmpty(protocolType)) {
                                            protocolType = "-5"
                                        }
                                        SPUtils.getInstance()
                                            .put(DiagnoseConstants.EOBD_PROTOCOL_TYPE, protocolType.toInt())
                                        //                                                        保存选中的VIN
                                        val vin = json.optString("VIN", "")
                                        if (!TextUtils.isEmpty(vin)) {
                                            SPUtils.getInstance()
                                                .put(DiagnoseConstants.EOBD_OFFLINE_VIN, vin)
                                        }
                                    } else if (uiType == "5") {
                                        // Type 5 carries the readiness result: the 20-second check
                                        // is stopped, dialogs are allowed again and the JSON goes
                                        // to the OBD state callback.
                                        mObdCheckTimeOut?.cancel()
                                        mObdCheckTimeOut = null
                                        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.setbCanShowDialog(
                                            true
                                        )
                                        DiagnoseCreate.OBDStateFunction?.onImResultData(json)
                                    } else if (uiType == "3") {
                                        // Type 3 reports the vehicle as unsupported and stops the
                                        // check without leaving the screen.
                                        DiagnoseCreate.OBDStateFunction?.onSupportDiag(false)
                                        mObdCheckTimeOut?.cancel()
                                        mObdCheckTimeOut = null
                                    } else if (uiType == "99") {
                                        // Type 99 is a cancel. The error is recorded before
                                        // finish, which passes it to onObdSwitch, and then the
                                        // whole exit sequence runs.
                                        mObdFunctionError = OBDFunctionError.CONNECT_CANCEL
                                        DiagnoseCreate.OBDStateFunction?.onSupportDiag(false)
                                        mObdCheckTimeOut?.cancel()
                                        mObdCheckTimeOut = null
                                        onExitDiag_OK()
                                        unbindDiagnoseServer()
                                        disconnectDevice()
                                        finish()
                                    }
                                    LogUtils.e(data)
                                } else {
                                    // A type 4 reply that follows a type 5 result allows dialogs
                                    // again, even though the screen is not refreshed.
                                    if (DiagnoseConstants.EOBD_UI_TYPE == "5") {
                                        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.setbCanShowDialog(
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                    //设备信息
                    MessagerInfo.SERVICE_DEVICE_INFORMATION_CHANGED -> {
                        // writeLog is reused as a match flag for each device_information_key value
                        // in turn. reconnect marks the factory as reconnecting and restarts the
                        // link; reset only sets the reset flag that the connect broadcasts read;
                        // status and change_device are only logged.
                        writeLog = "device_information_reconnect" == msg.data?.getString(
                            "device_information_key",
                            ""
                        )
                        if (writeLog) {
                            MLog.d(TAG, "DEVICE INFORMATION RECONNECT")
                            DeviceFactoryManager.getInstance().setIsReconnect(true)
                            diagnoseProgramReconnectDriver()
                        } else {
                            writeLog = "device_information_reset" == msg.data?.getString(
                                "device_information_key",
                                ""
                            )
                            if (writeLog) {
                                MLog.d(TAG, "GET SERVICE RESET INFORMATION")
                                DeviceFactoryManager.getInstance().setResetStatus(true)
                            } else {
                                writeLog =
                                    "device_information_status" == msg.data?.getString(
                                        "device_information_key",
                                        ""
                                    )
                                if (writeLog) {
                                    MLog.d(
                                        TAG,
                                        "GET SERVICE WANT STATUS INFORMATION"
                                    )
                                } else {
                                    writeLog =
                                        "device_information_change_device" == msg.data?.getString(
                                            "device_information_key",
                                            ""
                                        )
                                    if (writeLog) {
                                        MLog.d(
                                            TAG,
                                            "GET SERVICE CHANGE DEVICE INFORMATION"
                                        )
                                    }
                                }
                            }
                        }
                    }
                    //设备不退出车辆状态
                    MessagerInfo.SERVICE_DEVICE_INFORMATION_NOT_QUIT_CAR -> {
                        // A missing key reads as false, which turns the not-quit-car state off in
                        // the factory, and the connect-success broadcast then takes its plain
                        // path.
                        writeLog =
                            msg.data?.getBoolean("device_not_quit_car_key", false)
                                ?: false
                        MLog.d(
                            TAG,
                            "SERVICE_DEVICE_INFORMATION_NOT_QUIT_CAR" + writeLog
                        )
                        DeviceFactoryManager.getInstance().setNoQuitCarStatus(writeLog)
                    }
                    //一问多答诊断模式
                    MessagerInfo.SERVER_DIAGNOSE_COMMAND_LOCALSOCKET_SATAE -> {
                        // Only EXTRA_TYPE 3 turns on the one-request-many-answers mode, on both
                        // the factory and the current device object. unbindDiagnoseServer turns
                        // the factory flag off again.
                        if (msg.data.getInt(DiagnoseService.EXTRA_TYPE) == 3) {
                            val device: IPhysics = DeviceFactoryManager.getInstance().currentDevice
                            DeviceFactoryManager.getInstance().setIsSupportOneRequestMoreAnswerDiagnoseMode(true)
                            device.setIsSupportOneRequestMoreAnswerDiagnoseMode(true)
                        }
                    }
                    //断开状态
                    MessagerInfo.SERVICE_DIAGNOSE_ERROR_STATE -> {
                        // A missing EXTRA_TYPE defaults to 2, so it is logged as a disconnect
                        // status as well. Nothing else happens in this branch.
                        if (msg.data?.getInt(DiagnoseService.EXTRA_TYPE, 2) == 2) {
                            MLog.d(
                                TAG,
                                "MessagerInfo.SERVICE_DIAGNOSE_ERROR_STATE_TYPE_DISCONNECT_STATUS"
                            )
                        }
                    }
                    else -> super.handleMessage(msg)
                }
            }
        }
        // Built last so that the handler object already exists; this is the only assignment of the
        // val.
        mClientMessenger = Messenger(mCallback)
    }

    fun getMContext(): Context {
        return mContext
    }

    fun isFixing(): Boolean {
        return isFixing
    }

    fun setFixing(value: Boolean) {
        isFixing = value
    }

    /**
     * Read and written by the WeakReferenceHandler's liveness poll, which compares it against 10.
     */
    fun getCheckServiceNoRunningTime(): Int {
        return checkServiceNoRunningTime
    }

    fun setCheckServiceNoRunningTime(checkServiceNoRunningTime: Int) {
        this.checkServiceNoRunningTime = checkServiceNoRunningTime
    }

    /**
     * 取消等待log任务
     *
     * @param isTimeOut true:由于超时而取消 false:由于任务完成而取消
     */
    private fun cancelWaitTask(isTimeOut: Boolean) {
        // Posts to mHandler instead of acting directly, so the cancel runs on the main looper even
        // when it is called from a coroutine. OUTTIME selects whether the timeout toast follows
        // the dismiss.
        val bundle = Bundle()
        bundle.putBoolean("OUTTIME", isTimeOut)
        val message = Message()
        message.data = bundle
        message.what = SN_MESSAGE_WAIT_SN_CANCEL
        mHandler.sendMessage(message)
    }

    // 开启计时器，超时后关闭加载框并提示
    override fun startWaitTimer() {

        // The inclusive range 0..FD_WAIT_LOG_OUT_TIME runs FD_WAIT_LOG_OUT_TIME + 1 one-second
        // delays, which is 11 seconds with the value 10. If the log path arrives first,
        // feedBackWaitTask is cancelled and the lines after the wait never run.
        feedBackWaitTask = scopeNet {
            withIO {
                for (i in 0 .. FD_WAIT_LOG_OUT_TIME){
                    delay(1000L)
                }
            }
            LoadDialog.dismiss(getMContext())
            ToastUtils.showShort(String.format(StringUtils.getString(R.string.diag_failed_get_diagnose_log_with_timeout), carTypeName))
        }
    }

    /**
     * Returns the mode passed to the constructor. No code in this class changes diagnoseType.
     */
    override fun getDiagnoseType(): DiagnoseMode {
       return diagnoseType
    }





    /**
     * Builds the receiver, then the filter, then registers it; the receiver is stored in the
     * companion so that unRegisterBroadcast can remove it. Each branch reads the session flags at
     * the moment its broadcast arrives, so the same broadcast can end, reconnect or be ignored
     * depending on isDiaging and isDiagnoseFlagAfterMenuIsDisplay.
     */
    private fun initBroadCastReceiver() {
        mBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                MLog.d(TAG, "intent action:" + intent?.action)
                if (intent == null)
                    return

                when (intent.action) {
                    "CT_HEAD_RET_READVINCVN" -> {
                        // unbindDiagnoseServer clears isDiaging, so the flag is set again after
                        // the unbind, and the plate number is restored to its earlier value
                        // whatever the unbind did to it. The returned VIN string is then parsed
                        // for the auto-search screen.
                        val licensePlate = DiagnoseConstants.LICENSEPLATE
                        unbindDiagnoseServer()
                        DiagnoseConstants.LICENSEPLATE = licensePlate
                        isDiaging = true
                        dealWithReturnVin(groupScene,intent)
                    }
                    "VIN_CAR_ARRAY" -> {
                        // Uses the same save, unbind and restore steps as the single-VIN case,
                        // then sends the VIN list to a network lookup.
                        val licensePlate = DiagnoseConstants.LICENSEPLATE
                        unbindDiagnoseServer()
                        DiagnoseConstants.LICENSEPLATE = licensePlate
                        isDiaging = true
                        dealWithReturnArrayVin(groupScene, intent, true)
                    }
                    "com.evtavo.diagnose.exit" -> {
                        // Calls DiagnoseCreate.destory, not the destory of this class.
                        DiagnoseCreate.destory()
                    }
                    "com.evtavo.diagnose.err" -> {
                        // The open alert is closed in every case, but only a bound session gets
                        // the exit dialog. The errFromDiagnoseService extra is set by the liveness
                        // poll, and it switches the dialog text to the service-error message.
                        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.closeAlertDialog("100",true)
                        if (!getDiagnoseRunningInfo()!!.isBinding()) {
                            return
                        } else {
                            if(intent.hasExtra("errFromDiagnoseService")) {
                                errFromDiagnoseService = true
                            }
                            exitDiagDialog(false)
                        }
                    }
                    "com.evtavo.diagnose.err.obd" -> {
                        // Only new-OBD builds running EOBD2 react: the check is stopped, and the
                        // error int is mapped into mObdFunctionError for finish to report. A
                        // missing error extra reads as 0.
                        val error = intent.getIntExtra("error", 0)
                        if(ProjectConfigProperties.getInstance().isNewOBD) {
                            getDiagnoseRunningInfo()?.softPackageid?.let {
                                if (it.equals("EOBD2", false)) {
                                    mObdCheckTimeOut?.run {
                                        mObdCheckTimeOut?.cancel()
                                        mObdCheckTimeOut = null
                                    }
                                    mObdFunctionError = OBDFunctionError.NONE.getFunctionError(error)
                                }
                            }
                        }
                    }
                    IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS -> {
                        MLog.d(TAG, "连接成功")
                        // While launchDiagnose waits for the diagnose_reconnect event, bean is
                        // set, and this success is left to that path.
                        if (bean!=null){
                            return
                        }
                        // TPMS gun sessions outside the TPMS request state handle the gun's own
                        // link. The gun is added to the assist list only when the list is empty,
                        // so a repeated success stops there. A reconnect only dismisses, shows a
                        // toast and broadcasts ReconnectedTpmsgunSuccess; a first connect caches
                        // the gun's download-bin version when none is stored for its serial.
                        if (isTpmsGunDiagnose() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
                            val device = TpmsGunUtil.getInstance().currentDevice
                            device?.let {
                                if(DeviceFactoryManager.getInstance().getAssitsPhysicsList().size != 0 ){
                                    return
                                }
                                DeviceFactoryManager.getInstance().getAssitsPhysicsList().add(device as TpmsGunManager?)
                                val serialNo = it.serialNo
                                LogUtils.d(TAG, "当前连接的胎压棒：$serialNo")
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
                            // The bind runs even when no gun device is present, using the library
                            // path and language saved by launchDiagnose or connectDrive.
                            mConnectWaitDialog?.dismiss()
                            mDiagnoseDataBusinessUtil?.onBindDiagnoseServer(DiagnoseConstants.DIAGNOSE_LIB_PATH, DiagnoseConstants.DIAGNOSE_LANGUAGE)
                            return
                        }
                        // From here on, the main device is handled: the connection state is marked
                        // true before one of three cases is chosen.
                        if (ProjectConfigProperties.getInstance().isNewOBD) {
                            CommonUtils.clearOBDState()
                        }
                        DiagnoseConstants.driviceConnStatus = true
                        // Not-quit-car case: the service gets the current link mode and the device
                        // status. A pending reset also shows the loading dialog and closes the
                        // link-mode selection dialog, and the reset flag is cleared only after the
                        // messages have been sent.
                        if (DeviceFactoryManager.getInstance().noQuitCarStatus) {
                            if (DeviceFactoryManager.getInstance().resetStatus) {
                                sendCustomDialog(
                                    "100",
                                    "90",
                                    getMContext()!!.getString(R.string.diag_common_title_tips),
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
                            }
                            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceLinkmodeInformation()
                            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceInformationStatus()
                            if (DeviceFactoryManager.getInstance().resetStatus) {
                                DeviceFactoryManager.getInstance().setResetStatus(false)
                            }
                            mConnectWaitDialog?.dismiss()
                        } else if (!DeviceFactoryManager.getInstance()
                                .needChangeLinkMode && !DeviceFactoryManager.getInstance().resetStatus && !DeviceFactoryManager.getInstance().isReconnect()
                        ) {
                            // Plain connect, with no link change, reset or reconnect pending. In a
                            // session whose menu is shown, the service learns the link mode and
                            // that the device is back, and mIsReconnectOne is cleared so that the
                            // next drop offers a reconnect again.
                            if (isDiaging) {
                                if (isDiagnoseFlagAfterMenuIsDisplay) {
                                    mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceLinkmodeInformation()
                                    mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceInformationDisconnect(false)
                                    mIsReconnectOne = false
                                }
                                mConnectWaitDialog?.dismiss()
                                ToastUtils.showShort(intent.getStringExtra("message"))
                            } else {
                                // Only in USB link mode is the wait dialog forced visible here.
                                if (DeviceFactoryManager.getInstance().linkMode == DeviceFactoryManager.LINK_MODE_USB
                                ) {
                                    mConnectWaitDialog?.show()
                                }
                                // The connector-reset text is set only when the dialog is not
                                // showing, so a USB message already on screen is kept.
                                // getDownloadBinVersion(sn) is then called in every case.
                                mConnectWaitDialog?.let {
                                    if (!it.isShowing) {
                                        it.updateMessage(getMContext()!!.getString(R.string.diag_connector_reset_processing_tips))
                                    }
                                }
                                mConnectWaitDialog?.getDownloadBinVersion(sn)
                            }
                        } else {
                            // Any pending link change, reset or reconnect: the loading dialog is
                            // shown, the selection dialog is closed, and the service is told the
                            // link mode, that the device is connected again and its status. All
                            // three pending flags are cleared afterwards.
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
                    // The loading and wait dialogs are closed first in every case. A TPMS gun
                    // failure goes to the gun's own failure handling.
                    IPhysics.ACTION_DPU_DEVICE_CONNECT_FAIL -> {
                        LoadDialog.dismiss(getMContext())
                        mConnectWaitDialog?.dismiss()
                        if (isTpmsGunDiagnose() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
                            if (intent.hasExtra("deviceName")) {
                                LogUtils.d(
                                    TAG,
                                    "-----------胎压棒蓝牙连接失败：" + intent.getStringExtra("deviceName")
                                )
                            }
                            TpmsGunUtil.getInstance().startBluetoothConnectFail(getMContext())
                        } else {
                            // A failed link change or reset ends the session, and a failed
                            // reconnect gets mode-specific tips. Otherwise, a session with a shown
                            // menu ends unless the device is in not-quit-car state, a session
                            // whose menu is not yet shown ignores the failure, and a failure
                            // outside a session gets the tips.
                            if (DeviceFactoryManager.getInstance().needChangeLinkMode ||
                                DeviceFactoryManager.getInstance().resetStatus
                            ) {
                                ToastUtils.showShort(intent.getStringExtra("message"))
                                doDisconnectedActionInDiagnoseStatus()
                            } else if (DeviceFactoryManager.getInstance().isReconnect) {
                                deviceConnectedFailTipsAction(intent)
                            } else {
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
                    // Only a session whose menu is shown, whose diagnoseStatue is not 1 and that
                    // has no reset pending reacts. Outside a session, a link that is still marked
                    // connected is just dropped.
                    IPhysics.ACTION_DPU_DEVICE_CONNECT_DISCONNECTED -> {
                        LoadDialog.dismiss(getMContext())
                        if (isDiaging) {
                            if (isDiagnoseFlagAfterMenuIsDisplay){
                                val diagnoseRunningInfo = getDiagnoseRunningInfo()
                                if(diagnoseRunningInfo?.diagnoseStatue != 1){
                                    if (!DeviceFactoryManager.getInstance().resetStatus) {
                                        // Modes 1 and 2 end the session and drop the Bluetooth
                                        // link. Any other mode asks the factory for a new device
                                        // manager and then reads the mode again, because
                                        // CreateDeviceManager may have chosen a new link; the
                                        // messages name a change from USB to Bluetooth, Wi-Fi or
                                        // serial port.
                                        when (DeviceFactoryManager.getInstance().linkMode) {
                                            1 -> {
                                                doDisconnectedActionInDiagnoseStatus()
                                                mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                                            }
                                            2 -> {
                                                doDisconnectedActionInDiagnoseStatus()
                                                mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                                            }
                                            else -> {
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
                                                        if (physics is BluetoothManager) {
                                                            // Only a Bluetooth manager gets the automatic
                                                            // connect coroutine. Wi-Fi and serial port only
                                                            // update and show the wait dialog.
                                                            scope(block = DiagEnterLogicAutoConnectSuspend(this@DiagEnterLogic, physics))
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
                            // Outside a session, only a link still marked connected in
                            // driviceConnStatus is dropped.
                            if (DiagnoseConstants.driviceConnStatus) {
                                mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                            }
                        }
                    }
                    "android.hardware.usb.action.USB_DEVICE_ATTACHED" -> {
                        // Attach events for devices that the factory does not match are ignored.
                        if(!DeviceFactoryManager.getInstance().queryIsMatchDevice(getMContext(),intent)){
                            return
                        }
                        // In a session with a shown menu and no reset, a switch from another link
                        // closes the current device and creates a new manager, after a 3-second
                        // delay for a stand-alone Ethernet chip. If the mode was already 3, the
                        // session ends unless the device is in not-quit-car state.
                        if (isDiaging) {
                            if (isDiagnoseFlagAfterMenuIsDisplay) {
                                if (!DeviceFactoryManager.getInstance().resetStatus) {
                                    val v = DeviceFactoryManager.getInstance().linkMode
                                    if (v != 3) {//之前的模式不是usb，先关闭当前设备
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
                                        if (!DeviceFactoryManager.getInstance().noQuitCarStatus) {
                                            doDisconnectedActionInDiagnoseStatus()
                                        }
                                    }
                                }
                            }
                        } else {
                            val device = DeviceFactoryManager.getInstance().currentDevice
                            device?.apply {
                                // Outside diagnosis, a current device still connecting ends the session
                                // before the Bluetooth physical link is dropped.
                                if (device.state == IPhysics.STATE_CONNECTING) {
                                    doDisconnectedActionInDiagnoseStatus()
                                }
                            }
                            // Outside a session, every matching attach drops the Bluetooth
                            // physical link, whatever the current device's state.
                            mDiagnoseDeviceConnectManager?.disconnectBluetoothPhysicalLink()
                        }
                    }
                    "DIAGNOSE_LANGUAGE_SET" -> {
                        // Stores the language int in DiagnoseLanSetValue; it is 0 when the extra
                        // is missing.
                        intent.getIntExtra("language", 0).apply {
                            DiagnoseConstants.DiagnoseLanSetValue = this
                        }
                    }
                    // The so-error broadcast shows the no-such-car-version toast, closes the open
                    // alert and leaves the scene. Unbind and disconnect are not called here.
                    DiagnoseService.BR_ACTION_SO_ERRO -> {
                        ToastUtils.showLong(getMContext()!!.getString(R.string.diag_no_this_carversion))
                        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.closeAlertDialog("100",true)
                        finish()
                    }
                    "android.bluetooth.device.action.ACL_DISCONNECTED" -> {
                        //需要判断是否为演示
                        if (mSoftPackId.equals("DEMO") && !DiagnoseCreate.isConnectDemo()) return
                        // A disconnect is ignored while Tools still reports a Bluetooth link to
                        // sn, so the drop of some other device does not end this session. DEMO
                        // packages without connect-demo mode return even earlier.
                        if (Tools.isConnectBlute(sn)) {
                            return
                        } else {
                            // New-OBD builds clear the OBD state and the session flags before the
                            // shared reconnect handling.
                            if (ProjectConfigProperties.getInstance().isNewOBD) {
                                CommonUtils.clearOBDState()
                                onExitDiag_OK()
                            }
                            doReconnectProcess(intent, "android.bluetooth.device.action.ACL_DISCONNECTED")
                        }
                    }
                    // 手机蓝牙状态变化
                    "android.bluetooth.adapter.action.STATE_CHANGED" -> {
                        // Adapter state changes skip the device-name test in doReconnectProcess,
                        // so turning the phone's Bluetooth off affects any session.
                        doReconnectProcess(intent, "android.bluetooth.adapter.action.STATE_CHANGED")
                    }
                    "com.android.home" -> { //监听Home键（用户在主页按了Home键）
                        // Home is honoured only in new-OBD builds, while the scene is visible, the
                        // diagnosis main view is shown and the scene state is not NONE. An exit
                        // confirmation already on screen suppresses a second one.
                        if(ProjectConfigProperties.getInstance().isNewOBD) {
                            if(groupScene?.isVisible == true) {
                                if (ToolbarExt.isDiagMainVisible(groupScene)) {
                                    LogUtils.e("回到首页")
                                    if (exitMessageDiag == null) {
                                        if (groupScene.state != State.NONE){
                                            exitDiagnoseRunning(0)
                                        }
                                    } else {
                                        if (exitMessageDiag!!.isShowing().not() && groupScene.state != State.NONE) {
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
                        // Sent by the loading dialog's cancel in launchDiagnose. It opens the exit
                        // confirmation unless one is already showing, without the visibility
                        // checks that the home action needs.
                        if (exitMessageDiag == null) {
                            exitDiagnoseRunning(0)
                        } else {
                            if (!exitMessageDiag!!.isShowing()) {
                                exitDiagnoseRunning(0)
                            }
                        }
                    }
                    "external_tpms_out" -> {//胎压棒拔出
                        // Removing the TPMS tool shows a non-cancellable notice; its OK unbinds,
                        // disconnects and leaves the scene.
                        MessageDialog(
                            getMContext()!!,
                            getMContext()!!.getString(R.string.diag_common_title_tips),
                            getMContext()!!.getString(R.string.diag_connector_disconnect_tips_message),
                            false
                        ).apply {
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
                        // Requires a network, a new-OBD build and no call with the same key in the
                        // last 200 ms. The lookup's result callback is empty, so only the side
                        // effects of the request matter.
                        if (NetworkUtils.isConnected()){
                            if (ProjectConfigProperties.getInstance().isNewOBD) {
                                if(DebouncingUtils.isValid("SPT_SET_VIN",200)){
                                    LogUtils.e("VIN 码解析--")
                                    DiagnoseCreate.netRequest?.getVinByAutoSearch(
                                        sn,
                                        DiagnoseInfo.getInstance().vin,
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
        // Every action handled above must also be added here, or its branch never runs.
        // BluetoothAdapter.ACTION_STATE_CHANGED has the same value as the string literal used in
        // the when branch.
        val mFilter = IntentFilter()
        mFilter.addAction("CT_HEAD_RET_READVINCVN")
        mFilter.addAction("VIN_CAR_ARRAY")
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
        ReceiverRegisterCompat.registerReceiver(
                mContext, mBroadCastReceiver!!, mFilter
        )
        MLog.d(TAG, "registerReceiver")
    }



    //TPMS胎压枪进入全功能使用
    private fun isTpmsDiagnose(): Boolean {
        // True when the running package id is exactly TPMS; the two helpers below narrow it
        // further by diagnoseType.
        val tmpDiagnoseRunningInfo = getDiagnoseRunningInfo()
        return "TPMS" == tmpDiagnoseRunningInfo?.softPackageid
    }

    private fun isTpmsGunDiagnose(): Boolean {
        return isTpmsDiagnose() && diagnoseType == DiagnoseMode.TPMS_GUN
    }

    private fun isTpmsDiagnoseBySerialPort(): Boolean {
        return isTpmsDiagnose() && diagnoseType == DiagnoseMode.TPMS_SERIALPORT
    }

    /**
     * Acts only on Android 6.0 and later. An intent without EXTRA_STATE, such as an ACL
     * disconnect, gets the default 10, which equals BluetoothAdapter.STATE_OFF, so the body runs;
     * an adapter change to any state other than off is ignored.
     */
    private fun doReconnectProcess(intent: Intent, action: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val btState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 10) //获取蓝牙状态(关闭、打开、正在打开、正在关闭)
            if (btState == BluetoothAdapter.STATE_OFF) {
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice?
                val serialno = SPUtils.getInstance().getString("serialNo")
                // The ACL case acts only when the dropped device's name equals the saved serialNo.
                // Wi-Fi link mode returns at once.
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED || device?.name == serialno) {
                    //手机安卓6.0以上，蓝牙打开关闭,只要手机蓝牙状态与SN对应上，就可以重连
                    if (DeviceFactoryManager.getInstance().linkMode == DeviceFactoryManager.LINK_MODE_WIFI) {
                        return
                    }
                    // Three states follow: a running session, a connection made without a session,
                    // and neither of the two.
                    if (isDiaging) {
                        if (isDiagnoseFlagAfterMenuIsDisplay) {
                            // A diagnoseStatue of 1 leaves the session alone, as
                            // doDisconnectedActionInDiagnoseStatus also does.
                            if (getDiagnoseRunningInfo()?.diagnoseStatue == 1) {
                                return
                            }
                            // Only non-USB links without a reset or not-quit-car state react. If
                            // the device is not mid-connect and no USB-to-Bluetooth wait is
                            // active, new-OBD builds exit at once and other builds go through the
                            // disconnect dialog, and then the link is dropped. A device that is
                            // mid-connect only tells the service, and only when BT_INT is
                            // supported.
                            if (!DeviceFactoryManager.getInstance().resetStatus
                                && DeviceFactoryManager.getInstance().linkMode != DeviceFactoryManager.LINK_MODE_USB
                                && !DeviceFactoryManager.getInstance().noQuitCarStatus
                            ) {
                                LogUtils.d(TAG, "current link mode is LINK_MODE_Bluetooth")
                                val currentDevice = DeviceFactoryManager.getInstance().currentDevice
                                // 以蓝牙实际连接状态为准判断是否需要退出
                                if (currentDevice?.state != IPhysics.STATE_CONNECTING && !isUSBChangeToBluetoothWaitState) {
                                    val projectConfigProperties = ProjectConfigProperties.getInstance()
                                    if (projectConfigProperties.isNewOBD) {
                                        onExitDiag_OK()
                                        unbindDiagnoseServer()
                                        disconnectDevice()
                                        finish()
                                    } else {
                                        doDisconnectedActionInDiagnoseStatus()
                                    }
                                    mDiagnoseDeviceConnectManager!!.disconnectBluetooth()
                                } else if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "BT_INT")) {
                                    mDiagnoseDeviceConnectManager!!.sendServerMessageWithDeviceInformationDisconnect(true)
                                }
                            }
                        } else {
                            // A session whose menu has not been shown yet exits at once.
                            onExitDiag_OK()
                            unbindDiagnoseServer()
                            disconnectDevice()
                            finish()
                        }
                    } else if (DiagnoseConstants.driviceConnStatus) {
                        //如果在连接车型过程中退出
                        if (DeviceFactoryManager.getInstance().linkMode != DeviceFactoryManager.LINK_MODE_USB) {
                            // Connected but not yet in a session: a non-USB drop cancels and
                            // leaves the scene, recording CONNECT_CANCEL for finish to report.
                            mObdFunctionError = OBDFunctionError.CONNECT_CANCEL
                            mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                            LoadDialog.dismiss(groupScene.requireActivity() as Context)
                            unbindDiagnoseServer()
                            disconnectDevice()
                            finish()
                        }
                    } else {
                        // Neither connected nor in a session: only new-OBD builds close the
                        // dialogs and leave the scene.
                        val projectConfigProperties = ProjectConfigProperties.getInstance()
                        if (projectConfigProperties.isNewOBD) {
                            mConnectWaitDialog?.dismiss()
                            LoadDialog.dismiss(groupScene.requireActivity() as Context)
                            unbindDiagnoseServer()
                            disconnectDevice()
                            finish()
                        }
                    }
                }
                //如果是胎压读取阶段，无需操作
                if (isTpmsGunDiagnose() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus() && isDiaging) {
                    //只要有断开就保持重连一次
                    val currentDevice = TpmsGunUtil.getInstance().getCurrentDevice()
                    // A TPMS gun session that is not in the TPMS request state gets one reconnect
                    // attempt for the gun, unless the gun is already connecting. The callback
                    // dismisses the wait dialog and runs unbind, disconnect and finish.
                    if (currentDevice?.state != IPhysics.STATE_CONNECTING) {
                        TpmsGunUtil.getInstance().startReconnectBluetooth(
                            mContext
                        ) {
                            //如果没重连上
                            if (mConnectWaitDialog != null) {
                                if (mConnectWaitDialog?.isShowing == true) {
                                    mConnectWaitDialog?.dismiss()
                                }
                            }
                            unbindDiagnoseServer()
                            disconnectDevice()
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the car series for a list of VIN candidates. With ["A","B","C"] and a non-empty
     * cur_vin_code, the joined list A,B,C is stored as oemProVerName and A_B_C as oemProjName.
     * Without a network, a list or a current VIN, the manual VIN dialog opens instead.
     */
    private fun dealWithReturnArrayVin(scene: Scene, intent: Intent, isFromNet: Boolean) {
        deleteTempSo()

        val vinArray = intent.getStringArrayExtra("VinArray")
        DiagnoseConstants.VIN_CODE = intent.getStringExtra("cur_vin_code")
        var vinArrayStr = ""
        if (vinArray != null && vinArray.isNotEmpty() && !TextUtils.isEmpty(DiagnoseConstants.VIN_CODE)) {
            for (i in vinArray.indices) {
                vinArrayStr += if (i == vinArray.size - 1) {
                    vinArray[i]
                } else {
                    vinArray[i] + ","
                }
            }
            if (CommonUtils.isNetworkConnected(scene.requireActivity())) {
                // A new request object is bound to the scene's lifecycle and destroyed inside its
                // own callback.
                val dataRequest: DiagnoseNetDataRequest = DiagnoseNetDataRequest(scene.lifecycle)
                dataRequest.getVinByAutoSearch(
                    SPUtils.getInstance().getString("serialNo", ""),
                    DiagnoseConstants.VIN_CODE,
                    vinArrayStr,
                    false
                ) { response ->
                    dataRequest.onDestroy()
                    // A non-string response or a null parse result returns without changing
                    // carSoftData.
                    val diagCarSoftData = GsonUtils.fromJson(response as? String ?: return@getVinByAutoSearch, CarSoftData::class.java)
                        ?: return@getVinByAutoSearch
                    // The shared CarSoftData is updated in place from the parsed copy and then
                    // written back with setCarSoftData.
                    val carSoftData = ProjectConfigProperties.getInstance().carSoftData
                    carSoftData.oemProVerName = vinArrayStr
                    carSoftData.oemProjName = vinArrayStr.replace(",", "_")//保存联网成功后的车系
                    carSoftData.softIcon = diagCarSoftData.softIcon

                    // 车控屏显车型名称处理
                    carSoftData.showCarSoftName = if (DiagnoseConstants.isPro) {
                        // Pro builds take the display name from the saved car series, even when it
                        // is empty, instead of the server's name.
                        SPUtils.getInstance().getString(DiagnoseConstant.SP_PRO_CAR_SERIES, "")
                    } else {
                        diagCarSoftData.carSoftName
                    }


                    carSoftData.carSoftName = diagCarSoftData.carSoftName
                    carSoftData.productCode = diagCarSoftData.productCode
                    carSoftData.carSoftNameKey = diagCarSoftData.carSoftNameKey
                    carSoftData.carSoftVersion = diagCarSoftData.carSoftVersion
                    carSoftData.categoryType = diagCarSoftData.categoryType
                    carSoftData.date = diagCarSoftData.date
                    carSoftData.dots = diagCarSoftData.dots
                    carSoftData.easy = diagCarSoftData.easy
                    carSoftData.mainVer = diagCarSoftData.mainVer
                    carSoftData.sp = diagCarSoftData.sp
                    carSoftData.primaryVin = diagCarSoftData.primaryVin
                    ProjectConfigProperties.getInstance().setCarSoftData(carSoftData)
                    MLog.printE("getVinByAutoSearch", "" + ProjectConfigProperties.getInstance().carSoftData.genericVin)
                }
            } else {
                showInputVinDialog()
            }
        } else {
            showInputVinDialog()
        }
    }


    /**
     * 连接中退出 或者 连接后又退出
     *
     */
    private fun doDisconnectedActionInDiagnoseStatus() {
        // The service is always told that the device is gone, even when the method returns early
        // below.
        mDiagnoseDeviceConnectManager!!.sendServerMessageWithDeviceInformationDisconnect(true)

        // With BT_INT support in a shown-menu session, the first drop offers a reconnect and
        // returns. When mIsReconnectOne is already true, the flag is reset and the exit path
        // follows.
        if (isDiaging && isDiagnoseFlagAfterMenuIsDisplay) {
            if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "BT_INT")) {
                MLog.d(TAG, "BT_INT = 1")
                if (!mIsReconnectOne) {
                    showReConnectDiagDialog()
                    return
                } else {
                    mIsReconnectOne = false
                }
            }
        }
        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.closeAlertDialog("100", true)
        val tmpDiagnoseRunningInfo = getDiagnoseRunningInfo()
        // A diagnoseStatue of 1 keeps the session without an exit dialog; otherwise
        // exitDiagDialog(false) offers only a full exit.
        if (tmpDiagnoseRunningInfo!!.diagnoseStatue == 1) {
            return
        }
        if (MLog.isDebug) {
            MLog.d(TAG, "-------doDisconnectedActionInDiagnoseStatus-------------")
        }
        exitDiagDialog(false)
    }

    /**
     * 连接车辆失败
     *
     * @param intent
     */
    private fun deviceConnectedFailTipsAction(intent: Intent) {
        // Mode 2 shows a dialog whose OK runs destory, mode 1 shows a dialog whose OK only closes
        // it, mode 3 shows a toast, and mode 0 only logs. Modes 1 to 3, and mode 0 outside a
        // session, also clear a pending reconnect; other modes do nothing.
        when (DeviceFactoryManager.getInstance().linkMode) {
            2 -> {
                // 串口 提示 串口连接失败提示
                serialportConnectFailDialog =
                    MessageDialog(
                        mContext,
                        mContext.getString(com.evtavo.tt.diagnosebases.R.string.diag_common_title_tips),
                        intent.getStringExtra("message"),
                        false
                    )
                serialportConnectFailDialog!!
                    .setAlphaOnClickListener(
                        com.evtavo.tt.diagnosebases.R.string.diag_sure,
                        true
                    ) {
                        destory()
                    }
                serialportConnectFailDialog?.run {
                    if (!isShowing) {
                        show()
                    }
                }
                endDiagnoseWhenConnectFailed()
            }
            1 -> {
                // 如果硬件连接失败 直接提示连接失败
                val dialog =
                    MessageDialog(
                        mContext,
                        mContext.getString(com.evtavo.tt.diagnosebases.R.string.diag_common_title_tips),
                        intent.getStringExtra("message"),
                        false
                    )
                dialog
                    .setAlphaOnClickListener(
                        com.evtavo.tt.diagnosebases.R.string.diag_sure,
                        true
                    ) {
                    }
                dialog.show()
                endDiagnoseWhenConnectFailed()
            }
            3 -> {
                endDiagnoseWhenConnectFailed()
                ToastUtils.showShort(intent.getStringExtra("message"))
            }
            0 -> {
                MLog.d(
                    TAG,
                    "蓝牙连接失败启动蓝牙界面"
                )
                if (!isDiaging) {
                    endDiagnoseWhenConnectFailed()
                }

            }
        }
    }

    /**
     * Acts only while a reconnect is pending: the flag is cleared, and the service gets the link
     * mode and device status 1.
     */
    private fun endDiagnoseWhenConnectFailed() {
        if (DeviceFactoryManager.getInstance().isReconnect) {
            DeviceFactoryManager.getInstance().setIsReconnect(false)
            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceLinkmodeInformation()
            mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceInformationStatus(1)
        }
    }


    /**
     * 判断广播是否注册
     */
    private fun isBroadcastIsRegister(action: String?): Boolean {
        // PackageManager.queryBroadcastReceivers resolves the action against receivers declared in
        // installed packages, so receivers registered at runtime are not listed.
        val intent = Intent()
        intent.action = action
        val resolveinfo_list =
            mContext.packageManager.queryBroadcastReceivers(intent, 0)
        return resolveinfo_list.isNotEmpty()
    }

    //反注册广播
    private fun unRegisterBroadcast() {
        // Unregistering a receiver that is not registered throws. The exception is swallowed and
        // the field is cleared either way, so a second call finds null and does nothing.
        if (mBroadCastReceiver != null) {
            MLog.d(TAG, "unregisterReceiver")
            try {
                mContext?.unregisterReceiver(mBroadCastReceiver!!)
            } catch (e: Exception) {
            }
            mBroadCastReceiver = null
        }
    }

    /**
     * The JSON goes to the UI business first, and the menu flag is read afterwards, so it reflects
     * the screen that this JSON produced.
     */
    private fun doSthForHandleDiagnoseData(uiJsonData: String) {
        //Diagnose菜单需要刷新，
        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.stdJsonToUI(uiJsonData)

        mDiagnoseDataBusinessUtil?.let {
            it.mDiagnoseUIDataBusiness?.let {
                this.isDiagnoseFlagAfterMenuIsDisplay =
                    it.getIsDiagnoseFlagAfterMenuIsDisplay()
            }
        }
    }

    /**
     * 标识退出标志并处理标志
     *
     * @param isDiag
     */
    fun setIsDiagnoseFlagAfterMenuIsDisplay(isDiag: Boolean) {
        // Writes only on a change; it is called with false by unbindDiagnoseServer and
        // disconnectDevice.
        if (this.isDiagnoseFlagAfterMenuIsDisplay != isDiag) {
            this.isDiagnoseFlagAfterMenuIsDisplay = isDiag
        }

    }

    /**
     * Both listener setters pass straight to the data util, which holds the listeners.
     */
    override fun setOnDataUpdateListener(iCallback: OnDiagnoseDataUpdateListenter) {
        mDiagnoseDataBusinessUtil?.setOnDataUpdateListener(iCallback)
    }

    override fun setOnDataUpdateListenerEx(iCallback: OnDiagnoseDataUpdateListenter) {
        mDiagnoseDataBusinessUtil?.setOnDataUpdateListenerEx(iCallback)
    }

    /**
     * 初始化诊断信息，并在IO协程中继续初始化
     *
     * @param softPath
     * @param sn
     */
    fun initDiagnoseInfo(
        softPath: String,
        sn: String,
        carSoftname: String?,
        softPackageId: String,
        softVersion: String,
        language: String
    ) {
        // getDiagnoseRunningInfo creates an entry when none exists, so the fields are filled
        // whenever the data util exists. areaID is always COMMON, and mSoftPackId copies the
        // package id for the DEMO test and for finish.
        val tmpDiagnoseRunningInfo = getDiagnoseRunningInfo()
        if (tmpDiagnoseRunningInfo != null) {
            tmpDiagnoseRunningInfo.carSoftName = carSoftname
            tmpDiagnoseRunningInfo.serialNum = sn
            tmpDiagnoseRunningInfo.softPackageid = softPackageId
            tmpDiagnoseRunningInfo.softVersion = softVersion
            tmpDiagnoseRunningInfo.areaID = "COMMON"
            tmpDiagnoseRunningInfo.softLan = language
            tmpDiagnoseRunningInfo.softPackageEntity = CarIconUtils.getInstance().diagGetCarBySoftId(softPackageId)
            mSoftPackId = tmpDiagnoseRunningInfo.softPackageid
        }
        // isFixing is cleared before the IO work starts.
        isFixing = false
        // The rest of the setup runs on an IO dispatcher in a new MainScope that is not stored, so
        // this class holds no handle to cancel it.
        MainScope().launch(Dispatchers.IO) {
            DiagEnterLogicInitDiagnoseInfoSuspend(softPath, this@DiagEnterLogic)(this)
        }
    }
    /**
     * Creates the wait dialog once per instance, and later calls keep the first dialog. It cannot
     * be cancelled by touch or back, so only the code paths that dismiss it close it.
     */
    fun initWaitDialog() {
        if (mConnectWaitDialog == null) {
            mConnectWaitDialog = DiagnoseWaitDialog(
                mContext,
                true,
                mContext.getString(com.evtavo.tt.diagnosebases.R.string.diag_common_title_tips),
                "",
                this
            )
            mConnectWaitDialog?.setCanceledOnTouchOutside(false)
            mConnectWaitDialog?.setCancelable(false)
        }
    }



    /**
     * The SN and DND mode preferences are refreshed on every launch. AUTO_SEARCH_OPEN only shows
     * the auto-diagnosis screen and returns.
     */
    override fun launchDiagnose(path:String?, language:String?, type: DiagnoseMode) {
        SPUtils.getInstance().put("is_diag_sn", LinkManager.isSupportDiagSnMode())
        SPUtils.getInstance().put("is_dnd_sn", LinkManager.isSupportDndMode())
        if (type == DiagnoseMode.AUTO_SEARCH_OPEN) {
            deleteAndAddFragment(AutoDiagnoseFragment.getInstance(),null,false)
            return
        }
        // bean is cleared so that the connect-success broadcast is handled again, unless the
        // Bluetooth-wait path below sets it.
        bean = null
        // Doubled slashes collapse and a trailing slash is added, so /data//CAR becomes /data/CAR/
        // and a null path becomes null/. The replace works on non-overlapping pairs, so three
        // slashes become two.
        var copypath = path?.replace("//", "/").toString()
        if (!copypath.endsWith("/")) copypath += "/"
        // launchDiagnoseTask runs on IO at the same time as the rest of this method; nothing here
        // waits for it.
        MainScope().launch(Dispatchers.IO) {
            FuncfgUtil.launchDiagnoseTask(copypath, this@DiagEnterLogic)
        }
        // The start of the EOBD2 check is signalled only when the raw path names EOBD2 in a
        // new-OBD build.
        if (path != null && ProjectConfigProperties.getInstance().isNewOBD) {
            if (path.contains("EOBD2")) {
                val obdStateFunction = DiagnoseCreate.getOBDStateFunction()
                if (obdStateFunction != null) obdStateFunction.onObdStartCheck()
            }
        }
        // The frame flag is read from the normalised path, while DIAGNOSE_LIB_PATH keeps the path
        // as it was passed.
        mIsNewFrame = FuncfgUtil.getVersionSupSomeFunBoolean(copypath, "NEW_FRAME")
        DIAGNOSE_LIB_PATH = path
        DIAGNOSE_LANGUAGE = language
        // Connected: the DEFAULT mode shows a loading dialog whose cancel sends
        // ExitDiagnoseWithHomeBtn, which this class's receiver handles. An interceptor is then
        // started when both the path and the language are present.
        if (driviceConnStatus) {
            if (type == DiagnoseMode.DEFAULT) {
                LoadDialog.show(mContext,
                    "Loading...") { dialog -> // 发送广播 退出诊断
                    LoadDialog.dismiss(mContext)
                    try {
                        val intent = Intent("ExitDiagnoseWithHomeBtn")
                        mContext.sendBroadcast(intent)
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
            }
            initWaitDialog()
            if (!TextUtils.isEmpty(copypath) && !TextUtils.isEmpty(language)) {
                mDiagInterceptor =
                    DiagInterceptor(sn, getDiagnoseRunningInfo(), object : IDiagnoseEdgeLogicCallback {
                        override fun diagnoseStartSuccessfully(
                            currentDiagnoseEdgeLogic: IDiagnoseEdgeLogic?,
                            nextDiagnoseEdgeLogic: IDiagnoseEdgeLogic?
                        ) {
                            // On success, the bind uses the normalised copypath rather than the
                            // raw path.
                            mConnectWaitDialog?.dismiss()
                            if (mDiagnoseDataBusinessUtil != null) {
                                mDiagnoseDataBusinessUtil!!.onBindDiagnoseServer(
                                    copypath,
                                    language!!
                                )
                            }
                        }

                        override fun diagnoseStartFailed(
                            currentDiagnoseEdgeLogic: IDiagnoseEdgeLogic?,
                            nextDiagnoseEdgeLogic: IDiagnoseEdgeLogic?
                        ) {
                            // On failure, the link is stopped, the running info is cleared and the
                            // scene is left.
                            mConnectWaitDialog?.dismiss()
                            disconnectDevice()
                            doOnExitDiagnose(null)
                            finish()
                        }
                    }, groupScene)
                mDiagInterceptor!!.start()
            }
        } else {
            // Not connected: a DEMO path binds at once unless factory IO test or connect-demo mode
            // requires a device.
            if (copypath.contains("DEMO") && !DiagnoseCreate.isFactoryModeIoTest() && !DiagnoseCreate.isConnectDemo() ) {
                mConnectWaitDialog?.dismiss()
                if (!TextUtils.isEmpty(copypath) && !TextUtils.isEmpty(language)) {
                    mDiagnoseDataBusinessUtil?.onBindDiagnoseServer(copypath, language!!)
                }
            } else {
                // A default SN that is a diagnosis device starts a Bluetooth connect and parks the
                // arguments in bean; the diagnose_reconnect event, observed on groupScene's
                // lifecycle, marks the link up, calls exit327Mode and relaunches with them. Other
                // SNs go through connectDrive.
                if (DiagNameUtil.isDiagDevice(CarIconUtils.getInstance().getDefaultSn())) {
                    BTConnectAction(CarIconUtils.getInstance().getDefaultSn(), "", true).post()
                    bean = DiagConnectBean(path, language, type)
                    LiveEventBus
                        .get("diagnose_reconnect", String::class.java)
                        .observe(groupScene, Observer {
                            // launchDiagnose clears bean first, so a repeated event after a
                            // relaunch finds bean null and does nothing.
                            bean?.let {
                                driviceConnStatus = true
                                LinkManager.exit327Mode()
                                launchDiagnose(it.path, it.language, it.type)
                            }
                        })
                } else {
                    connectDrive(-1, copypath, language)
                }
            }
        }
    }

    /**
     * Reads either the auto-search result string or a VINCVN string, and passes the VIN, plus any
     * package id, to the auto-diagnosis fragment when one exists.
     */
    fun dealWithReturnVin(scene: Scene, intent: Intent) {
        var vin = ""
        var model = ""
        var engSpd = ""
        var softID = ""
        // Auto-search reply: an empty string clears the fragment's VIN. Otherwise VIN_CODE takes
        // the parsed VIN, and the first candidate supplies softID and its year, which is passed as
        // the third argument.
        if (intent.hasExtra("RET_AutoSearchSetArgs")) {
            val ret = intent.getStringExtra("RET_AutoSearchSetArgs")
            MLog.d(TAG, "RET_AutoSearchSetArgs ret:$ret")
            if (scene.activity!=null) {
                deleteTempSo()
            }
            if (TextUtils.isEmpty(ret)) {
                val fragment = AutoDiagnoseFragment.instance1
                fragment?.setCarVin("")
                return
            }
            val result = DiagnoseUtils.getResultFromAutoSearch(ret!!)
            VIN_CODE = result?.vin
            var autoSearchSoftInfos: ArrayList<AutoSearchSoftInfo>? = null
            result?.autoSearchSoftInfoArrayList?.let { autoSearchSoftInfos = it }
            if (!autoSearchSoftInfos.isNullOrEmpty()) {
                autoSearchSoftInfos!![0].let {
                    model = it.model
                    engSpd = it.year
                    softID = it.softID
                }

            }
            val fragment = AutoDiagnoseFragment.instance1
            fragment?.setCarVin(VIN_CODE, softID, engSpd)
        } else {
            val vincvn = intent.getStringExtra("VINCVN")
            if (!TextUtils.isEmpty(vincvn)) {
                MLog.i(TAG, "CT_HEAD_RET:$vincvn")
                // Each field is the text between its tag and the next closing brace. For
                // {VIN:ABC123}{CVN:9F}, VIN: is found at 1, so the VIN is the substring from 5 up
                // to the brace at 11, which is ABC123. CVN and EngSpd go to the RECORD_ constants
                // and SoftID to a local.
                if (vincvn!!.contains("VIN:")) {
                    val index = vincvn.indexOf("VIN:") + 4
                    val indexEnd = vincvn.indexOf("}", index)
                    vin = vincvn.substring(index, indexEnd)
                    VIN_CODE = vin
                }
                if (vincvn.contains("CVN:")) {
                    val index = vincvn.indexOf("CVN:") + 4
                    val indexEnd = vincvn.indexOf("}", index)
                    RECORD_CVN = vincvn.substring(index, indexEnd)
                }

                if (vincvn.contains("SoftID:")) {
                    val index = vincvn.indexOf("SoftID:") + 7
                    val indexEnd = vincvn.indexOf("}", index)
                    softID = vincvn.substring(index, indexEnd)
                }

                if (vincvn.contains("EngSpd:")) {
                    val index = vincvn.indexOf("EngSpd:") + 7
                    val indexEnd = vincvn.indexOf("}", index)
                    RECORD_ENGINESPEED = vincvn.substring(index, indexEnd)
                }
                // VIN_CODE is saved before deleteTempSo and restored after it, so that step cannot
                // change the value.
                val vinCode = VIN_CODE
                if (scene.activity!=null) {
                    deleteTempSo()
                }
                VIN_CODE = vinCode
                val strs = softID.split(",").toTypedArray()
                var joinedSoftID = ""
                if (strs.isNotEmpty()) {
                    for (i in strs.indices) {
                        joinedSoftID += if (i == strs.size - 1) {
                            strs[i]
                        } else {
                            strs[i] + ","
                        }
                    }
                }
                val fragment = AutoDiagnoseFragment.instance1
                // The fragment receives the local vin, which is empty when the string had no VIN
                // tag, rather than VIN_CODE.
                fragment?.setCarVin(vin, softID)
            }
        }
    }

    /**
     * Opens the auto-diagnosis screen marked as having no VIN.
     */
    private fun sendEmptyVinMessage() {
        val message = Bundle()
        message.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", false)
        deleteAndAddFragment(
            AutoDiagnoseFragment(), message, false
        )
    }

    /**
     * 输入VIN
     */
    internal fun showInputVinDialog() {
        // AIT and ADAS modes never show the dialog. A result of -1 means cancel and leaves the
        // scene; any other text becomes INPUT_VIN and restarts diagnosis with the installed
        // AUTOSEARCH package in AUTOSEARCH_INPUT mode, marked as connected.
        if (diagnoseType != DiagnoseMode.AUTOSEARCH_AIT && diagnoseType != DiagnoseMode.AUTOSEARCH_ADAS) {
            val context = groupScene.requireActivity()
            val title = StringUtils.getString(
                com.evtavo.tt.diagnosebases.R.string.diag_vin_input
            )
            mInputVINDialog =
                DiagnoseUtils.showVinInputDialog(context, "", title, true) { text ->
                    if ("-1" == text) { //输入取消
                        finish()
                        return@showVinInputDialog
                    }
                    INPUT_VIN = text
                    if (groupScene is GroupScene) {
                        val diagnoseRunningInfo = DiagnoseCreate.getSoftState()?.getSoftInfo("AUTOSEARCH")
                        DiagnoseCreate.Start(
                            context,
                            sn,
                            "AUTOSEARCH",
                            "AUTOSEARCH",
                            diagnoseRunningInfo?.first!!,
                            groupScene,
                            false,
                            diagnoseRunningInfo.third ?: "",
                            DiagnoseMode.AUTOSEARCH_INPUT,
                            text,
                            diagnoseBean = DiagnoseBean().apply {
                                driverConnStatus = true
                            }
                        );
                    } else {
                        ToastUtils.showLong(com.evtavo.tt.diagnosebases.R.string.diag_input_vin_not_correct)
                        finish()
                        return@showVinInputDialog
                    }
                }
        }
    }


    /**
     * Wraps the selection dialog so that it is dismissed before the caller's listener runs.
     */
    fun showSelectCarBrand(carBrandList: MutableList<String>, listener: (Int, CarIcon) -> Unit) {
        showSelectVehiclesDialogFromVINIdentify(carBrandList) { position, carIcon ->
            vinScanSelectVehiclesDialog?.dismiss()
            listener(position, carIcon)
        }
    }

    /**
     * Routes the package list from a VIN lookup. One real id launches that package if it is
     * installed and does nothing otherwise. Several ids open a choice, and the pick is initialised
     * and launched, or a download prompt appears when it is not installed.
     */
    private fun vinCarDiagnose(
        context: Context,
        mVinArray: Array<String>,
    ) {
        LoadDialog.dismiss(context)

        // An empty array, or a single entry that is empty or reads null in any case, skips both
        // branches and reaches the final fallback.
        if (mVinArray.size == 1 && (!mVinArray[0].equals(
                "null",
                ignoreCase = true
            )) && !TextUtils.isEmpty(mVinArray[0])
        ) {
            val mSoftPackageID = mVinArray[0].uppercase(Locale.getDefault())
            val serialNo: String = SPUtils.getInstance().getString("serialNo")

            // Add empty pointer judgment
            val isDown = DiagnoseCreate.softState?.getSoftInfo(mSoftPackageID)
            isDown?.let {
                launchDiagnose(it.first, it.third, diagnoseType)
            }


        } else if (mVinArray.size > 1) {
            showSelectVehiclesDialogFromVINIdentify(
                mVinArray.toMutableList()
            ) { _, bean ->
                vinScanSelectVehiclesDialog?.dismiss()
                // The picked id is mapped to its download package id for the installed check, but
                // initDiagnoseInfo records the original id.
                val mSoftPackageID = bean.softPackageId
                val serialNo: String = SPUtils.getInstance().getString("serialNo")
                val isDown =
                    DiagnoseCreate.softState?.getSoftInfo(
                        CarSoftPackTools.getDownLoadPackageID(
                            mSoftPackageID
                        )
                    )

                if (isDown != null) {
                    initDiagnoseInfo(
                        isDown.first,
                        serialNo,
                        mSoftPackageID,
                        mSoftPackageID,
                        isDown.second,
                        isDown.third ?: ""
                    )
                    launchDiagnose(isDown.first, isDown.third, diagnoseType)
                } else {
                    // ECUAID gets its own not-downloaded text. The dialog's callback only closes
                    // the loading dialog and logs.
                    val versionNo = if (mSoftPackageID == "ECUAID") {
                        String.format(
                            mContext.getString(R.string.diag_ecuaid_notdown),
                            mContext.getString(R.string.diag_ECUAID)
                        )
                    } else {
                        mContext.getString(R.string.diag_vinscan_download_tip, mSoftPackageID)
                    }
                    DiagnoseUtils.showDownloadDialogMessage(
                        mContext, versionNo
                    ) {
                        LoadDialog.dismiss(mContext)
                        MLog.e(TAG, "soft not downloaded: $mSoftPackageID")
                    }
                }
            }
        } else {
            // The VIN is cleared, a toast reports the failure, the auto-diagnosis screen opens
            // without a VIN and the manual dialog follows.
            DiagnoseConstants.VIN_CODE = ""
            ToastUtils.showLong(R.string.diag_vin_cararray_fail)
            LoadDialog.dismiss(mContext)
            sendEmptyVinMessage()
            showInputVinDialog()
        }
    }

    /**
     * Builds one CarIcon per non-empty entry, upper-cased and marked downloaded, named from the
     * package id or, for ECUAID, from the generic other-name string. Any earlier dialog is
     * dismissed and replaced, and an empty list only logs. The listener's position indexes the
     * icons built here.
     */
    private fun showSelectVehiclesDialogFromVINIdentify(
        vehiclesArray: MutableList<String>,
        listener: (Int, CarIcon) -> Unit,
    ) {
        //Init the carIcon
        if (vehiclesArray.isEmpty()) {
            MLog.e(TAG, "vehiclesArray is null")
            return
        }
        val list: ArrayList<CarIcon> = ArrayList<CarIcon>()
        vinScanSelectVehiclesDialog?.dismiss()
        for (i in vehiclesArray.indices) {
            if (!TextUtils.isEmpty(vehiclesArray[i])) {
                val mSoftPackageID = vehiclesArray[i].uppercase(Locale.getDefault())
                val carIcon = CarIcon()
                if (vehiclesArray[i].equals("ECUAID", ignoreCase = true)) {
                    carIcon.setName(
                        mContext.resources.getString(R.string.diag_other_name)
                            )
                    carIcon.setName_zh(carIcon.getName())
                    carIcon.setSoftPackageId(mSoftPackageID)
                    carIcon.setIsDownload(true)
                } else {
                    carIcon.setSoftPackageId(mSoftPackageID)
                    val mSoftName =
                        CommonUtils.getCarNameByPackageID(mSoftPackageID)
                    carIcon.setName(mSoftName)
                    carIcon.setIsDownload(true)
                }
                list.add(carIcon)
            }
        }
        vinScanSelectVehiclesDialog = VinScanSelectVehiclesDialog(mContext, list, listener)
        vinScanSelectVehiclesDialog?.setCancelable(false)
        vinScanSelectVehiclesDialog?.show()
    }

    /**
     * Looks the VIN up online with the package id and calls requestCarInfoByVinSuccess when the
     * reply parses as an AutoCarBean. A parse failure, a non-string reply or a missing network
     * falls back to requestCarInfoByVinFail with the local auto-search result.
     */
    private fun getAutoSearchByVin(
        scene: Scene,
        vin: String,
        resultAutoSearch: ResultFromAutoSearch?,
        softPackageId: String,
        model: String = "",
        year: String = "",
        vender: String = "",
    ) {
        val mDiagnoseNetDataRequest =
            DiagnoseNetDataRequest(scene.lifecycle)
        DiagnoseConstants.VIN_CODE = vin
        val serialNo: String = SPUtils.getInstance().getString("serialNo")
        val networkConnected = CommonUtils.isNetworkConnected(scene.requireActivity())
        if (networkConnected) {
            mDiagnoseNetDataRequest.getVinByAutoSearch(
                serialNo,
                DiagnoseConstants.VIN_CODE,
                softPackageId, false
            ) { result ->
                val response = (result as? String)?.let { runCatching { GsonUtils.fromJson(it, AutoCarBean::class.java) }.getOrNull() }
                if (response != null) {
                    requestCarInfoByVinSuccess(vin, softPackageId, response)
                } else {
                    requestCarInfoByVinFail(resultAutoSearch, softPackageId, model, year, vender)
                }
            }
        } else {
            requestCarInfoByVinFail(
                resultAutoSearch, softPackageId, model, year,
                vender
            )
        }
    }

    /**
     * Builds the auto-diagnosis arguments from the local auto-search result. Several candidates
     * open a brand choice that passes only the VIN and the picked id. Exactly one builds a bean
     * from model, year and vender, with vender also used as autoCode. None shows a toast asking
     * for a VIN.
     */
    fun requestCarInfoByVinFail(
        t: ResultFromAutoSearch?, packageId: String,
        model: String, year: String, vender: String,
    ) {
        //If the cloud brand of the carInfo is more than one model, there will be the car brand selection
        val size = t?.autoSearchSoftInfoArrayList?.size
        if (size!! > 1) {
            val carBrandArray: MutableList<String> = ArrayList()
            for (softInfo in t!!.autoSearchSoftInfoArrayList) {
                carBrandArray.add(softInfo.softID)
            }
            showSelectCarBrand(carBrandArray) { _, carIcon ->
                val selected = AutoCarBean()
                val selectedArgs = Bundle()
                selected.ctAutoCodeResult = AutoCarBean.AiDiagnoseBean()
                selected.ctAutoCodeResult?.vinCode = t.vin
                selectedArgs.putParcelable("AUTO_DIAGNOSE_RESULT", selected)
                selectedArgs.putString("softPackageId", carIcon.softPackageId)
                selectedArgs.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                deleteAndAddFragment(AutoDiagnoseFragment(), selectedArgs, false)
            }
        } else if (size == 1) {
            val auto = AutoCarBean()
            val args = Bundle()
            val aiDiagnoseResultBean: AutoCarBean.AiDiagnoseBean = AutoCarBean.AiDiagnoseBean()
            auto.ctAutoCodeResult = aiDiagnoseResultBean
            auto.ctAutoCodeResult?.vinCode = t!!.vin
            auto.ctAutoCodeResult?.carModel = model
            auto.ctAutoCodeResult?.year = year
            auto.ctAutoCodeResult?.carBrand = vender
            val carModel = AutoCarBean.AiDiagnoseBean.CarModel()
            carModel.carModel = model
            carModel.year = year
            carModel.carVender = vender
            carModel.autoCode = vender
            val mList = mutableListOf(carModel)
            auto.ctAutoCodeResult?.modelInfos = mList
            args.putParcelable("AUTO_DIAGNOSE_RESULT", auto)
            args.putString("softPackageId", packageId)
            args.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
            deleteAndAddFragment(AutoDiagnoseFragment(), args, false)

        } else {
            ToastUtils.showLong("input vin please")
        }
    }




    /**
     * get car info by vin
     * */
    fun requestCarInfoByVinSuccess(mVin: String, packageIdArray: String?, response: AutoCarBean) {
        // softPackageId starts as the caller's id list and is replaced by the server's autoCode
        // whenever that is non-empty. vinCode is overwritten with mVin at once, so the empty-VIN
        // check below fires only for an empty mVin.
        var softPackageId: String? = packageIdArray
        response.ctAutoCodeResult?.vinCode = mVin
        val size: Int? = response.ctAutoCodeResult?.modelInfos?.size
        if (TextUtils.isEmpty(response.ctAutoCodeResult?.autoCode)) {
            if (softPackageId?.contains(",") == true) {
                // The dialog callback runs after a later user tap, so it runs this method again
                // with the chosen id, and this call stops here.
                val split = softPackageId.split(",")
                //TODO MultiCar selection
                showSelectVehiclesDialogFromVINIdentify(
                    split as MutableList<String>
                ) { position, _ ->
                    vinScanSelectVehiclesDialog?.dismiss()
                    // Picking position 1 from A1,B2 runs this method again with B2 and the same
                    // response.
                    requestCarInfoByVinSuccess(mVin, split[position], response)
                }
                return
            }

        } else {
            //TODO SingleCar selection
            softPackageId = response.ctAutoCodeResult?.autoCode.toString()
        }

        if (TextUtils.isEmpty(response.ctAutoCodeResult?.vinCode)) {
            sendEmptyVinMessage()
            showInputVinDialog()
            return
        }

        val serialNo = SPUtils.getInstance().getString("serialNo", "")
        // An empty saved serial number stops here with only a log line.
        if (TextUtils.isEmpty(serialNo)) {
            Log.e(TAG, "empty serialNo!")
            return
        }

        // A missing result or model list counts as empty.
        val emptyFlag = response.ctAutoCodeResult?.modelInfos?.isEmpty() ?: true

        val mBundle: Bundle = Bundle()
        if (!TextUtils.isEmpty(response.ctAutoCodeResult?.autoCode)) {
            softPackageId = response.ctAutoCodeResult?.autoCode.toString()
        }

        // The display brand falls back to the package id when the server gave no carBrand.
        var mModelName =
            if (!TextUtils.isEmpty(response.ctAutoCodeResult?.carBrand)) {
                response.ctAutoCodeResult?.carBrand
            } else {
                softPackageId

            }
        // One or more models: the fragment gets the response with brand and VIN set. No models but
        // a VIN: it gets the response without a brand. Anything else shows a toast. GlobalScope on
        // the main dispatcher posts each fragment change to the UI thread.
        if (!emptyFlag && size != null && size == 1) {

            GlobalScope.launch(Dispatchers.Main) {
                response.ctAutoCodeResult?.carBrand = mModelName
                response.ctAutoCodeResult?.vinCode = mVin
                mBundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
                mBundle.putString("softPackageId", softPackageId)
                mBundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                deleteAndAddFragment(AutoDiagnoseFragment(), mBundle, false)
            }

        } else {
            if (!emptyFlag && size!! > 1) {
                GlobalScope.launch(Dispatchers.Main) {
                    response.ctAutoCodeResult?.carBrand = mModelName
                    response.ctAutoCodeResult?.vinCode = mVin
                    mBundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
                    mBundle.putString("softPackageId", softPackageId)
                    mBundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                    deleteAndAddFragment(AutoDiagnoseFragment(), mBundle, false)
                }
                return
            }

            if (emptyFlag && !TextUtils.isEmpty(response.ctAutoCodeResult?.vinCode)) {
                GlobalScope.launch(Dispatchers.Main) {
                    response.ctAutoCodeResult?.vinCode = mVin
                    mBundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
                    mBundle.putString("softPackageId", softPackageId)
                    mBundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                    deleteAndAddFragment(AutoDiagnoseFragment(), mBundle, false)
                }
            } else {
                ToastUtils.showLong("input vin please.")
            }
        }
    }



    /**
     * Returns the id unchanged, or empty for null, when there is no VIN or no saved serial number.
     * Otherwise the id is first mapped by getDealZyOrTyPackageID, and an ECUAID result is resolved
     * again from the ECUAID config for this serial number and VIN.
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
        val newPackageId = getDealZyOrTyPackageID(mContext, packageId!!)
        return if (newPackageId.equals("ECUAID")) {
            getPackageIDByECUAIDCFG(serial_no, newPackageId!!, vin!!)
        } else {
            newPackageId
        }
    }

    /**
     * Creates the device manager again for the current mode. Only Bluetooth shows the connecting
     * dialog and starts automatic reconnection in an IO coroutine; other modes get the new manager
     * with no dialog.
     */
    private fun diagnoseProgramReconnectDriver() {
        val deviceManager = DeviceFactoryManager.getInstance()
            .CreateDeviceManager(mContext, false)
        if (DeviceFactoryManager.getInstance().linkMode == DeviceFactoryManager.LINK_MODE_BLUETOOTH) {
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
     * The path and language are saved to DiagnoseConstants first, because the handler's retry and
     * success branches read them back from there.
     */
    override fun connectDrive(connectStyle: Int, path: String?, language: String?) {
        initWaitDialog()
        DiagnoseConstants.DIAGNOSE_LIB_PATH = path
        DiagnoseConstants.DIAGNOSE_LANGUAGE = language
        // The simulator data processor is cleared before any link is chosen.
        DeviceFactoryManager.getInstance().simulatorDataProcessor = null

        // TPMS over the serial port connects through TpmsUtil. Success marks the link up, caches
        // the composite TPMS download and boot versions from the first assist device when no boot
        // version is stored, and relaunches; failure disconnects and clears the session.
        if (isTpmsDiagnoseBySerialPort() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
            val sn = SPUtils.getInstance().getString("serialNo")
            TpmsUtil.tpmsDiagnoseConnectDriver(mContext, sn, object : IPhysicsConnectedCallback{
                override fun connectedSuccessfully() {
                    mConnectWaitDialog?.dismiss()
                    DiagnoseConstants.driviceConnStatus = true
                    val mDPUDownloadbinVersionManager = DPUDownloadbinVersionManager.getInstance(
                        getProjectPath())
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
                    launchDiagnose(path, language, diagnoseType)
                }

                override fun connectedFailed() {
                    disconnectDevice()
                    doOnExitDiagnose(null)
                }
            })
        }
        else if (isTpmsGunDiagnose() && !DeviceFactoryManager.getInstance().isTPMSDiagnoseRequestStatus) {
            // A TPMS gun session opens the gun connection popup, whose callback leaves the scene.
            BluetoothPop.tpmsConnect(mContext) {
                finish()
            }
        }
        else if (DiagnoseConstants.driviceConnStatus) {
            // Already connected: with no current device, the handler receives arg1 0 and takes its
            // failure branch, which drops the link and calls connectDrive again.
            val mBDevice = DeviceFactoryManager.getInstance()
                .currentDevice
            if (mBDevice == null) {
                // No current device: let the handler run the connection check
                var msg = mHandler.obtainMessage(MSG_DRIVE_CONNECTED_STATUS, 0, 0)
                mHandler.sendMessage(msg)
                return
            }
            // The link counts as live when the Bluetooth device is named sn, when sn's Wi-Fi
            // switch is on, or when the serial port is enabled without the voltage-check
            // exclusion. A live link gets a check message and the SN check with isRemoteConnected
            // 0; otherwise the Bluetooth link is dropped and this call ends.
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
                deviceConnectedCheck(0)
                return
            } else {
                mDiagnoseDeviceConnectManager!!.disconnectBluetooth()
            }
        }
        else {
            // Only for a DPU that supports Wi-Fi. The test reads as A || (B && C): A is no dual
            // Wi-Fi and no Wi-Fi priority, B is the dual-Wi-Fi display setting or sn's Wi-Fi
            // switch, and C is Bluetooth preference, that switch or that setting. When it holds, a
            // queried mode other than 3 or 1 without Bluetooth preference makes the user choose;
            // choosing Bluetooth saves that preference and reruns connectDrive through the
            // handler. When it fails, Wi-Fi is saved as preferred.
            if (Tools.isWiFiSupportDPU(mContext, sn)) {
                if ((!Tools.isSupportDualWiFi(mContext) && !Tools.isSupportWiFiPriority(mContext))
                    || (PhysicsCommonUtils.getInstance().getBoolean("is_support_dual_wifi_with_display_link_setting", false) || DPULinkSettingsInformation.getInstance().getWiFiSwitch(sn))
                    && (DPULinkSettingsInformation.getInstance().getBluetoothPreferencesSetting(sn)
                            || DPULinkSettingsInformation.getInstance().getWiFiSwitch(sn)
                            || PhysicsCommonUtils.getInstance().getBoolean("is_support_dual_wifi_with_display_link_setting", false))) {
                    // 当前为USB或WiFi模式，或已选择蓝牙优先时正常连接，否则需要先选择当前连接模式
                    var useUsb = DeviceFactoryManager.getInstance().queryLinkMode(false, mContext, sn)
                    val bluetoothPreferencesSetting = DPULinkSettingsInformation.getInstance().getBluetoothPreferencesSetting(sn)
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
                            mHandler.sendEmptyMessage(MSG_DRIVE_DISCONNECTED_STATUS)
                        }
                        switchSettingsDialog.show()
                        return
                    }
                } else {
                    DPULinkSettingsInformation.getInstance().saveWiFiPreferencesSetting(sn, true, 1, null)
                    DPULinkSettingsInformation.getInstance().saveBluetoothPreferencesSetting(sn,false)
                }
            }

            // A device manager is created for the resulting link mode, and the wait message
            // depends on that mode.
            val deviceManager = DeviceFactoryManager.getInstance()
                .CreateDeviceManager(mContext, false)
            when (DeviceFactoryManager.getInstance().linkMode) {
                DeviceFactoryManager.LINK_MODE_BLUETOOTH -> { // Bluetooth
                    // An existing Bluetooth manager in state 3 is either rebuilt, for truck-only
                    // devices, or checked with isRemoteConnected 1, which returns here. Otherwise
                    // setAutoConnBluetooth runs, which in this class dismisses the wait dialog,
                    // records CONNECT_CANCEL and leaves the scene.
                    if (deviceManager != null
                        && deviceManager.state == 3
                    ) {
                        // 纯重卡设备断开蓝牙后重新创建连接，其它设备直接检测连接状态
                        if (Tools.isTruck() && !Tools.isCarAndHeavyduty()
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
                    setAutoConnBluetooth()
                }
                DeviceFactoryManager.LINK_MODE_WIFI -> { // WiFi连接模式
                    var connectedCheckTips = String.format("%1\$s: %2\$s......",
                        mContext.getString(R.string.diag_connect_dpu_device_with_wifi_tip_message),
                        sn)
                    mConnectWaitDialog?.updateMessage(connectedCheckTips)
                    mConnectWaitDialog?.show()
                }
                DeviceFactoryManager.LINK_MODE_COM -> { // Serial port
                    var connectedCheckTips = String.format("%1\$s: %2\$s......",
                        mContext.getString(R.string.diag_connect_dpu_device_with_serialport_tip_message),
                        sn)
                    mConnectWaitDialog?.updateMessage(connectedCheckTips)
                    mConnectWaitDialog?.show()
                }
                // USB shows the dialog only for a stand-alone Ethernet chip; otherwise the message
                // is set without showing it.
                DeviceFactoryManager.LINK_MODE_USB -> { // USB
                    var tips = String.format("%1\$s: %2\$s......",
                        mContext.getString(R.string.diag_connect_dpu_device_with_usb_tip_message),
                        sn)
                    mConnectWaitDialog?.updateMessage(tips);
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
        // size is used as Message.what. With both type and cmd null, a bare message goes out; if
        // only one of them is null, the bundle carries that key as null.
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

    /**
     * Same as SendFeedbackMessage, except that cmd carries a string list.
     */
    override fun SendFeedbackMaskMessage(type: String, maskList: ArrayList<String>, size: Int) {
        var msg = Message.obtain(null, size)
        msg.replyTo = mClientMessenger
        var bundle = Bundle()
        bundle.putString("type", type)
        bundle.putStringArrayList("cmd", maskList)
        msg.setData(bundle)
        sendServerMessage(msg)
    }


    /**
     * A failed bind tears down the whole instance, including the receiver.
     */
    override fun onBindServiceFailure() {
        destory()
    }

    override fun SendFeedbackPageStreamMessage(type: String?, cmd: String?, page: Int, size: Int) {

        // Only a null type sends a bare message; otherwise type, cmd and page go in the bundle,
        // with size as what.
        if (type == null) {
            val msg = Message.obtain(null, size)
            msg.replyTo = mClientMessenger;

            sendServerMessage(msg);
        } else {
            val msg = Message.obtain(null, size)
            msg.replyTo = mClientMessenger;
            val b = Bundle()
            b.putString("type", type)
            b.putString("cmd", cmd)
            b.putInt("page", page)
            msg.data = b;


            sendServerMessage(msg);
        }

    }


    /**
     * In this class, the auto-connect request deletes the temporary so files, closes the wait
     * dialog if it is showing, records CONNECT_CANCEL and leaves the scene.
     */
    override fun setAutoConnBluetooth() {
        deleteTempSo()
        if (mConnectWaitDialog != null && mConnectWaitDialog != null && mConnectWaitDialog!!.isShowing()) {
            if (mConnectWaitDialog != null) {
                mConnectWaitDialog!!.dismiss()
            }
        }
        mObdFunctionError = OBDFunctionError.CONNECT_CANCEL
        finish()
    }

    /**
     * Starts the service liveness poll one second later with arg1 1, and the poll keeps
     * rescheduling itself. For new-OBD EOBD2 sessions, a 20-second scope bound to groupScene's
     * lifecycle is stored as the OBD check marker.
     */
    override fun startListerDiagnoseService() {

        mHandler.obtainMessage(MSG_DIAG_SERVICE_STATUS_CHECK, 1, 0).apply {
            mHandler.sendMessageDelayed(this, 1000)
        }
        if (ProjectConfigProperties.getInstance().isNewOBD) {
            val msg = getDiagnoseRunningInfo();
            if (msg?.getSoftPackageid() == "EOBD2") {
                mObdCheckTimeOut = groupScene.scopeNetLife {
                    delay(20000)
                }
            }
        }
    }


    /**
     * An alert already showing in mExitDiagAlertDialog blocks a new one. The reconnect flags are
     * set and reconnect dialogs from the UI business are blocked before showing. Both buttons run
     * the same exit, and the feedback button also posts an event for m.FEEDBACK.
     */
    private fun showReConnectDiagDialog() {
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing) {
            return
        }
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing()) {
            return
        }
        mIsShowReconnectDialog = true
        setNotAllowShowDialog(true)
        mExitDiagAlertDialog = MessageDialog(mContext).apply {
            setCancelable(false)
            val onOK = View.OnClickListener {
                setNotAllowShowDialog(false)
                mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.closeAlertDialog("100", true)
                onExitDiag_OK()
                unbindDiagnoseServer()
                disconnectDevice()
                mIsShowReconnectDialog = false
                this@DiagEnterLogic.finish()
            }


            val reConnectFailTips =
                mContext.getString(com.evtavo.baseres.R.string.communication_failure)
            setAlphaOnClickListener(com.evtavo.baseres.R.string.app_feedback, true) {
                onOK.onClick(it)
                GoAnySceneEvent("m.FEEDBACK").post()
            }
            setBetaOnClickListener(R.string.diag_connector_disconnect_exit_action, true, onOK)
            setTitleLyoutVisiable(true)
            setTitle(com.evtavo.baseres.R.string.notes)
            setMessageGravity(Gravity.LEFT)
            setMessage(reConnectFailTips)
            resetTitleBackground(Color.WHITE)
            show()
        }
    }

    /**
     *@param isNeedRemainDiagnoseServices 该参数是用来控制是否需要保留诊断sevice
     */
    fun exitDiagDialog(isNeedRemainDiagnoseServices: Boolean) {

        // Returns while the shared alert is showing. With isNeedRemainDiagnoseServices and no
        // service error, the first button only closes the dialog and keeps the session, and the
        // second exits fully. Otherwise a single OK exits; a service error switches the text and
        // clears errFromDiagnoseService, so the next dialog shows the normal text.
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing()) {
            return
        }
        if (mExitDiagAlertDialog != null && mExitDiagAlertDialog!!.isShowing()) {
            return
        }
        mExitDiagAlertDialog = MessageDialog(mContext).apply {
            setCancelable(false)
        }
        var reConnectFailTips =
            mContext.getString(R.string.diag_connector_disconnect_tips_message);
        if (isNeedRemainDiagnoseServices && !errFromDiagnoseService/*errFromDiagnoseService控制不是因为diagnose服务终止*/) {
            //需要保留diagnose服务
            mExitDiagAlertDialog?.setAlphaOnClickListener(
                R.string.diag_connector_disconnect_remain_diagnose_action,
                true
            ) {
            }
            mExitDiagAlertDialog?.setBetaOnClickListener(
                R.string.diag_connector_disconnect_exit_action, true
            ) {
                setNotAllowShowDialog(false)
                onExitDiag_OK()
                unbindDiagnoseServer()
                disconnectDevice()
                finish()
            }
        } else {
            if (errFromDiagnoseService) {
                reConnectFailTips = mContext.getString(R.string.diag_diagnoseservice_error)
                errFromDiagnoseService = false
            }
            mExitDiagAlertDialog?.setAlphaOnClickListener(
               android.R.string.ok, true
            ) {
                onExitDiag_OK()
                unbindDiagnoseServer()
                disconnectDevice()
                finish()
            }

        }
        mExitDiagAlertDialog?.setMessage(reConnectFailTips)
        mExitDiagAlertDialog?.show()
    }


    override fun setDiagnoseRunningInfo(info: DiagnoseRunningInfo) {
        mDiagnoseDataBusinessUtil?.mDiagnoseRunningInfo = info
    }

    /**
     * Creates the running info on first use, stamped with the app version and the start time in
     * whole seconds, so 12345678 ms gives 12345. After doOnExitDiagnose clears it, the next call
     * starts a new entry with a new time. It returns null only when the data util is null, which
     * init rules out.
     */
    override fun getDiagnoseRunningInfo(): DiagnoseRunningInfo? {
        if (mDiagnoseDataBusinessUtil?.mDiagnoseRunningInfo == null) {
            mDiagnoseDataBusinessUtil?.let { util ->
                DiagnoseRunningInfo().apply {
                    setAppVersion(AppUtils.getAppVersionName())
                    diagStartTime = System.currentTimeMillis() / 1000
                    util.mDiagnoseRunningInfo = this
                }

            }
        }
        return mDiagnoseDataBusinessUtil?.mDiagnoseRunningInfo
    }

    /**
     * Type 2 shows the reset-failed dialog, whose button exits. Type 3 disconnects and clears the
     * session but stays on the scene. Type 4 allows dialogs again, closes the alert and leaves.
     * Any other type asks for confirmation.
     */
    override fun exitDiagnoseRunning(type: Int) {

        when (type) {
            2 -> {
                val reConnectFailTips =
                    mContext.getString(R.string.diag_connector_reset_fail_process_tips)
                object : MessageDialog(mContext) {
                    override fun doningAlphaClick(view: View, eventID: Int) {

                        disconnectDevice()
                        doOnExitDiagnose(null)
                        dismiss()
                        finish()
                    }

                }.show(
                    mContext.getString(R.string.diag_common_title_tips),
                    reConnectFailTips,
                    false
                )


            }
            3 -> {
                disconnectDevice()
                doOnExitDiagnose(null)
            }
            4 -> {

                mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.apply {
                    setbCanShowDialog(true)
                    closeAlertDialog("100", true)
                }

                disconnectDevice()
                doOnExitDiagnose(null)
                finish()
            }


            else -> {
                //点击退出按钮
                mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.apply {
                    closeAlertDialog("", true)
                }
                // The prompt is created anew each time and kept in exitMessageDiag, which the home
                // broadcasts check to avoid showing a second one.
                exitMessageDiag = MessageDialog(mContext,
                    mContext.getString(R.string.diag_common_title_tips),
                    mContext.getString(R.string.diag_dialog_diagnose_exit),
                    true).apply {
                    setButtonBackground(2)

                    setAlphaOnClickListener(
                        R.string.diag_connector_disconnect_exit_action,
                        true
                    ) {
                        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.apply {
                            setbCanShowDialog(true)
                            closeAlertDialog("100", true)
                        }

                        if (isDiagnoseFlagAfterMenuIsDisplay) {//加载完诊断菜单可以采用这种判断方式。

                        }

                        disconnectDevice()
                        doOnExitDiagnose(null)
                        this@DiagEnterLogic.finish()
                    }
                    setBetaOnClickListener(R.string.diag_cancel, true) {
                        exitMessageDiag?.dismiss()
                    }
                }
                exitMessageDiag?.show()
            }
        }
    }

    override fun isNewFrame(): Boolean {
        return mIsNewFrame
    }

    /**
     * Runs the top-level helper of the same name inside a scopeNet coroutine, passing isRemove and
     * args.
     */
    override fun deleteAndAddFragment(
        childScene: Scene,
        args: Bundle?,
        isAddStack: Boolean,
        isRemove: Boolean
    ) {
        scopeNet {
            com.evtavo.diagnosebase.deleteAndAddFragment(isRemove, this@DiagEnterLogic, childScene, args)
        }

    }

    /**
     * size is the message what, and type, ui_type, title and message travel in the bundle. The
     * callers in this class use 100, 90 and 12 for the loading dialog.
     */
    override fun sendCustomDialog(type: String?, ui_type: String?, title: String?, message: String?, size: Int) {
        val msg = Message.obtain(null, size)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putString("type", type)
        b.putString("ui_type", ui_type)
        b.putString("title", title)
        b.putString("message", message)
        msg.data = b;

        sendServerMessage(msg);
    }

    /**
     * Sets the data-stream recording flag on the service, again with size as what.
     */
    override fun setDatastreamRecordFlag(flag: Boolean, size: Int) {
        val msg = Message.obtain(null, size)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putBoolean("datastream_record", flag)
        msg.data = b;

        sendServerMessage(msg);
    }

    /**
     * Byte payloads go through the data util, with this instance's messenger as the reply target.
     */
    override fun SendByteDataFeedbackMessage(type: String?, data: ByteArray?) {

        mDiagnoseDataBusinessUtil?.SendByteDataFeedbackMessageByServer(type, data, mClientMessenger)
    }

    /**
     * Uses a fixed what of 29, with the data type and the bytes under cmd.
     */
    override fun SendEventData2DiagSoft(dataType: Int, data: ByteArray?) {

        val msg = Message.obtain(null, 29)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putInt("type", dataType)
        b.putByteArray("cmd", data)
        msg.data = b;


        sendServerMessage(msg)
    }



    /**
     * Uses a fixed what of 30, with the bytes under cmd and no type.
     */
    override fun SendEventDataTpmsgunSoft(data: ByteArray?) {

        val msg = Message.obtain(null, 30)
        msg.replyTo = mClientMessenger;
        val b = Bundle()
        b.putByteArray("cmd", data)

        msg.data = b;

        sendServerMessage(msg)
    }

    /**
     * With no service binder, a send during a session is treated as a service failure and opens
     * the exit dialog, while outside a session the message is dropped. DeadObjectException is only
     * logged; any other exception counts as a service error.
     */
    override fun sendServerMessage(msg: Message) {

        val mService = mDiagnoseDataBusinessUtil?.mService
        if (mService != null) {
            try {
                mService.send(msg)
            } catch (e: DeadObjectException) {
                MLog.e(TAG, "android.os.DeadObjectException")
            } catch (e: Exception) {
                e.printStackTrace()

                errFromDiagnoseService = true
                exitDiagDialog(false)
            }
        } else if (isDiaging) {

            errFromDiagnoseService = true
            exitDiagDialog(false)
        }

    }

    override fun getClientMessage(): Messenger {
        return mClientMessenger
    }




    /**
     * Clears isDiaging, the reconnect dialog flag and the UI block on reconnect dialogs; it is the
     * first step of the usual exit sequence.
     */
    fun onExitDiag_OK() {
        isDiaging = false
        mIsShowReconnectDialog = false
        setNotAllowShowDialog(false)
    }

    /**解绑定诊断服务*/
    fun unbindDiagnoseServer() {

        // Resets the shared state for the next session: the one-request-many-answers mode, the
        // link-change, reset and reconnect flags, stopPAD3DHCPForDoIPServices, the cached data
        // streams and page lists, the quick-check and auto-select flags, the scan list and the
        // first-VIN flag. isEnterDiagnose is cleared before the service is unbound, serial-port
        // TPMS sessions get a power-off call, voice output stops and a log upload is attempted
        // last.
        DeviceFactoryManager.getInstance().setIsSupportOneRequestMoreAnswerDiagnoseMode(false)
        if (currentDialog != null){
            if (currentDialog!!.isShowing()) {
                MLog.d(TAG, "currentDialog.dismiss")
                currentDialog?.finish()
            }
        }

        mDiagnoseDataBusinessUtil?.isEnterDiagnose = false
        isDiaging = false
        mDiagnoseDataBusinessUtil?.unBindDiagnoseServer()
        setIsDiagnoseFlagAfterMenuIsDisplay(false)
        DeviceFactoryManager.getInstance().setNeedChangeLinkMode(false)
        DeviceFactoryManager.getInstance().setResetStatus(false)
        DeviceFactoryManager.getInstance().stopPAD3DHCPForDoIPServices()
        DeviceFactoryManager.getInstance().setIsReconnect(false)

        MultiPageCompUtils.getInstance().clear()
        SysListTopViewUtils.getInstance().clearSysListTopViewData()
        DiagnoseConstants.LAST_DATA_STREAM_LIST = null
        DiagnoseConstants.LAST_DATA_STREAM_LIST_WITH_CLS = null
        //powerOperation true:power on、false:power off
        if(isTpmsDiagnoseBySerialPort()) {
            TPMSModuleControl.powerOperation(false)
        }
        DiagnoseConstants.IS_QUICK_CHECK_PRINT = false
        DiagnoseConstants.IS_DATA_STREAM_AUTO_SELECT_BACK_OPEN = false

        DiagnoseUtils.clearSystemScanList()
        DiagnoseUtils.isFirstGetVIN = true
        //退出诊断停止语音播报
        VoiceManager.stopTTS()

        DiagnoseProcessInfoUtil.getInstance().clearEPData()
        deleteTempSo()

        //退出之后尝试上传诊断日志
        DiagnoseLogAutoUploadHelper.startTestAndUpload()
    }

    fun disconnectDevice() {
        // Any exception from the dismiss is only printed, so the remaining steps still run.
        try {
            mConnectWaitDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setIsDiagnoseFlagAfterMenuIsDisplay(false)
        isDiaging = false

        //连接方式不是 0、1、2 时重置设备连接状态
        val linkMode = DeviceFactoryManager.getInstance().getLinkMode()
        // The connection status survives for modes 0, 1 and 2 and is cleared for any other mode,
        // so after a mode 3 session launchDiagnose takes its unconnected path. The connect thread
        // keeps running while isFixing is true.
        if (linkMode != 0 && linkMode != 1 && linkMode != 2) {
            DiagnoseConstants.driviceConnStatus = false
        }
        if (!isFixing) {
            DeviceFactoryManager.getInstance().stopConnectThread()
        }
    }

    /**
     * Unbinds, drops the running info so that the next getDiagnoseRunningInfo starts a new one,
     * and detaches the UI callback.
     */
    fun doOnExitDiagnose(fragmentName : String? ){
        unbindDiagnoseServer()
        mDiagnoseDataBusinessUtil?.mDiagnoseRunningInfo = null
        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.setCallbackListener(null)
    }

    /**
     * Full teardown: the service is unbound through doOnExitDiagnose and then again directly, the
     * receiver is unregistered, the OBD check is cancelled and the scene is left. Unlike
     * onDestroy, this also unregisters the receiver.
     */
    fun destory(){
        doOnExitDiagnose(null)
        this.unbindDiagnoseServer()
        this.unRegisterBroadcast()
        //取消OBD检测超时任务
        mObdCheckTimeOut?.cancel()
        this.finish()
    }

    fun isFinish(): Boolean {
        return isFinish
    }

    fun setFinish(finish: Boolean) {
        isFinish = finish
    }

    /**
     * New-OBD builds report mObdFunctionError and the package id to the OBD callback while the
     * scene state is not NONE. An isActivity argument closes the host activity; otherwise the
     * scene is removed from its navigation stack.
     */
    fun finish(){
        LogUtils.e("finish()")
        LoadDialog.dismiss(mContext)
        if (groupScene != null && groupScene!!.navigationScene != null) {
            if(ProjectConfigProperties.getInstance().isNewOBD && groupScene!!.state != com.bytedance.scene.State.NONE) {
                (DiagnoseCreate.getOBDStateFunction())?.onObdSwitch(mObdFunctionError,mSoftPackId)
            }
        }
        /*根据是否是Activity*/
        val args = groupScene.arguments
        if (args != null && args.getBoolean("isActivity", false) ){
            groupScene?.activity?.let { it.finish() }

        }else{
            groupScene?.navigationScene?.remove(groupScene!!)
        }
    }

    /**
     * Pending polls and connect results queued on mHandler never run after this point. The
     * receiver stays registered until destory, or another instance's init, removes it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 移除消息
        mHandler.removeCallbacksAndMessages(null)
        // 数据处理类清除
        mDiagInterceptor?.onCleared()
        // 显示诊断界面dialog清除
        TransDiagInfoLogic.clearDiaglog()
        mInputVINDialog?.dismissDiaglog()
        DiagnoseCreate.unBindService()
    }

    /**
     * Forwards to the UI business, if it exists; true blocks its reconnect dialogs.
     */
    private fun setNotAllowShowDialog(notAllow: Boolean) {
        val diagnoseUIDataBusiness =
            mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness
        diagnoseUIDataBusiness?.setNotAllowShowReconnectDialog(notAllow)
    }

    /**
     * Sends the entry command to the service. New-OBD EOBD2 blocks dialogs until the type 5 result
     * allows them again. The bundle joins getLogInfoBundle with path, language, vehicle and option
     * keys, and a package id starting with IMM_ in any case adds is_immo.
     */
    override fun start(path: String, language: String) {
        MLog.i(TAG, "服务已启动进入诊断")
        if(ProjectConfigProperties.getInstance().isNewOBD && path.contains("EOBD2")){
            mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.setbCanShowDialog(false)
        }
        val diagnose_lib_path = path.replace("//".toRegex(), "/")
        val dataBundle = getLogInfoBundle()
        dataBundle.apply {
            putBoolean("IsNewFrame", mIsNewFrame) // 新老诊断
            putString("Lib_path", diagnose_lib_path)
            putString("Lib_language", language)
            putString("VehicleID", getDiagnoseRunningInfo()!!.vid.toString())
            putString("Diagnostic_path", getDIAGNOSTICPath())
            putInt("DATASTREAM_PAGE_COUNT", DiagnoseConstants.DATASTREAM_PAGE)
            putString("DiagInType", DiagnoseConstants.DIAG_INPUT_TYPE)
            putString("LicensePlate", DiagnoseConstants.LICENSEPLATE)
            putString("AutoSearchSetArgs", DiagnoseConstants.DIAG_AutoSearchSetArgs)
            putBoolean("IsWebRemote", false)
            putString("TempFilePath", getTempPath())
            putBoolean("newOBD", ProjectConfigProperties.getInstance().isNewOBD)
            putBoolean("EnableHistoryDiagnose", true)
            putBoolean("is_adas", false)
            putString("vehicle_model", getDiagnoseRunningInfo()?.car_series?:"")
            putString("vehicle_year", getDiagnoseRunningInfo()?.year ?: "")
            if (getDiagnoseRunningInfo()!!.softPackageid.uppercase(Locale.ENGLISH).startsWith("IMM_")) {
                putBoolean("is_immo",true)
            }
            // isSTD_MulThd_Open comes from the MulThd key looked up through getAssetsPath for the
            // current DIAGNOSE_LIB_PATH, not for the path argument.
            DiagnoseConstants.DIAGNOSE_LIB_PATH.let { putBoolean("isSTD_MulThd_Open", FuncfgUtil.isSTDKeyOpen(getAssetsPath(it), "MulThd")) }
        }

        MLog.e(TAG, "进入诊断信息:" + dataBundle)
        DiagnoseConstants.IS_MENU_SHOW_GRIDVIEW = false
        // A connected device or a TPMS session sends what 6 through deviceConnectedDiag. Otherwise
        // a DEMO path, in any case, sets the voltage to 12 and sends what 1 with the bundle, while
        // a non-demo path posts the no-demo message, whose handler branch does nothing, and
        // returns before the input-type step.
        if (DiagnoseConstants.driviceConnStatus || isTpmsGunDiagnose()
            || isTpmsDiagnoseBySerialPort()){
                MLog.e(TAG, "start: deviceConnectedDiag2,$diagnose_lib_path,$language,$dataBundle")
                deviceConnectedDiag(diagnose_lib_path, language, dataBundle)
        } else {
            Log.e(TAG, "start: deviceConnectedDiag1,$diagnose_lib_path,$language,$dataBundle")
            LoadDialog.dismiss(mContext)
            val demoModel = diagnose_lib_path.uppercase(Locale.ROOT).contains("DEMO")//是否是demo模式
            if (demoModel) {
                DiagnoseConstants.CurrentVehicleVoltage = ("12")
                sendCustomDialog(
                    "100", "90", mContext.getString(
                        R.string.diag_common_title_tips
                    ),
                    mContext.getString(R.string.diag_common_loading_tips), 12
                )
                DiagnoseConstants.DIAGNOSE_LIB_PATH = (diagnose_lib_path)
                DiagnoseConstants.DIAGNOSE_LANGUAGE = (language)
                sendServerMessage(Message.obtain(null, 1).apply {
                    replyTo = mClientMessenger
                    data = dataBundle
                })
            } else {
                // 设备未连接且不是demo模式
                mHandler.sendEmptyMessage(MESSAGE_NO_DEMO_WITH_NO_CONNECT_ID)
                return
            }
        }

        // Input type 5 blocks dialogs and, for paths other than AUTOSEARCH, prepares the system
        // scan list.
        if(DiagnoseConstants.DIAG_INPUT_TYPE == "5") {
            mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.setbCanShowDialog(false)
            if (!path.contains("AUTOSEARCH")) {
                DiagnoseUtils.initSystemScanBean(this)
            }
        }
    }


    override fun getVoltage(): Int {
        return mVolatageValue
    }


    override fun getContext(): Context {
        return this.mContext
    }

    override fun getDiagnoseDataBusinessUtil(): DiagnoseDataBusinessUtil? {
        return this.mDiagnoseDataBusinessUtil
    }

    /**
     * Pushes the scan scene from the router and answers the service with type 93 and what 3. A
     * String result is sent as 01, then the hex of its bytes, then 00, so AB sends the hex of 0x41
     * 0x42 between them; any other result sends 00.
     */
    override fun onDiagScan() {
        // 打开扫描界面
        // 使用Router的直接跳转
        val scannerScene = Router.with("d.diag_scan")
            .navigateScene()
        NavigationSceneGetter.requireNavigationScene(groupScene).push(
            scannerScene!!.javaClass, null,
            PushOptions.Builder()
                .setPushResultCallback { result ->
                    // 扫描返回结果
                    if (result!=null && result is String){
                        LogUtils.e("扫描返回："+result)
                        val carSummary = result.toByteArray()
                        // 转Hex
                        SendFeedbackMessage("93", "01${ByteHexHelper.bytesToHexString(carSummary) + "00"}",3)
                    }else{
                        SendFeedbackMessage("93", "00",3)
                    }
                }.build())
    }

    /**发送进入所选中的软件包命令*/
    private fun deviceConnectedDiag(
        diagnose_lib_path: String,
        language: String,
        dataBundle: Bundle
    ) {
        // The loading dialog is dismissed before and after the send. The service sees the link
        // mode before the entry message, which carries the bundle but no replyTo.
        LoadDialog.dismiss(mContext)

        sendCustomDialog(
            "100", "90",
            mContext.getString(R.string.diag_common_title_tips), mContext.getString(
                R.string.diag_common_loading_tips
            ), 12
        )

        DiagnoseConstants.DIAGNOSE_LIB_PATH = (diagnose_lib_path)
        DiagnoseConstants.DIAGNOSE_LANGUAGE = (language)

        mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceLinkmodeInformation()
        sendServerMessage(Message.obtain(null, 6).apply {
            data = dataBundle
        })

        LoadDialog.dismiss(mContext)

    }



    /**
     * Runs on the main looper and holds the logic weakly, so a queued message does not keep a
     * closed session alive; messages for an instance that has been collected are dropped silently.
     */
    class WeakReferenceHandler(obj: DiagEnterLogic) : Handler(Looper.getMainLooper()) {
        private val mRef = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            mRef.get()?.run {
                when (msg.what) {
                    // Cancels the log wait, and OUTTIME true adds the timeout toast after the
                    // dismiss.
                    SN_MESSAGE_WAIT_SN_CANCEL -> {
                        feedBackWaitTask?.let{
                            it.cancel()
                        }
                        if (msg.data.getBoolean("OUTTIME")) {
                            LoadDialog.dismiss(mContext)
                            ToastUtils.showShort(String.format(StringUtils.getString(R.string.diag_failed_get_diagnose_log_with_timeout),carTypeName))
                        } else {
                            LoadDialog.dismiss(mContext)
                        }
                    }
                    // Liveness poll, run only for arg1 1. A running service resets the miss count
                    // and checks again in one second. A missing service while bound counts a miss
                    // and checks again every 500 ms, and the tenth consecutive miss broadcasts the
                    // service-error action, about 4.5 seconds after the first miss. When the
                    // session is not bound, polling stops.
                    MSG_DIAG_SERVICE_STATUS_CHECK -> {
                        if (msg.arg1 == 1) {
                            val isRunning = ServiceUtils.isServiceRunning("com.renvenix.diagnosemodule.service.DiagnoseService")
                            if (isRunning) {
                                setCheckServiceNoRunningTime(0)
                                val message = mHandler.obtainMessage(MSG_DIAG_SERVICE_STATUS_CHECK, 1, 0)
                                mHandler.sendMessageDelayed(message, 1000)
                            } else {
                                if (getDiagnoseRunningInfo()!!.isBinding) {
                                    setCheckServiceNoRunningTime(getCheckServiceNoRunningTime() + 1)
                                    if (getCheckServiceNoRunningTime() < 10) {
                                        val message = mHandler.obtainMessage(MSG_DIAG_SERVICE_STATUS_CHECK, 1, 0)
                                        mHandler.sendMessageDelayed(message, 500)
                                    } else {
                                        val obj = Intent("com.evtavo.diagnose.err")
                                        obj.putExtra("errFromDiagnoseService", "1")
                                        Utils.getApp().sendBroadcast(obj)
                                    }
                                }
                            }
                        }
                    }

                    // obj must be a List of package ids; anything else fails the cast.
                    MSG_IS_AUTO_DIAG_INPUT_VIN -> {
                        // 根据输入vin号进行诊断
                        @Suppress("UNCHECKED_CAST")
                        vinCarDiagnose(
                            groupScene.requireActivity(),
                            (msg.obj as List<String>).toTypedArray()
                        )
                    }
                    MSG_DRIVE_CONNECTED_STATUS -> {
                        // arg1 is 1 when deviceConnectedCheck's device check passed. Any value
                        // above zero is treated as a successful connection.
                        if (msg.arg1 > 0) { // 成功
                            // 更新连接状态
                            mContext?.sendBroadcast(Intent("com.renvenix.intent.action.DIAG_CONNECTED"))
                            // Success broadcasts DIAG_CONNECTED, marks the link up and relaunches
                            // with the saved path, which now takes the connected branch of
                            // launchDiagnose.
                            DiagnoseConstants.driviceConnStatus = true
                            launchDiagnose(
                                DiagnoseConstants.DIAGNOSE_LIB_PATH,
                                DiagnoseConstants.DIAGNOSE_LANGUAGE,
                                diagnoseType
                            )
                            mConnectWaitDialog?.dismiss()
                        } else { // 失败
                            // Failure drops the Bluetooth link and restarts connectDrive with the
                            // saved path and language.
                            mDiagnoseDeviceConnectManager!!.disconnectBluetoothPhysicalLink()
                            connectDrive(
                                -1,
                                DiagnoseConstants.DIAGNOSE_LIB_PATH,
                                DiagnoseConstants.DIAGNOSE_LANGUAGE
                            )
                        }
                    }
                    // Posted after the user picks Bluetooth in the link-mode dialog; it runs
                    // connectDrive again.
                    MSG_DRIVE_DISCONNECTED_STATUS -> {
                        connectDrive(
                            -1,
                            DiagnoseConstants.DIAGNOSE_LIB_PATH,
                            DiagnoseConstants.DIAGNOSE_LANGUAGE
                        )
                    }
                    // This branch is empty, so a no-demo start without a device ends with the
                    // loading dialog dismissed and nothing else.
                    MESSAGE_NO_DEMO_WITH_NO_CONNECT_ID -> {

                    }
                    // Forwards a device-closed event to the factory only while the link is marked
                    // connected.
                    MSG_DPU_DEVICE_CLOSED -> {
                        if (DiagnoseConstants.driviceConnStatus) {
                            DeviceFactoryManager.getInstance()
                                .onDeviceClosedBroadcastReciver(mContext)
                        }

                    }
                    else -> {
                        MLog.e(TAG, "unknown handle message ${msg.what}")
                    }
                }
            }
        }
    }

    /**
     * Also sets carTypeName for the log toasts. A missing bin version in the running info is
     * filled from the cached download-bin version for its serial, and that value is written back,
     * so the next call reuses it.
     */
    private fun getLogInfoBundle(): Bundle {
        carTypeName = getDiagnoseRunningInfo()!!.softPackageid.uppercase(Locale.ENGLISH)
        val bundle = Bundle()
        bundle.putString("serialNum", getDiagnoseRunningInfo()!!.serialNum)
        bundle.putString("appVer", AppUtils.getAppVersionName())
        bundle.putString(
            "carName",
            getDiagnoseRunningInfo()!!.softPackageid.uppercase(Locale.ENGLISH)
        )
        bundle.putString(
            "softVer",
            getDiagnoseRunningInfo()!!.softVersion
        )
        bundle.putString(
            "softLan",
            getDiagnoseRunningInfo()!!.softLan
        )
        // 未获取到bin版本时使用已下载的bin版本
        if (TextUtils.isEmpty(getDiagnoseRunningInfo()!!.binVersion)) {
            val manager = DPUDownloadbinVersionManager.getInstance(getProjectPath())
            val binVersion =
                manager.getDownloadbinVersion(getDiagnoseRunningInfo()!!.serialNum)
            if (!TextUtils.isEmpty(binVersion)) {
                getDiagnoseRunningInfo()!!.binVersion = binVersion
            }
        }
        bundle.putString("binVer", getDiagnoseRunningInfo()!!.binVersion)
        bundle.putBoolean("diagnoseLogSwitch", true)
        bundle.putBoolean("diagnoseLogWithAutosearchSwitch", true)
        bundle.putString("diagnoseLogPath", getLogsPath())
        bundle.putString(
            "specificLogsPath",
            getSpecificLogsPath()
        )
        return bundle
    }

    /**
     * The SN check runs on IO, and its result reaches the MSG_DRIVE_CONNECTED_STATUS branch as
     * arg1 1 or 0.
     */
    private fun deviceConnectedCheck(isRemoteConnected: Int) {
        scopeNet {
            withIO {
                // 连接成功后检测设备
                val checkDeviceSN = DeviceFactoryManager.getInstance().checkDeviceSN(SoftStateInterface.BIN_VERSION_READABLE)
                MLog.d("initDiagnose", "check device checkDeviceSN: $checkDeviceSN")

                val sendMessage = this@DiagEnterLogic.mHandler.obtainMessage(
                    MSG_DRIVE_CONNECTED_STATUS,
                    if (checkDeviceSN) 1 else 0,
                    isRemoteConnected
                )
                // The check result goes in arg1, which the MSG_DRIVE_CONNECTED_STATUS branch
                // reads; arg2 passes isRemoteConnected through, and msg.obj repeats the result.
                sendMessage.obj = checkDeviceSN
                this@DiagEnterLogic.mHandler.sendMessage(sendMessage)
            }
        }
    }

    /**
     * This and the remaining callback members are left empty or return fixed values: false, -1 and
     * 0.
     */
    override fun setMainTitle(mainTitle: String) {

    }

    /**
     * Returns the data util's UI listener, or null when none is set.
     */
    fun getUIDataBusinessCallBack(): DiagnoseUIDataBusinessCallBack? {
        return mDiagnoseDataBusinessUtil?.diagnoseUIListener
    }

    override fun setIAutoDiagnoseListener(l: IAutoDiagnoseListener) {

    }

    override fun setInitVoltage() {

    }

    override fun setIUploadReportListener(l: IUploadReportListener) {

    }

    override fun isLeftViewFragmentOpen(): Boolean {
        return false
    }

    override fun widthExcludeLeftViewFragment(): Int {
        return -1
    }

    override fun showRemoteDialog(code: Int) {

    }

    override fun launchRemoteDiag(identify: Int) {

    }

    override fun printData(data: String, webView: WebView): Int {
        return 0
    }

    override fun setOnAcitivityCallback(mCallback: OnKeyDownListenter) {

    }
    /**
     * Starts a diagnosis chosen on the auto-diagnosis screen. The installed package's path and
     * language take precedence over the filePaths and language extras. Input type 5 selects AIT,
     * 10 selects ADAS, and anything else selects ENTER_CAR.
     */
    fun dealWithVinDiagnose(scene: GroupScene, intent: Intent) {

        val name = intent.getStringExtra("softPackageId")
        val type = intent.getStringExtra("DiagInputType") ?: ""

        val mVin = intent.getStringExtra("AUTO_DIAGNOSE_RESULT")
        val serialNo = SPUtils.getInstance().getString("serialNo")


        val paths = intent.getStringExtra("filePaths")
        var language = intent.getStringExtra("language")
        // The softPackageId extra must be present, since it is asserted non-null here before the
        // empty check below.
        val info = DiagnoseCreate.getSoftState()?.getSoftInfo(name!!)


        if (!TextUtils.isEmpty(name)) {
            DiagnoseConstants.DIAG_AutoSearchSetArgs =
                "";
            DiagnoseConstants.INPUT_VIN = "1"
            DiagnoseConstants.DIAG_INPUT_TYPE = type
            val path = info?.first ?: paths
            language = info?.third ?: language

            var diagnoseMode = DiagnoseMode.AUTOSEARCH_ENTER_CAR
            if (type == "5") {
                diagnoseMode = DiagnoseMode.AUTOSEARCH_AIT
            } else if (type == "10") {
                diagnoseMode = DiagnoseMode.AUTOSEARCH_ADAS
            }

            // Bluetooth(false) and login(LoginFunction()) are chained before Start, which receives
            // the AUTO_DIAGNOSE_RESULT extra, or an empty string, in the position after the serial
            // number.
            DiagnoseCreate.Bluetooth(false)
                .login(LoginFunction())
                .Start(
                    scene.requireActivity(),
                    serialNo,
                    mVin?:"",
                    name!!,
                    path!!,
                    scene,
                    false,
                    language!!,
                    diagnoseMode,
                    vinCode = DiagnoseConstants.VIN_CODE,
                    diagnoseBean = DiagnoseBean().saveDiagnoseInfo()
                )

        }

    }

}
