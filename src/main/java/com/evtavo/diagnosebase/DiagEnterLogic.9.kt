package com.evtavo.diagnosebase

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter
import com.renvenix.diagnosemodule.bean.MultiPageCompData.MultiPageCompUtils
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.evtavo.connect.physics.Constants
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.TPMSModuleControl
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.basic.logic.DiagInterceptor
import com.evtavo.diagnosebase.basic.logic.TransDiagInfoLogic
import com.evtavo.diagnosebase.cloud.DiagnoseLogAutoUploadHelper
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.tts.control.VoiceManager
import com.evtavo.diagnosebase.utils.DiagnoseDeviceConnectManager
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.utils.deleteTempSo
import com.evtavo.diagnosebase.utils.getAssetsPath
import com.evtavo.diagnosebase.utils.getDIAGNOSTICPath
import com.evtavo.diagnosebase.utils.getTempPath
import com.evtavo.diagnosebase.view.BaseDialog
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.InputVINDialog
import com.evtavo.diagserver.server.OBDFunctionError
import com.evtavo.tt.diagnosebases.R
import com.xiaojinzi.component.impl.Router
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class DiagEnterLogic(context: Context, groupScene: GroupScene): DiagnoseCallback,DefaultLifecycleObserver {

    companion object {
        private var isDiaging: Boolean = false
        private lateinit var TAG:String

        @JvmStatic
        private fun exitDiagDialog(diagLogic: DiagEnterLogic, view: View) {

            diagLogic.onExitDiag_OK()
            diagLogic.unbindDiagnoseServer()
            diagLogic.disconnectDevice()
            diagLogic.finish()

        }
    }

    // 诊断界面退出需要
    private var isFinish = false
    private val groupScene : GroupScene = groupScene
    private val mContext: Context = context

    private var mConnectWaitDialog: DiagnoseWaitDialog? = null              // 控制显示等待连接
    private var mInputVINDialog: InputVINDialog? = null                     // 输入框
    private var currentDialog: BaseDialog? = null                           // 当前Dialog
    private var mDiagInterceptor : DiagInterceptor? = null                  // 诊断界面交互逻辑


    // 诊断到主页面抛出的错误码
    private var mObdFunctionError: OBDFunctionError? = null                        // 诊断返回Code
    private var isFixing = false                                            // 是否在修复
    private var mSoftPackId: String? = null
    private var mVolatageValue: Int = 0                                     // 电压值

    private var mIsShowReconnectDialog = false                              // 是否需要显示重新连接窗口
    private var mIsNewFrame = false

    private var mDiagnoseDataBusinessUtil:DiagnoseDataBusinessUtil? = null
    private var mDiagnoseDeviceConnectManager:DiagnoseDeviceConnectManager? = null

    //服务发过来的消息
    private lateinit var mClientMessenger: Messenger

    private var mObdCheckTimeOut: CoroutineScope? = null



    /**
     * Resets the static isDiaging flag, which is shared by every instance, and allows the
     * reconnect dialog again.
     */
    fun onExitDiag_OK() {
        isDiaging = false
        mIsShowReconnectDialog = false
        setNotAllowShowDialog(false)
    }

    /**解绑定诊断服务*/
    fun unbindDiagnoseServer() {

        // Cleared first so the device manager leaves the one-request/many-answers mode before the
        // server is unbound.
        DeviceFactoryManager.getInstance().setIsSupportOneRequestMoreAnswerDiagnoseMode(false)
        if (currentDialog != null){
            if (currentDialog!!.isShowing()) {
                MLog.d(TAG, "currentDialog.dismiss")
                currentDialog?.finish()
            }
        }

        mDiagnoseDataBusinessUtil?.setEnterDiagnose(false)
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
        DiagnoseUtils.firstGetVIN = true
        //退出诊断停止语音播报
        VoiceManager.stopTTS()

        DiagnoseProcessInfoUtil.getInstance().clearEPData()
        // Temporary libraries are deleted after the process data is cleared. Log upload comes last
        // and is attempted on every exit.
        deleteTempSo()

        //退出之后尝试上传诊断日志
        DiagnoseLogAutoUploadHelper.startTestAndUpload()
    }

    fun disconnectDevice() {
        try {
            mConnectWaitDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setIsDiagnoseFlagAfterMenuIsDisplay(false)
        isDiaging = false

        //连接方式不是 0、1、2 时重置设备连接状态
        val linkMode = DeviceFactoryManager.getInstance().getLinkMode()
        // Link modes 0, 1 and 2 keep the global connection flag across an exit. Any other mode
        // clears it, so the next start() treats the device as disconnected unless a TPMS path
        // applies.
        if (linkMode != 0 && linkMode != 1 && linkMode != 2) {
            DiagnoseConstants.driviceConnStatus = false
        }
        // While a repair is running, the connect thread is left alive, so the repair can keep
        // using the link after the diagnosis UI exits.
        if (!isFixing) {
            DeviceFactoryManager.getInstance().stopConnectThread()
        }
    }

    fun doOnExitDiagnose(fragmentName : String? ){
        unbindDiagnoseServer()
        mDiagnoseDataBusinessUtil?.setMDiagnoseRunningInfo(null)
        mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.setCallbackListener(null)
    }

    /**
     * doOnExitDiagnose already calls unbindDiagnoseServer, so the unbind work runs twice here.
     * Every step in it must stay harmless to repeat.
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

    fun finish(){
        LogUtils.e("finish()")
        LoadDialog.dismiss(mContext)
        // The OBD switch callback is sent only for the new OBD flow and only while the scene is
        // still attached (state other than NONE). It reports the last error code and package id.
        if (groupScene != null && groupScene!!.navigationScene != null) {
            if(ProjectConfigProperties.getInstance().isNewOBD && groupScene!!.state != com.bytedance.scene.State.NONE) {
                (DiagnoseCreate.getOBDStateFunction())?.onObdSwitch(mObdFunctionError,mSoftPackId)
            }
        }
        /*根据是否是Activity*/
        val args = groupScene.arguments
        // Scenes opened as an Activity close their host activity. Otherwise the scene is removed
        // from its navigation stack.
        if (args != null && args.getBoolean("isActivity", false) ){
            groupScene?.activity?.let { it.finish() }

        }else{
            groupScene?.navigationScene?.remove(groupScene!!)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 移除消息
        getMHandler()?.removeCallbacksAndMessages(null)
        // 数据处理类清除
        mDiagInterceptor?.onCleared()
        // 显示诊断界面dialog清除
        TransDiagInfoLogic.clearDiaglog()
        mInputVINDialog?.dismissDiaglog()
        DiagnoseCreate.unBindService()
    }

    private fun setNotAllowShowDialog(notAllow: Boolean) {
        val diagnoseUIDataBusiness =
            mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()
        diagnoseUIDataBusiness?.setNotAllowShowReconnectDialog(notAllow)
    }

    override fun start(path: String, language: String) {
        MLog.i(TAG, "服务已启动进入诊断")
        // For the new OBD flow with an EOBD2 package, dialogs from the UI business layer are
        // suppressed before the start request is built.
        if(ProjectConfigProperties.getInstance().isNewOBD && path.contains("EOBD2")){
            mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.setbCanShowDialog(false)
        }
        // Collapses doubled slashes that appear when a base directory ending in "/" is joined with
        // a relative part, so the library path handed to the service is normalized before it is
        // stored or compared.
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
            // softPackageid is uppercased with Locale.ENGLISH, so the "IMM_" prefix matches
            // regardless of the device locale. getDiagnoseRunningInfo() is force-unwrapped here
            // and for VehicleID above, so start() throws if no running info is set.
            if (getDiagnoseRunningInfo()!!.softPackageid.uppercase(Locale.ENGLISH).startsWith("IMM_")) {
                putBoolean("is_immo",true)
            }
            DiagnoseConstants.DIAGNOSE_LIB_PATH.let { putBoolean("isSTD_MulThd_Open", FuncfgUtil.isSTDKeyOpen(getAssetsPath(it), "MulThd")) }
        }

        MLog.e(TAG, "进入诊断信息:" + dataBundle)
        Constants.IS_MENU_SHOW_GRIDVIEW = false
        if (DiagnoseConstants.driviceConnStatus || isTpmsGunDiagnose()
            || isTpmsDiagnoseBySerialPort()){
                MLog.e(TAG, "start: deviceConnectedDiag2,$diagnose_lib_path,$language,$dataBundle")
                deviceConnectedDiag(diagnose_lib_path, language, dataBundle)
        } else {
            Log.e(TAG, "start: deviceConnectedDiag1,$diagnose_lib_path,$language,$dataBundle")
            LoadDialog.dismiss(mContext)
            // Demo mode is detected from the library path alone, case-insensitively. When no
            // device is connected and the path lacks "DEMO", the method stops early, so the
            // DIAG_INPUT_TYPE check at the end never runs on that branch.
            val demoModel = diagnose_lib_path.uppercase(Locale.ROOT).contains("DEMO")//是否是demo模式
            if (demoModel) {
                // Demo packages have no vehicle to read, so a fixed voltage string is published
                // before the service starts, letting the UI show a value.
                DiagnoseConstants.CurrentVehicleVoltage = ("12")
                sendCustomDialog(
                    "100", "90", mContext.getString(
                        R.string.diag_common_title_tips
                    ),
                    mContext.getString(R.string.diag_common_loading_tips), 12
                )
                DiagnoseConstants.DIAGNOSE_LIB_PATH = (diagnose_lib_path)
                DiagnoseConstants.DIAGNOSE_LANGUAGE = (language)
                // The demo start uses message code 1 and sets replyTo to the client messenger. The
                // connected path uses code 6 with no replyTo, so the two start requests differ in
                // more than their code.
                sendServerMessage(Message.obtain(null, 1).apply {
                    replyTo = mClientMessenger
                    data = dataBundle
                })
            } else {
                // 设备未连接且不是demo模式
                getMHandler().sendEmptyMessage(20503)
                return
            }
        }

        // Input type "5" also turns off dialogs. A system scan list is prepared only when the path
        // does not contain "AUTOSEARCH".
        if(DiagnoseConstants.DIAG_INPUT_TYPE == "5") {
            mDiagnoseDataBusinessUtil?.getMDiagnoseUIDataBusiness()?.setbCanShowDialog(false)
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

    override fun onDiagScan() {
        // 打开扫描界面
        // 使用Router的直接跳转
        val scannerScene = Router.with("d.diag_scan")
            .navigateScene()
        // The push result carries the scan text. A String is sent as "01" followed by the hex of
        // its bytes and a trailing "00" terminator. Anything else, including null, sends "00".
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
        LoadDialog.dismiss(mContext)

        sendCustomDialog(
            "100", "90",
            mContext.getString(R.string.diag_common_title_tips), mContext.getString(
                R.string.diag_common_loading_tips
            ), 12
        )

        DiagnoseConstants.DIAGNOSE_LIB_PATH = (diagnose_lib_path)
        DiagnoseConstants.DIAGNOSE_LANGUAGE = (language)

        // The link-mode information is sent before the code 6 start message, presumably so the
        // service knows the transport before it loads the package; keep this order.
        mDiagnoseDeviceConnectManager?.sendServerMessageWithDeviceLinkmodeInformation()
        sendServerMessage(Message.obtain(null, 6).apply {
            data = dataBundle
        })

        // The load dialog is dismissed both before and after the requests are sent, so no dialog
        // opened between the two calls stays on screen once the start message is queued.
        LoadDialog.dismiss(mContext)

    }

}
