/*
 * Singleton entry point for diagnosis sessions. It picks the device link mode, launches a session
 * in `Start`, and sends the user to a download scene or activity when the car software package is
 * missing. After a download, it re-enters `Start` with the same arguments. The session state lives
 * in a single `DiagEnterLogic`, a per-session `DiagnoseNetDataRequest` and flags captured at the
 * start of `Start`; most later calls only forward to that logic through `?.`. Link mode, `login`
 * and `bottomBar` calls configure the process ahead of `Start`, and forwarding calls do nothing
 * until a logic exists.
 */
package com.evtavo.diagnosebase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.CarSoftPackTools
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FeedbackUtil
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.DiagnoseUIDataBusinessCallBack
import com.evtavo.diagnosebase.basic.ILoginInterface
import com.evtavo.diagnosebase.basic.IReLoginResultCallback
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.bean.DiagnoseBean
import com.evtavo.diagnosebase.bean.DiagnoseRunningInfo
import com.evtavo.diagnosebase.server.startDownloadAppActivityForResult
import com.evtavo.diagnosebase.tts.control.VoiceManager
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.utils.report.ThinkFileLogic
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagserver.server.OBDFunctionError
import com.evtavo.diagserver.server.OBDFunctionType
import com.evtavo.diagserver.server.OBDStateInterface
import com.evtavo.diagserver.server.SoftStateInterface
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.tt.diagnosebases.R
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.ServiceManager

object DiagnoseCreate {
    private val TAG = "DiagnoseCreate"

    /**
     * Set by `login` and used only by `reqLoginDialogInDiagnosing`; while it is null, re-login
     * requests are dropped silently.
     */
    private var loginFunction: ILoginInterface? = null

    /**
     * Set by `bottomBar` and handed back unchanged by `BottomBar()`.
     */
    private var titleBar: ITitleBarInterface? = null

    /**
     * Resolved once, when the object is first initialised. If the service class cannot be loaded,
     * the `NoClassDefFoundError` is caught and null is kept. `Start` then skips the download
     * check, and `download` falls back to "" for the path and "EN" for the language.
     */
    private val softStateInterface: SoftStateInterface? = try {
        ServiceManager.get(SoftStateInterface::class.java)
    } catch (e: java.lang.NoClassDefFoundError) {
        e.printStackTrace()
        null
    }

    fun getSoftState():SoftStateInterface? = softStateInterface

    /**
     * Created only inside `Start` when `isCreateLogic` is true, and kept across sessions.
     * `destory` does not clear this reference. Every forwarding method uses `?.`, so calls made
     * before the first `Start` are no-ops.
     */
    private var diagEnterLogic: DiagEnterLogic? = null

    var isCn = false

    /**
     * Overwritten with each `Start`'s mode, but only once the download check and the
     * still-diagnosing guard have passed.
     */
    var TPMS_MODEL = DiagnoseMode.TPMS_GUN

    /**
     * Replaced on every `Start` that gets past the guards, and bound to that call's `groupScene`
     * lifecycle.
     */
    private var mNetRequest: DiagnoseNetDataRequest? = null
    /**
     * These four flags, plus `mDiagnoseBean`, are written at the top of `Start`, so the download
     * callbacks can re-issue `Start` with the same values.
     */
    private var mIsFactoryModeIoTest = false
    private var mIsConnectDemo = false
    private var mIsInputVinCode = false
    private var mVinCode = ""
    private var mDiagnoseBean: DiagnoseBean? = null
    /**
     * Reset to true at the start of every `Start`; other code may switch it off during a session.
     */
    var mShowUnplugConnectorTip = true

    fun isFactoryModeIoTest() = mIsFactoryModeIoTest

    fun isConnectDemo() = mIsConnectDemo

    fun isInputVinCode() = mIsInputVinCode

    fun getVinCode() = mVinCode

    fun getNetRequest() = mNetRequest

    // Property forms of the getters, as most Kotlin callers read them.
    val netRequest: DiagnoseNetDataRequest?
        @JvmName("netRequest") get() = mNetRequest

    val softState: SoftStateInterface?
        @JvmName("softState") get() = softStateInterface

    val diagnoseRunningInfo: DiagnoseRunningInfo?
        @JvmName("diagnoseRunningInfo") get() = getDiagnoseRunningInfo()

    val OBDStateFunction: OBDStateInterface?
        @JvmName("OBDStateFunction") get() = mObdFunctionCallBack

