package com.evtavo.diagnosebase

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.listenter.OnDiagnoseDataUpdateListenter
import com.evtavo.diagnosebase.ui.tpms.TpmsGunUtil
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.DiagnoseDeviceConnectManager
import com.evtavo.diagnosebase.utils.deleteTempSo
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagserver.server.OBDFunctionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DiagEnterLogic(
    private val mContext: Context,
    private val groupScene: GroupScene
) : DiagnoseCallback, DefaultLifecycleObserver {

    var isUSBChangeToBluetoothWaitState = false
    private var mConnectWaitDialog: DiagnoseWaitDialog? = null

    private var mIsReconnectOne = false
    private var serialportConnectFailDialog: MessageDialog? = null

    var diagnoseType: DiagnoseMode? = null

    private var mSoftPackId: String? = null


    //诊断数据管理类
    private var mDiagnoseDataBusinessUtil: DiagnoseDataBusinessUtil? = null


    //设备连接管理类
    private var mDiagnoseDeviceConnectManager: DiagnoseDeviceConnectManager? = null


    private var mObdFunctionError: OBDFunctionError? = null

    private var isDiagnoseFlagAfterMenuIsDisplay = false

    //TPMS胎压枪进入全功能使用
    private fun isTpmsDiagnose(): Boolean {
        val tmpDiagnoseRunningInfo = getDiagnoseRunningInfo()
        return "TPMS" == tmpDiagnoseRunningInfo?.softPackageid
    }

    private fun isTpmsGunDiagnose(): Boolean {
        return isTpmsDiagnose() && diagnoseType == DiagnoseMode.TPMS_GUN
    }

    private fun isTpmsDiagnoseBySerialPort(): Boolean {
        return isTpmsDiagnose() && diagnoseType == DiagnoseMode.TPMS_SERIALPORT
    }

    private fun doReconnectProcess(intent: Intent, action: String?) {
        // Only runs on API 23 and above; on older releases this handler does nothing at all, so no
        // exit or reconnect happens there.
        if (Build.VERSION.SDK_INT >= 23) {
            val btState =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 10) //获取蓝牙状态(关闭、打开、正在打开、正在关闭)
            if (btState == BluetoothAdapter.STATE_OFF) {
                val device =
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice?
                val serialno = SPUtils.getInstance().getString("serialNo")
                // Any adapter state change passes; for other actions the broadcast device name
                // must equal the serial number saved under "serialNo". A null device fails this
                // second test.
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED || device?.name == serialno) {
                    //手机安卓6.0以上，蓝牙打开关闭,只要手机蓝牙状态与SN对应上，就可以重连
                    if (DeviceFactoryManager.getInstance().linkMode == 1) {
                        return
                    }
                    if (isDiaging) {
                        if (isDiagnoseFlagAfterMenuIsDisplay) {
                            // diagnoseStatue 1 makes the whole exit path a no-op;
                            // doDisconnectedActionInDiagnoseStatus uses the same check.
                            if (getDiagnoseRunningInfo()?.diagnoseStatue == 1) {
                                return
                            }
                            if (!DeviceFactoryManager.getInstance().resetStatus
                                && DeviceFactoryManager.getInstance().linkMode != 3
                                && !DeviceFactoryManager.getInstance().noQuitCarStatus
                            ) {
                                LogUtils.d(TAG, "current link mode is LINK_MODE_Bluetooth")
                                val currentDevice = DeviceFactoryManager.getInstance().currentDevice
                                // 以蓝牙实际连接状态为准判断是否需要退出
                                if (currentDevice?.state != 2 && !isUSBChangeToBluetoothWaitState) {
                                    val projectConfigProperties = ProjectConfigProperties.getInstance()
                                    if (projectConfigProperties.isNewOBD) {
                                        onExitDiag_OK()
                                        unbindDiagnoseServer()
                                        disconnectDevice()
                                        finish()
                                    } else {
                                        doDisconnectedActionInDiagnoseStatus()
                                    }
                                    // Reached on both branches above, so the Bluetooth link is
                                    // dropped after either a full finish or the dialog path.
                                    mDiagnoseDeviceConnectManager!!.disconnectBluetooth()
                                } else if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "BT_INT")) {
                                    mDiagnoseDeviceConnectManager!!.sendServerMessageWithDeviceInformationDisconnect(true)
                                }
                            }
                        } else {
                            onExitDiag_OK()
                            unbindDiagnoseServer()
                            disconnectDevice()
                            finish()
                        }
                    } else if (DiagnoseConstants.driviceConnStatus) {
                        //如果在连接车型过程中退出
                        if (DeviceFactoryManager.getInstance().linkMode != 3) {
                            mObdFunctionError = OBDFunctionError.CONNECT_CANCEL
                            mDiagnoseDeviceConnectManager?.disconnectBluetooth()
                            LoadDialog.dismiss(groupScene.requireActivity() as Context)
                            unbindDiagnoseServer()
                            disconnectDevice()
                            finish()
                        }
                    } else {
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
                    if (currentDevice?.state != 2) {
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

    private fun dealWithReturnArrayVin(scene: Scene, intent: Intent, isFromNet: Boolean) {
        // Temporary libraries are removed first, whichever branch follows.
        deleteTempSo()

        val vinArray = intent.getStringArrayExtra("VinArray")
        DiagnoseConstants.VIN_CODE = intent.getStringExtra("cur_vin_code")
        var vinArrayStr = ""
        // Automatic lookup needs both a non-empty VIN list and a current VIN; otherwise the user
        // is asked to type the VIN.
        if (vinArray != null && vinArray.isNotEmpty() && !TextUtils.isEmpty(DiagnoseConstants.VIN_CODE)) {
            // Joins the candidates with commas, with no trailing comma, e.g. ["A","B","C"] gives
            // "A,B,C".
            for (i in vinArray.indices) {
                vinArrayStr += if (i == vinArray.size - 1) {
                    vinArray[i]
                } else {
                    vinArray[i] + ","
                }
            }
            if (CommonUtils.isNetworkConnected(scene.requireActivity())) {
                val dataRequest: DiagnoseNetDataRequest = DiagnoseNetDataRequest(scene.lifecycle)
                dataRequest.getVinByAutoSearch(
                    SPUtils.getInstance().getString("serialNo", ""),
                    DiagnoseConstants.VIN_CODE,
                    vinArrayStr,
                    false
                ) { diagCarSoftData ->
                    dataRequest.onDestroy()
                    val carSoftData = ProjectConfigProperties.getInstance().carSoftData
                    carSoftData.oemProVerName = vinArrayStr
                    // The same list with underscores is stored as the project name, e.g. "A,B"
                    // becomes "A_B".
                    carSoftData.oemProjName = vinArrayStr.replace(",", "_")//保存联网成功后的车系
                    carSoftData.softIcon = diagCarSoftData.softIcon

                    // 车控屏显车型名称处理
                    carSoftData.showCarSoftName = if (DiagnoseConstants.isPro) {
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
                    // The modified object is written back explicitly so the singleton holds the
                    // merged data.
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
        // The server is always told of the disconnect first, even when a reconnect dialog is shown
        // next.
        mDiagnoseDeviceConnectManager!!.sendServerMessageWithDeviceInformationDisconnect(true)

        if (isDiaging && isDiagnoseFlagAfterMenuIsDisplay) {
            if (FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "BT_INT")) {
                MLog.d(TAG, "BT_INT = 1")
                // With "BT_INT" support the first drop offers a reconnect and returns. The flag
                // being set means a reconnect was already tried; it is cleared and the exit
                // continues.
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
        // Throws if no running info exists. Status 1 skips the exit dialog.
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
        // Each link mode reports failure differently; every case except 0 during diagnosis also
        // resets the reconnect state.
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
                // Confirming the serial-port failure dialog destroys this logic. The dialog is
                // shown at most once while already visible.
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
                // The hardware-failure dialog only informs; confirming does nothing else.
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
                // For mode 0 the reconnect state is kept while diagnosing, so an ongoing session
                // is not reset by a failed Bluetooth attempt.
                if (!isDiaging) {
                    endDiagnoseWhenConnectFailed()
                }

            }
        }
    }

    private fun endDiagnoseWhenConnectFailed() {
        // Acts only once per reconnect. It clears the flag, then reports link mode and status 1 to
        // the server in that order.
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
        val intent = Intent()
        intent.action = action
        val resolveinfo_list =
            mContext.packageManager.queryBroadcastReceivers(intent, 0)
        return resolveinfo_list.isNotEmpty()
    }

    //反注册广播
    private fun unRegisterBroadcast() {
        if (mBroadCastReceiver != null) {
            MLog.d(TAG, "unregisterReceiver")
            // unregisterReceiver throws if the receiver is not registered; that is ignored so the
            // field is still cleared.
            try {
                mContext?.unregisterReceiver(mBroadCastReceiver!!)
            } catch (e: Exception) {
            }
            mBroadCastReceiver = null
        }
    }

    /**
     * The menu is refreshed first, and only then is the displayed-menu flag read back, so the flag
     * reflects the new UI state.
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
        if (this.isDiagnoseFlagAfterMenuIsDisplay != isDiag) {
            this.isDiagnoseFlagAfterMenuIsDisplay = isDiag
        }

    }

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
        val tmpDiagnoseRunningInfo = getDiagnoseRunningInfo()
        // Without running info the fields and mSoftPackId are left unchanged, but initialisation
        // still continues.
        if (tmpDiagnoseRunningInfo != null) {
            tmpDiagnoseRunningInfo.carSoftName = carSoftname
            tmpDiagnoseRunningInfo.serialNum = sn
            tmpDiagnoseRunningInfo.softPackageid = softPackageId
            tmpDiagnoseRunningInfo.softVersion = softVersion
            tmpDiagnoseRunningInfo.areaID = "COMMON"
            tmpDiagnoseRunningInfo.softLan = language
            mSoftPackId = tmpDiagnoseRunningInfo.softPackageid
        }
        isFixing = false
        // Continues on an IO coroutine so the caller's thread is not blocked; this scope is not
        // tied to any lifecycle.
        MainScope().launch(Dispatchers.IO) {
            initDiagnoseInfoCallback(softPath,this@DiagEnterLogic)
        }
    }
    fun initWaitDialog() {
        // Created once and reused; it cannot be dismissed by touch or back, so code must close it
        // explicitly.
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

    companion object {
        val TAG: String = DiagEnterLogic::class.java.simpleName

        /**
         * These are shared by every instance, so a new DiagEnterLogic sees the previous one's
         * diagnosing state and receiver.
         */
        private var isDiaging = false

        private var isFixing = false

        private var mBroadCastReceiver: BroadcastReceiver? = null
    }

}
