package com.evtavo.diagnosebase

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.webkit.WebView

import androidx.lifecycle.DefaultLifecycleObserver

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withIO
import com.evtavo.LoginFunction
import com.evtavo.connect.physics.DPUDownloadbinVersionManager
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.basic.DiagnoseUIDataBusinessCallBack
import com.evtavo.diagnosebase.bean.DiagnoseBean
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.listenter.IAutoDiagnoseListener
import com.evtavo.diagnosebase.listenter.IUploadReportListener
import com.evtavo.diagnosebase.listenter.OnKeyDownListenter
import com.evtavo.diagnosebase.utils.DiagnoseDeviceConnectManager
import com.evtavo.diagnosebase.utils.getLogsPath
import com.evtavo.diagnosebase.utils.getProjectPath
import com.evtavo.diagnosebase.utils.getSpecificLogsPath
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagserver.server.SoftStateInterface

import java.lang.ref.WeakReference
import java.util.Locale

class DiagEnterLogic : DiagnoseCallback, DefaultLifecycleObserver {
    companion object {
        private val TAG = DiagEnterLogic::class.java.simpleName
        private const val MSG_IS_AUTO_DIAG_INPUT_VIN = 20501
        private const val MSG_DRIVE_CONNECTED_STATUS = 20502
        private const val MSG_DPU_DEVICE_CLOSED = 20504
        private const val MSG_DIAG_SERVICE_STATUS_CHECK = 20505
        private const val MSG_DRIVE_DISCONNECTED_STATUS = 20512

        var isDiaging = false

        var isFixing = false //是否在修车
    }