    val oBDStateFunction: OBDStateInterface?
        @JvmName("oBDStateFunctionProperty") get() = mObdFunctionCallBack

    private var mObdFunctionCallBack: OBDStateInterface? = null

    /**
     * Returns null until a `Start` with `isCreateLogic` has created the logic.
     */
    fun getDiagnoseRunningInfo(): DiagnoseRunningInfo? {
        return diagEnterLogic?.getDiagnoseRunningInfo()
    }

    /**
     * Builder-style: the link settings go into the `DeviceFactoryManager` singleton, and `this` is
     * returned for chaining before `Start`. This variant writes link mode 0 and the BLE flag.
     */
    fun Bluetooth(isBLE: Boolean): DiagnoseCreate {
        DeviceFactoryManager.getInstance().setLinkMode(0)
        DeviceFactoryManager.getInstance().setIsBLEMode(isBLE)
        return this
    }

    fun SerialPort(): DiagnoseCreate {
        DeviceFactoryManager.getInstance().setLinkMode(2)
        return this
    }

    fun USB(): DiagnoseCreate {
        DeviceFactoryManager.getInstance().setLinkMode(3)
        return this
    }

    /**
     * The download check runs first. If the package is missing, control goes to `download`,
     * directly for AIT mode or after a confirmation dialog otherwise, and `Start` returns;
     * `download` calls `Start` again once the package is installed. Otherwise the previous logic
     * is torn down, a new one is created if requested, and a net request and a think-file record
     * are set up. Auto-search arguments are then chosen by mode before `launchDiagnose`.
     */
    fun Start(
        context: Context, sn: String, carSoftName: String?, packageSoftId: String,
        softPath: String = "", groupScene: GroupScene, isCreateLogic: Boolean, language: String = "EN",
        type: DiagnoseMode = DiagnoseMode.DEFAULT, inputVinCode:String? = "",isFactoryIoTest: Boolean = false, isConnectDemo: Boolean = false, isInputCode: Boolean = false,vinCode:String = "",
        diagnoseBean: DiagnoseBean? = null
    ) {
        mShowUnplugConnectorTip = true
        setFactoryMode(isFactoryIoTest)
        setIsConnectDemo(isConnectDemo)
        setIsInputVinCode(isInputCode)
        setVinCode(vinCode)
        mDiagnoseBean = diagnoseBean
        val softState = softStateInterface
        // The downloaded check uses the ID from `getDownLoadPackageID`, not the raw
        // `packageSoftId`. With no soft-state service, this check is skipped entirely.
        if (softState != null && !softState.isDownload(CarSoftPackTools.getDownLoadPackageID(packageSoftId))) {
            if(type == DiagnoseMode.AUTOSEARCH_AIT){
                download(packageSoftId,groupScene,softPath,language,context,sn,carSoftName,isCreateLogic,type,inputVinCode)
            }else {
                DiagnoseUtils.showDownloadDialogMessage(
                    context,
                    context.getString(
                        R.string.diag_vinscan_download_tip,
                        CommonUtils.getCarNameByPackageID(
                            CarSoftPackTools.getDownLoadPackageID(
                                packageSoftId
                            )
                        )
                    )
                ) {
                    download(packageSoftId,groupScene,softPath,language,context,sn,carSoftName,isCreateLogic,type,inputVinCode)
                }
            }
            return
        }

        val version = CarSoftPackTools.getVersionByPath(softPath)
        LogUtils.d("传入的诊断路径$softPath")
        // The old logic's `onDestroy` runs before the guard below, so it is torn down even when
        // this call then returns early.
        diagEnterLogic?.onDestroy(groupScene)
        // While a session is still flagged as diagnosing, a new `Start` is ignored. The one
        // exception is `AUTOSEARCH_ENTER_CAR`.
        if (diagEnterLogic != null && DiagEnterLogic.isDiaging && type != DiagnoseMode.AUTOSEARCH_ENTER_CAR) {
            return
        }
        // With `isCreateLogic` false, the previous logic is reused. If none exists, the net
        // request and think-file record are still made, but nothing launches.
        if (isCreateLogic) {
            diagEnterLogic = DiagEnterLogic(context, sn, groupScene,type)
        }
        DiagnoseConstants.isAutoDiagnose = false
        val netRequest = DiagnoseNetDataRequest(groupScene.lifecycle)
        mNetRequest = netRequest

        ThinkFileLogic.saveThinkFileRecordWhenDiagnoseStart(sn, packageSoftId, version)
        diagnoseBean?.recoverDiagnoseInfo()
        diagEnterLogic?.initDiagnoseInfo(softPath, sn, carSoftName, packageSoftId, version, language)
        TPMS_MODEL = type
        // Default auto-search passes `type.autoType` as the arguments. If the package supports
        // `QUICKVIN` and a non-empty offline VIN is stored, the arguments become the
        // `AUTOSEARCH_OFFLINE` template formatted with that VIN.
        if (packageSoftId == "AUTOSEARCH" && type == DiagnoseMode.AUTOSEARCH_DEFAULT) {
            DiagnoseConstants.DIAG_AutoSearchSetArgs = type.autoType
            if(FuncfgUtil.isAutosearchSupportFunType(softPath,"QUICKVIN")){
                val vinCode =  SPUtils.getInstance().getString(DiagnoseConstants.EOBD_OFFLINE_VIN,"")
                if(vinCode.isNotEmpty()){
                    DiagnoseConstants.DIAG_AutoSearchSetArgs =  String.format(DiagnoseMode.AUTOSEARCH_OFFLINE.autoType,SPUtils.getInstance().getString(DiagnoseConstants.EOBD_OFFLINE_VIN,""))
                }
            }
            LogUtils.d("AutoSearch 进入参数=${DiagnoseConstants.DIAG_AutoSearchSetArgs}")
            // When ECU-ID software is required but not installed, a dialog offers to download it
            // under pid "ECUAID". A result of 0 destroys the session, and any other non-null
            // result retries `Start`. The retry passes only the first ten arguments, so the
            // factory, demo and input-code flags, the VIN and the bean revert to their defaults.
            if (DiagnoseUtils.isConfigEcuid() && !DiagnoseUtils.checkEcuidSoftExist()) {
                var string = context.getString(R.string.diag_ecuaid_notdown)
                string = String.format(string, context.getString(R.string.diag_ECUAID))
                DiagnoseUtils.showDownloadDialogMessage(context, string) {
                    try {
                        val ft = Router.with("d.download").navigateScene()
                        val bundle = Bundle()
                        bundle.putString("pid", "ECUAID")
                        ft?.arguments = bundle
                        if (ft != null) NavigationSceneGetter.requireNavigationScene(groupScene).push(
                            ft.javaClass, bundle, PushOptions.Builder()
                                .setPushResultCallback {
                                    if (it != null) {
                                        if (it == 0) {
                                            DiagnoseCreate.destory()
                                        }else{
                                            Start(context, sn, carSoftName, packageSoftId, softPath, groupScene, isCreateLogic, language, type,inputVinCode)
                                        }
                                    }
                                }.build()
                        )
                    }catch (e:java.lang.NoClassDefFoundError){
                        e.printStackTrace()
                    }

                }
                // The launch is deferred; only the download result callback can continue it.
                return
            }
        } else if (packageSoftId == "AUTOSEARCH" && type == DiagnoseMode.AUTOSEARCH_INPUT) {
            // `inputVinCode` fills the `AUTOSEARCH_INPUT` template. A null value is formatted by
            // `String.format` as the text "null".
            val diagnoseParams =  String.format(DiagnoseMode.AUTOSEARCH_INPUT.autoType,inputVinCode)
            MLog.d(TAG,"diagnoseParams: $diagnoseParams")
            DiagnoseConstants.DIAG_AutoSearchSetArgs= diagnoseParams
        } else if (type == DiagnoseMode.AUTOSEARCH_AIT) {
            // AIT mode turns on quick-check printing, sets input type "5", and binds the voice
            // service that `download` later speaks through.
            DiagnoseConstants.IS_QUICK_CHECK_PRINT = true
            DiagnoseConstants.DIAG_AutoSearchSetArgs = DiagnoseMode.AUTOSEARCH_AIT.autoType
            DiagnoseConstants.DIAG_INPUT_TYPE = "5"
            VoiceManager.bindVoiceServer()
        } else if (type == DiagnoseMode.AUTOSEARCH_ADAS){
            // ADAS mode reuses the AIT auto-search arguments but sets input type "10".
            DiagnoseConstants.DIAG_AutoSearchSetArgs = DiagnoseMode.AUTOSEARCH_AIT.autoType
            DiagnoseConstants.DIAG_INPUT_TYPE = "10"
        }
        // A plain demo package, with neither factory IO test nor connect-demo set, launches at
        // once and returns. The start time below is therefore never recorded for it.
        if (packageSoftId == "DEMO" && !isFactoryIoTest && !isConnectDemo) {
            diagEnterLogic?.launchDiagnose(softPath, language, type)
            MLog.i(TAG, "启动诊断路径$softPath")
            return
        } else {
            // Both branches make the same `launchDiagnose` call, so the link mode and connection
            // state do not change the result here.
            if (DeviceFactoryManager.getInstance().queryLinkMode(context) == 0 && !DiagnoseConstants.driviceConnStatus
                    && type != DiagnoseMode.TPMS_GUN && type != DiagnoseMode.TPMS_SERIALPORT
            ) {
                diagEnterLogic?.launchDiagnose(softPath, language, type)
            } else {
                diagEnterLogic?.launchDiagnose(softPath, language, type)
            }
        }

        // The start time is recorded only on the non-demo path; `unBindService` records the
        // matching end time.
        diagEnterLogic?.getDiagnoseRunningInfo()?.setDiagStartTime(System.currentTimeMillis())
    }

