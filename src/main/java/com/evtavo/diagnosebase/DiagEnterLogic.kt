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

class DiagEnterLogic constructor(
    private val mContext: Context,
    private val sn: String,
    val groupScene: GroupScene,
    private var diagnoseType: DiagnoseMode
) : DiagnoseCallback, DefaultLifecycleObserver {

    companion object {
        private const val DIAGNOSTIC_LOG_ERROR = 0
        private const val MESSAGE_CHECKDIAGNOSESERVICE_RUNNING_ID = 20505
        private const val MESSAGE_DEVICE_CLOSED_BROADCAST_RECIVER_ID = 20504
        private const val MESSAGE_DEVICE_CONNECTED_CHECK_ID = 20502
        private const val MESSAGE_DEVICE_RECONNECTED = 20512
        private const val MESSAGE_NO_DEMO_WITH_NO_CONNECT_ID = 20503
        private const val MESSAGE_VIN_CAR_DIAGNOSE_ID = 20501
        const val QUICKLY_DIAGNOSTIC_LOG_FEEDBACK = 1
        private const val SPECICAL_DIAGNOSTIC_LOG_FEEDBACK = 2
        /**
         * Companion fields are shared across every DiagEnterLogic instance. isDiaging and isFixing
         * here are separate from the instance field isFixing below.
         */
        private var currentScene: Scene? = null
        var isDiaging = false
        var isFixing = false
        private var mBroadCastReceiver: BroadcastReceiver? = null
        private val TAG = "DiagEnterLogic"
    }

    private var carTypeName = ""
    private var mDiagInterceptor: DiagInterceptor? = null
    private var mDiagnoseDataBusinessUtil: DiagnoseDataBusinessUtil? = null
    private var mDiagnoseDeviceConnectManager: DiagnoseDeviceConnectManager? = null

    private var isDiagnoseFlagAfterMenuIsDisplay = false
    private var mInputVINDialog: InputVINDialog? = null
    private var exitMessageDiag: MessageDialog? = null
    private var currentDialog: BaseDialog? = null
    private var vinScanSelectVehiclesDialog: VinScanSelectVehiclesDialog? = null

    private var isFixing = false
    private var isFinish = false

    private var bean: DiagConnectBean? = null
    private var mIsNewFrame = false

    private var mConnectWaitDialog: DiagnoseWaitDialog? = null
    private val mHandler: WeakReferenceHandler  by lazy { WeakReferenceHandler(this) }
    private val mClientMessenger: Messenger
    private var checkServiceNoRunningTime = 0
    private var errFromDiagnoseService = false
    var feedBackWaitTask: CoroutineScope? = null
    private var isUSBChangeToBluetoothWaitState = false
    private var mObdCheckTimeOut: CoroutineScope? = null
    var mToolbarScene: ToolbarScene? = null
    var mVolatageValue = 0
    private var serialportConnectFailDialog: MessageDialog? = null
    private var mSoftPackId: String = ""
    private var mIsShowReconnectDialog = false
    private var mIsReconnectOne = false
    private var mExitDiagAlertDialog: MessageDialog? = null
    var mObdFunctionError: OBDFunctionError = OBDFunctionError.NONE
    init {
        // Removing before adding keeps one registration if this same instance is attached again to
        // the scene lifecycle, so the lifecycle callbacks never fire twice.
        groupScene.lifecycle.removeObserver(this)
        groupScene.lifecycle.addObserver(this)
        mDiagnoseDataBusinessUtil = DiagnoseDataBusinessUtil(mContext, this)
        mDiagnoseDeviceConnectManager = DiagnoseDeviceConnectManager(this)
        // Clears any receiver left in the companion object by an earlier instance before a new one
        // is made, since that field is shared by every instance.
        unRegisterBroadcast()
        initBroadCastReceiver()
        mObdFunctionError = OBDFunctionError.NONE
        // Runs on the main looper, so every message from the diagnose service is handled on the UI
        // thread in arrival order, and views and dialogs can be touched directly here.
        val mCallback: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                var writeLog: Boolean
                when (msg.what) {
                    //诊断界面数据
                    50 -> {
                        // Screen data is dropped unless a diagnosis is marked as running, so late
                        // messages after exit do not redraw anything.
                        if (isDiaging) {
                            var json: String? = ""
                            val isFile = msg.data.getBoolean(DiagnoseService.EXTRA_FROM_FILE, false)
                            // Large payloads come as a file path instead of inline data. The file
                            // is read as UTF-8 and then deleted, so each payload can be read only
                            // once.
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
                    53 -> {
                        when (msg.data?.getInt(DiagnoseService.EXTRA_TYPE, 0)) {
                            0 -> {
                                val message = msg.data?.getString(DiagnoseService.EXTRA_DATA, "")
                                ToastUtils.showShort(message)
                            }
                            QUICKLY_DIAGNOSTIC_LOG_FEEDBACK -> {
                                // The wait for quick feedback is cancelled as soon as the log path
                                // arrives, so its timeout does not also fire.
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
                                // An empty search result gives a toast instead of an upload. The
                                // upload path needs diagnoseRunningInfo to be non-null, or the !!
                                // throws.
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
                            SPECICAL_DIAGNOSTIC_LOG_FEEDBACK -> {
                                MLog.i(
                                    TAG, "特殊功能诊断日志路径"
                                            + msg.data?.getString("data", "")
                                )
                            }
                        }
                    }
                    108 -> {
                        //电压
                        mVolatageValue = msg.arg1
                        // The voltage arrives in millivolts in arg1. For example, 12345 becomes
                        // 12.345, which is formatted as "12.35V".
                        val f = mVolatageValue.toFloat() / 1000
                        val values = String.format("%.2f%s", f, "V")
                        // The scope can throw IllegalStateException when the scene is not
                        // attached. The lookup is then skipped and is tried again on the next
                        // voltage message.
                        try {
                            if (mToolbarScene == null) {
                                mToolbarScene =
                                    groupScene.scope?.getService(ToolbarScene::class.java)
                            }
                        } catch (e: IllegalStateException) {

                        }
                        DiagnoseCreate.OBDStateFunction?.onVoltage(values)
                        val intent = Intent()
                        intent.action = "diag_voltage"
                        intent.putExtra("voltage", values)
                        // The formatted voltage goes both to the OBD callback and to a
                        // "diag_voltage" broadcast with the "voltage" extra, for listeners outside
                        // this class.
                        context.sendBroadcast(intent)
                    }
                    //按ui_type处理的JSON数据
                    110 -> {
                        val data = msg.data.getString("data")
                        // Null or empty data is ignored. Data that is not valid JSON makes the
                        // JSONObject constructor throw on the main thread.
                        if (data != null) {
                            if (data.isNotEmpty()) {
                                val json = JSONObject(data)
                                val uiType = json.optString("ui_type", "-1")
                                //ui_type为4时不刷新界面
                                if (uiType != "4") {
                                    DiagnoseConstants.EOBD_UI_TYPE = uiType
                                    //记录是否有氧传感器
                                    if (DiagnoseConstants.EOBD_UI_TYPE == "8") {
                                        val supportO2s = json.optString("supportO2s", "-1")
                                        if (!TextUtils.isEmpty(supportO2s)) {
                                            if (supportO2s.isNotEmpty()) {
                                                // Only "1" is stored. Because of the check above,
                                                // toInt() never sees a value that is not a number
                                                // here.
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
                                        // An empty protocol_type falls back to "-5". A value that
                                        // is not a number would still throw in toInt().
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
                                        // The OBD check timeout is cancelled and set to null on
                                        // every final ui_type, whether "5", "3" or "99", so it
                                        // cannot fire after a result has arrived.
                                        mObdCheckTimeOut?.cancel()
                                        mObdCheckTimeOut = null
                                        mDiagnoseDataBusinessUtil?.mDiagnoseUIDataBusiness?.setbCanShowDialog(
                                            true
                                        )
                                        DiagnoseCreate.OBDStateFunction?.onImResultData(json)
                                    } else if (uiType == "3") {
                                        DiagnoseCreate.OBDStateFunction?.onSupportDiag(false)
                                        mObdCheckTimeOut?.cancel()
                                        mObdCheckTimeOut = null
                                    } else if (uiType == "99") {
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
                    57 -> {
                        // The same key is read again for each expected value. Only the reconnect,
                        // reset and not-quit-car messages change device state; the status and
                        // change-device messages are only logged.
                        writeLog = "device_information_reconnect" == msg.data?.getString(
                            "device_information_key",
                            ""
                        )
                        if (writeLog) {
                            MLog.d(TAG, "DEVICE INFORMATION RECONNECT")
                            // The reconnect flag is set on the device manager before the reconnect
                            // starts, so the driver knows this connection is a reconnect.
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
                    58 -> {
                        // A missing bundle or a missing key counts as false, which clears the
                        // not-quit-car status.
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
                    105 -> {
                        // Type 3 turns on one-request-many-answers mode both in the factory
                        // manager and on the current device. Other types leave it unchanged.
                        if (msg.data.getInt(DiagnoseService.EXTRA_TYPE) == 3) {
                            val device: IPhysics = DeviceFactoryManager.getInstance().currentDevice
                            DeviceFactoryManager.getInstance().setIsSupportOneRequestMoreAnswerDiagnoseMode(true)
                            device.setIsSupportOneRequestMoreAnswerDiagnoseMode(true)
                        }
                    }
                    //断开状态
                    106 -> {
                        // A missing type defaults to 2, so a disconnect message with no bundle is
                        // still logged as a disconnect.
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
        // The service replies through this messenger. It must be built last in init, after the
        // handler exists, because it is a val that the constructor has to assign exactly once.
        mClientMessenger = Messenger(mCallback)
    }

}