    class WeakReferenceHandler(obj: DiagEnterLogic) : Handler(Looper.getMainLooper()) {
        private val mRef = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            mRef.get()?.run {
                when (msg.what) {
                    MSG_DIAG_SERVICE_STATUS_CHECK -> {
                        if (msg.arg1 == 1) {
                            // Only the arg1 == 1 form of this message is acted on. Each pass
                            // re-posts itself, so the check keeps polling for as long as arg1
                            // stays 1.
                            val isRunning = ServiceUtils.isServiceRunning("com.renvenix.diagnosemodule.service.DiagnoseService")
                            if (isRunning) {
                                // The service is up, so the miss counter resets and the next check
                                // runs after 1000 ms.
                                setCheckServiceNoRunningTime(0)
                                val message = mHandler.obtainMessage(MSG_DIAG_SERVICE_STATUS_CHECK, 1, 0)
                                mHandler.sendMessageDelayed(message, 1000)
                            } else {
                                // A missing service counts as a failure only while a binding is
                                // recorded. Otherwise polling stops quietly and no broadcast is
                                // sent.
                                if (getDiagnoseRunningInfo()!!.isBinding) {
                                    setCheckServiceNoRunningTime(getCheckServiceNoRunningTime() + 1)
                                    // Misses are re-checked every 500 ms. With the counter reset
                                    // on each success, the tenth miss in a row (about 4.5 s after
                                    // the first) sends the error broadcast and ends the polling.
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

                    // msg.obj must be a List<String>. The unchecked cast fails at runtime with any
                    // other type.
                    MSG_IS_AUTO_DIAG_INPUT_VIN -> {
                        // 根据输入vin号进行诊断
                        @Suppress("UNCHECKED_CAST")
                        vinCarDiagnose(
                            groupScene.requireActivity(),
                            (msg.obj as List<String>).toTypedArray()
                        )
                    }
                    MSG_DRIVE_CONNECTED_STATUS -> {
                        // arg1 carries the isRemoteConnected value passed to deviceConnectedCheck.
                        // Any value above zero is treated as a successful connection.
                        if (msg.arg1 > 0) { // 成功
                            // 更新连接状态
                            mContext?.sendBroadcast(Intent("com.renvenix.intent.action.DIAG_CONNECTED"))
                            // The connected flag is set before launchDiagnose runs, so the launch
                            // sees the device as connected.
                            DiagnoseConstants.driviceConnStatus = true
                            launchDiagnose(
                                DiagnoseConstants.DIAGNOSE_LIB_PATH,
                                DiagnoseConstants.DIAGNOSE_LANGUAGE,
                                diagnoseType
                            )
                            mConnectWaitDialog?.dismiss()
                        } else { // 失败
                            // On failure the Bluetooth link is dropped before reconnecting, so
                            // connectDrive starts from a closed link.
                            mDiagnoseDeviceConnectManager!!.disconnectBluetoothPhysicalLink()
                            connectDrive(
                                -1,
                                DiagnoseConstants.DIAGNOSE_LIB_PATH,
                                DiagnoseConstants.DIAGNOSE_LANGUAGE
                            )
                        }
                    }
                    MSG_DRIVE_DISCONNECTED_STATUS -> {
                        connectDrive(
                            -1,
                            DiagnoseConstants.DIAGNOSE_LIB_PATH,
                            DiagnoseConstants.DIAGNOSE_LANGUAGE
                        )
                    }
                    20503 -> {

                    }
                    MSG_DPU_DEVICE_CLOSED -> {
                        // The device-closed broadcast handling is forwarded only while the
                        // connection flag says a device is connected.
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

    private var mConnectWaitDialog: DiagnoseWaitDialog? = null
    internal var diagnoseType: DiagnoseMode? = null
    private var carTypeName: String? = null
    private var mDiagnoseDeviceConnectManager: DiagnoseDeviceConnectManager? = null

    /**
     * This has a side effect: it also stores the upper-cased soft package id in carTypeName. Every
     * read goes through getDiagnoseRunningInfo()!!, so a null running info throws here.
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

    private fun deviceConnectedCheck(isRemoteConnected: Int) {
        // The serial-number check runs off the main thread. The result goes back through mHandler,
        // so MSG_DRIVE_CONNECTED_STATUS is always handled on the main looper.
        scopeNet {
            withIO {
                // 连接成功后检测设备
                val checkDeviceSN = DeviceFactoryManager.getInstance().checkDeviceSN(SoftStateInterface.BIN_VERSION_READABLE)
                MLog.d("initDiagnose", "check device checkDeviceSN: $checkDeviceSN")

                val sendMessage = this@DiagEnterLogic.mHandler.obtainMessage(
                    MSG_DRIVE_CONNECTED_STATUS,
                    isRemoteConnected,
                    0
                )
                // The check result rides along as msg.obj, but the MSG_DRIVE_CONNECTED_STATUS
                // branch only reads arg1.
                sendMessage.obj = checkDeviceSN
                this@DiagEnterLogic.mHandler.sendMessage(sendMessage)
            }
        }
    }

    override fun setMainTitle(mainTitle: String) {

    }

    fun getUIDataBusinessCallBack(): DiagnoseUIDataBusinessCallBack? {
        return mDiagnoseDataBusinessUtil?.getDiagnoseUIListener()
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

    private var mDiagnoseDataBusinessUtil: DiagnoseDataBusinessUtil? = null
    /**
     * The "softPackageId" extra is required. name!! is evaluated before the emptiness check, so a
     * missing extra throws rather than being skipped.
     */
    fun dealWithVinDiagnose(scene: GroupScene, intent: Intent) {

        val name = intent.getStringExtra("softPackageId")
        val type = intent.getStringExtra("DiagInputType") ?: ""

        val mVin = intent.getStringExtra("AUTO_DIAGNOSE_RESULT")
        val serialNo = SPUtils.getInstance().getString("serialNo")


        val paths = intent.getStringExtra("filePaths")
        var language = intent.getStringExtra("language")
        // Soft info from the soft state takes priority: its first value replaces the "filePaths"
        // extra and its third replaces "language". Both end up force-unwrapped, so one of each
        // pair must be non-null.
        val info = DiagnoseCreate.getSoftState()?.getSoftInfo(name!!)


        // The global diagnose constants are changed only when the package id is non-empty. An
        // empty id leaves them and the diagnosis untouched.
        if (!TextUtils.isEmpty(name)) {
            DiagnoseConstants.DIAG_AutoSearchSetArgs =
                "";
            DiagnoseConstants.INPUT_VIN = "1"
            DiagnoseConstants.DIAG_INPUT_TYPE = type
            val path = info?.first ?: paths
            language = info?.third ?: language

            // "5" selects AIT mode and "10" selects ADAS mode. Any other input type, including a
            // missing one, falls back to AUTOSEARCH_ENTER_CAR.
            var diagnoseMode = DiagnoseMode.AUTOSEARCH_ENTER_CAR
            if (type == "5") {
                diagnoseMode = DiagnoseMode.AUTOSEARCH_AIT
            } else if (type == "10") {
                diagnoseMode = DiagnoseMode.AUTOSEARCH_ADAS
            }

            // A missing VIN result is passed on as an empty string, not as null.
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