    /**
     * In AIT mode, speaks that the software is missing, then opens the download UI. If the
     * "d.download" router scene exists, it is pushed with the package ID. On result 0, the session
     * is destroyed and the scene popped; in AIT mode, failure is also spoken and `exitDiagnose(4)`
     * is called. On any other non-null result, an empty path or language is filled from the soft
     * state, and `Start` is called again. `NoClassDefFoundError` from missing router or scene
     * classes is caught and only printed.
     */
    private fun download(
        packageSoftId: String,
        groupScene: GroupScene,
        softPath: String,
        language: String,
        context: Context,
        sn: String,
        carSoftName: String?,
        isCreateLogic: Boolean,
        type: DiagnoseMode,
        inputVinCode: String?
    ) {
        try {
            if(type == DiagnoseMode.AUTOSEARCH_AIT){
                VoiceManager.speak(
                    context.getString(
                        R.string.diag_soft_not_download,
                        carSoftName
                    )
                )
            }
            val ft = Router.with("d.download").navigateScene()
            if (ft != null) {
                val bundle = Bundle()
                val downPackageID = CarSoftPackTools.getDownLoadPackageID(packageSoftId)
                bundle.putString("pid", downPackageID)
                ft.arguments = bundle
                NavigationSceneGetter.requireNavigationScene(groupScene).push(ft.javaClass, bundle, PushOptions.Builder()
                    .setPushResultCallback {
                    if(it!=null) {
                        if (it == 0) {
                            DiagnoseCreate.destory()
                            groupScene.navigationScene?.pop()
                            if (type == DiagnoseMode.AUTOSEARCH_AIT) {
                                VoiceManager.speak(
                                    context.getString(
                                        R.string.diag_soft_download_fail,
                                        carSoftName
                                    )
                                )
                                DiagnoseCreate.exitDiagnose(4)
                            }
                        } else {
                            if (type == DiagnoseMode.AUTOSEARCH_AIT) {
                                VoiceManager.speak(
                                    context.getString(
                                        R.string.diag_soft_download_success,
                                        carSoftName
                                    )
                                )
                            }
                            // `getSoftInfo` is read as a triple: `first` supplies the install path
                            // and `third` the language, falling back to "" and "EN".
                            var softPaths = softPath
                            if (softPath.isEmpty()) {
                                softPaths = getSoftState()?.getSoftInfo(packageSoftId)?.first
                                    ?: ""
                            }
                            var languages = language
                            if (language.isEmpty()) {
                                languages =
                                    getSoftState()?.getSoftInfo(packageSoftId)?.third ?: "EN"
                            }
                            // The relaunch passes the flags and bean saved by the earlier `Start`,
                            // so the retried session matches the one that triggered the download.
                            Start(
                                context, sn, carSoftName, packageSoftId, softPaths, groupScene,
                                isCreateLogic,
                                languages,
                                type,
                                inputVinCode,
                                mIsFactoryModeIoTest,
                                mIsConnectDemo,
                                mIsInputVinCode,
                                mVinCode,
                                mDiagnoseBean
                            )
                        }
                    }
                }.build())
            } else {
                // Fallback when no router scene is registered: an activity is started for the
                // download. Only a "result" extra equal to `Activity.RESULT_OK` relaunches. A
                // missing extra defaults to 0, which is not `RESULT_OK`, so it ends the flow.
                groupScene.startDownloadAppActivityForResult("softDownload", {
                    it.putExtra(
                        "pid",
                        CarSoftPackTools.getDownLoadPackageID(packageSoftId)
                    )
                }) {
                    if (it?.data?.getIntExtra("result", 0) == Activity.RESULT_OK) {
                        var softPaths = softPath
                        if (softPath.isEmpty()) {
                            softPaths = getSoftState()?.getSoftInfo(packageSoftId)?.first ?: ""
                        }
                        var languages = language
                        if (language.isEmpty()) {
                            languages = getSoftState()?.getSoftInfo(packageSoftId)?.third ?: "EN"
                        }
                        Start(
                            context,
                            sn,
                            carSoftName,
                            packageSoftId,
                            softPaths,
                            groupScene,
                            isCreateLogic,
                            languages,
                            type,
                            inputVinCode,
                            mIsFactoryModeIoTest,
                            mIsConnectDemo,
                            mIsInputVinCode,
                            mVinCode,
                            mDiagnoseBean
                        )
                    }
                }
            }
        }catch (e:java.lang.NoClassDefFoundError){
            e.printStackTrace()
        }
    }

    /**
     * "demo_isauto" is written only when the flag is true, so a stored true stays in preferences
     * after a later call with false.
     */
    private fun setFactoryMode(isFactoryIoTest: Boolean) {
        mIsFactoryModeIoTest = isFactoryIoTest
        if (mIsFactoryModeIoTest) {
            SPUtils.getInstance().put("demo_isauto",mIsFactoryModeIoTest)
        }
    }

    private fun setIsConnectDemo(isConnectDemo: Boolean) {
        mIsConnectDemo = isConnectDemo
    }

    private fun setIsInputVinCode(isInputCode: Boolean) {
        mIsInputVinCode = isInputCode
    }

    private fun setVinCode(vinCode: String) {
        mVinCode = vinCode
    }

    /**
     * Marks the device as disconnected before unbinding, and stamps the session end time paired
     * with the start time set in `Start`.
     */
    fun unBindService() {
        DiagnoseConstants.driviceConnStatus = false
        //解绑诊断插件
        diagEnterLogic?.unbindDiagnoseServer()
        diagEnterLogic?.getDiagnoseRunningInfo()?.setDiagEndTime(System.currentTimeMillis())
    }

    fun login(login: ILoginInterface): DiagnoseCreate {
        loginFunction = login
        return this
    }

    fun bottomBar(bootmBar: ITitleBarInterface): DiagnoseCreate {
        titleBar = bootmBar
        return this
    }

    fun BottomBar() = titleBar

    fun reqLoginDialogInDiagnosing(resultCallback: IReLoginResultCallback){
        loginFunction?.login(resultCallback)
    }

    fun sendDiagnoseMessage(type: String?, cmd: String?, size: Int) {
        diagEnterLogic?.SendFeedbackMessage(type, cmd, size)
    }

    fun sendDiagnoseByteMessage(type: String?, byte: ByteArray) {
        diagEnterLogic?.SendByteDataFeedbackMessage(type, byte)
    }

    fun sendDiagnoseMaskMessage(type: String, maskList: ArrayList<String>, size: Int) {
        diagEnterLogic?.SendFeedbackMaskMessage(type, maskList, size)
    }

    fun sendCustomDialog(type: String?, ui_type: String?, title:String?,message: String?, size: Int) {
        diagEnterLogic?.sendCustomDialog(type, ui_type,title, message, size)
    }


    /**
     * Fixed type, UI-type and size values select the loading dialog within `sendCustomDialog`.
     */
    fun sendDiagLoadingDialog(title:String?,message: String?) {
        diagEnterLogic?.sendCustomDialog("100", "90" ,title, message, 12)
    }

    fun sendDiagnoseDataStreamPageMessage(
        type: String?,
        cmd: String?,
        page: Int,
        size: Int,
    ) {
        diagEnterLogic?.SendFeedbackPageStreamMessage(type, cmd, page, size)
    }

    /**
     * Returns whether a logic existed. The reference is kept, so later forwarding calls still
     * reach the destroyed instance until the next `Start` replaces it.
     */
    fun destory(): Boolean {
        diagEnterLogic?.destory()
        DiagnoseConstants.isAutoDiagnose = false
        return diagEnterLogic !== null
    }

    /**
     * The type code is passed through unchanged; `download` uses 4 after a failed AIT download.
     */
    fun exitDiagnose(type : Int = 0) {
        diagEnterLogic?.exitDiagnoseRunning(type)
    }

    fun isNewFrame():Boolean {
        return diagEnterLogic?.isNewFrame() ?: false
    }

    fun setDatastreamRecordFlag(flag : Boolean, size: Int) {
        diagEnterLogic?.setDatastreamRecordFlag(flag, size)
    }

    /**
     * Builds a raw message with code 29, sets `replyTo` to the logic's client messenger and
     * carries the data type and bytes under "type" and "cmd". With no logic, the message is
     * created but never sent.
     */
    fun sendEventData2DiagSoft(
        dataType: Int,
        data: ByteArray,
    ) {
        val msg = Message.obtain(null, 29)
        msg.replyTo = diagEnterLogic?.getClientMessage()
        val bundle = Bundle()
        bundle.putInt("type", dataType)
        bundle.putByteArray("cmd", data)
        msg.data = bundle
        diagEnterLogic?.sendServerMessage(msg)
    }

    fun sendEventDataTpmsGunSoft(message: ByteArray) {
        diagEnterLogic?.SendEventDataTpmsgunSoft(message)
    }

    fun getUIDataBusinessCallBack(): DiagnoseUIDataBusinessCallBack? {
        return diagEnterLogic?.getUIDataBusinessCallBack()
    }

    /**
     * 蓝牙链接
     */
    private fun blueConnect(context: Context, sn: String, result: (Int) -> Unit) {
        diagEnterLogic?.finish()
    }

    fun dealDiagnoseWithVin(scene: GroupScene, intent: Intent) {
        diagEnterLogic?.dealWithVinDiagnose(scene, intent)
    }

    fun replaceScene(scene: Scene, bundle: Bundle?) {
        diagEnterLogic?.deleteAndAddFragment(scene, bundle, false, false)
    }

    /**
     * The TPMS request flag must be set on the device manager before the "82" byte message is
     * sent.
     */
    fun connectDriverForTPMSDiagnose() {
        DeviceFactoryManager.getInstance().setTPMSDiagnoseRequestStatus(true)
        sendDiagnoseByteMessage("82", byteArrayOf(0, 0, 1, 1))
    }

    fun setOBDStateFunction(obdstateinterface: OBDStateInterface) {
        mObdFunctionCallBack = obdstateinterface
    }

    fun getOBDStateFunction(): OBDStateInterface? {
        return mObdFunctionCallBack
    }

    /**
     * For EOBD UI type "5", a menu command is sent. Without a sensor, the oxygen-sensor function
     * shows a "not supported" dialog and returns, and the board-monitor, EVAP and version-info
     * functions are shifted down by one. For example, a function value of 5 becomes 4, and the
     * command is `intToHexBytes("4")` followed by `intToHexBytes("0")`. UI type "3" reports the
     * feature as unsupported. Any other type stores the function for a scan, and cancelling the
     * wait dialog resets it to -1.
     */
    fun enterOBDFunction(functionType: OBDFunctionType) {
        if(DiagnoseConstants.EOBD_UI_TYPE=="5") {
            var functionCode = functionType.function
            if (!DiagnoseConstants.EOBD_HAS_SENSOR) {
                if (functionType == OBDFunctionType.OXYGEN_SENSOR) {
                    val dialog = MessageDialog(ActivityUtils.getTopActivity(), StringUtils.getString(R.string.diag_not_supported))
                    dialog.setAlphaOnClickListener(StringUtils.getString(R.string.diag_sure),true){
                        dialog.dismiss()
                    }
                    dialog.show()
                    return
                } else if (functionType == OBDFunctionType.BOARD_MONITOR || functionType == OBDFunctionType.EVAP_TEST || functionType == OBDFunctionType.VERSION_INFO) {
                    functionCode = functionType.function - 1
                }
            }
            val command = ByteHexHelper.intToHexBytes(functionCode.toString()) + ByteHexHelper.intToHexBytes("0")
            sendDiagnoseMessage(FeedbackUtil.getMenuListType(), command, 3)
        }else if(DiagnoseConstants.EOBD_UI_TYPE == "3"){
            getOBDStateFunction()?.onSupportDiag(false)
        }else{
            getOBDStateFunction()?.showWaitDialog {
                DiagnoseConstants.EOBD_FUNCTION_TYPE = -1
            }
            DiagnoseConstants.EOBD_FUNCTION_TYPE = functionType.function
            LogUtils.d("OBD IM 正在扫描。。${functionType.description}")
        }
    }

    /**
     * Stored on the current logic; dropped if none exists.
     */
    fun setOBDFunctionError(erro:OBDFunctionError) {
        diagEnterLogic?.mObdFunctionError = erro
    }
}
