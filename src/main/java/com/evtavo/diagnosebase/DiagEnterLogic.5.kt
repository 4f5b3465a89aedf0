package com.evtavo.diagnosebase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.renvenix.diagnosemodule.IDiagnoseEdgeLogic
import com.renvenix.diagnosemodule.IDiagnoseEdgeLogicCallback
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.DIAGNOSE_LANGUAGE
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.DIAGNOSE_LIB_PATH
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.INPUT_VIN
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.RECORD_CVN
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.RECORD_ENGINESPEED
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.VIN_CODE
import com.renvenix.diagnosemodule.utils.DiagnoseConstants.driviceConnStatus
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.DiagnoseDataBusinessUtil
import com.evtavo.diagnosebase.basic.logic.DiagInterceptor
import com.evtavo.diagnosebase.bean.AutoSearchSoftInfo
import com.evtavo.diagnosebase.bean.DiagConnectBean
import com.evtavo.diagnosebase.bean.DiagnoseBean
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.utils.deleteTempSo
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.diagnosebase.view.InputVINDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DiagEnterLogic(
    private val mContext: Context,
    private val sn: String,
    private val groupScene: GroupScene
) : DiagnoseCallback, DefaultLifecycleObserver {
    companion object {
        private const val TAG = ""
        var isDiaging = false
        var isFixing = false
    }

    private var mIsNewFrame = false
    private var bean: DiagConnectBean? = null
    private var mInputVINDialog: InputVINDialog? = null
    private var mConnectWaitDialog: DiagnoseWaitDialog? = null
    private var mDiagInterceptor: DiagInterceptor? = null
    private var mDiagnoseDataBusinessUtil: DiagnoseDataBusinessUtil? = null
    internal lateinit var diagnoseType: DiagnoseMode

    override fun launchDiagnose(path:String?, language:String?, type: DiagnoseMode) {
        SPUtils.getInstance().put("is_diag_sn", LinkManager.isSupportDiagSnMode())
        SPUtils.getInstance().put("is_dnd_sn", LinkManager.isSupportDndMode())
        // The SN mode flags are stored before this early return, so auto-search-open mode also
        // records them.
        if (type == DiagnoseMode.AUTO_SEARCH_OPEN) {
            deleteAndAddFragment(AutoDiagnoseFragment.getInstance(),null,false)
            return
        }
        // Clearing the pending bean means an earlier reconnect observer does nothing unless this
        // call sets a new bean further down.
        bean = null
        // A null path becomes the text "null" here; "//" is collapsed and a trailing slash is
        // added, so "/sdcard//EOBD2" becomes "/sdcard/EOBD2/".
        var copypath = path?.replace("//", "/").toString()
        if (!copypath.endsWith("/")) copypath += "/"
        // This task runs on IO and is not awaited, so the NEW_FRAME lookup and the branches below
        // run without waiting for it.
        MainScope().launch(Dispatchers.IO) {
            FuncfgUtil.launchDiagnoseTask(copypath, this@DiagEnterLogic)
        }
        if (path != null && ProjectConfigProperties.getInstance().isNewOBD) {
            if (path.contains("EOBD2")) {
                val obdStateFunction = DiagnoseCreate.getOBDStateFunction()
                if (obdStateFunction != null) obdStateFunction.onObdStartCheck()
            }
        }
        mIsNewFrame = FuncfgUtil.getVersionSupSomeFunBoolean(copypath, "NEW_FRAME")
        DIAGNOSE_LIB_PATH = path
        DIAGNOSE_LANGUAGE = language
        if (driviceConnStatus) {
            if (type == DiagnoseMode.DEFAULT) {
                // In DEFAULT mode, cancelling the loading dialog broadcasts
                // ExitDiagnoseWithHomeBtn to leave diagnosis.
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
            // The interceptor is created and started only when both the path and the language are
            // non-empty. Otherwise the wait dialog stays as set up by initWaitDialog and nothing
            // starts.
            if (!TextUtils.isEmpty(copypath) && !TextUtils.isEmpty(language)) {
                mDiagInterceptor =
                    DiagInterceptor(sn, getDiagnoseRunningInfo(), object : IDiagnoseEdgeLogicCallback {
                        override fun diagnoseStartSuccessfully(
                            currentDiagnoseEdgeLogic: IDiagnoseEdgeLogic?,
                            nextDiagnoseEdgeLogic: IDiagnoseEdgeLogic?
                        ) {
                            mConnectWaitDialog?.dismiss()
                            if (mDiagnoseDataBusinessUtil != null) {
                                // The non-null assertion on language relies on the emptiness check
                                // that guards this callback's creation.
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
                            // On failure the dialog is closed first, then the device link is
                            // dropped, exit handling runs, and the scene is finished, in that
                            // order.
                            mConnectWaitDialog?.dismiss()
                            disconnectDevice()
                            doOnExitDiagnose(null)
                            finish()
                        }
                    }, groupScene)
                mDiagInterceptor!!.start()
            }
        } else {
            // A demo path binds the diagnose server directly without a device, except in factory
            // IO test or connect-demo mode.
            if (copypath.contains("DEMO") && !DiagnoseCreate.isFactoryModeIoTest() && !DiagnoseCreate.isConnectDemo() ) {
                mConnectWaitDialog?.dismiss()
                if (!TextUtils.isEmpty(copypath) && !TextUtils.isEmpty(language)) {
                    mDiagnoseDataBusinessUtil?.onBindDiagnoseServer(copypath, language!!)
                }
            } else {
                // Only a default SN recognised as a diagnose device triggers a Bluetooth connect
                // and waits for the reconnect event. Any other SN goes straight to connectDrive.
                if (DiagNameUtil.isDiagDevice(CarIconUtils.getInstance().getDefaultSn())) {
                    BTConnectAction(CarIconUtils.getInstance().getDefaultSn(), "", true).post()
                    // The original path and language are kept, not copypath, so the repeated
                    // launch normalises them again.
                    bean = DiagConnectBean(path, language, type)
                    LiveEventBus
                        .get("diagnose_reconnect", String::class.java)
                        .observe(groupScene, Observer {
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

    fun dealWithReturnVin(scene: Scene, intent: Intent) {
        var vin = ""
        var model = ""
        var engSpd = ""
        var softID = ""
        if (intent.hasExtra("RET_AutoSearchSetArgs")) {
            val ret = intent.getStringExtra("RET_AutoSearchSetArgs")
            MLog.d(TAG, "RET_AutoSearchSetArgs ret:$ret")
            if (scene.activity!=null) {
                deleteTempSo()
            }
            // An empty result clears the VIN shown in the fragment and stops. No auto-search
            // parsing is done in that case.
            if (TextUtils.isEmpty(ret)) {
                val fragment = AutoDiagnoseFragment.getInstance1()
                fragment?.setCarVin("")
                return
            }
            val result = DiagnoseUtils.getResultFromAutoSearch(ret!!)
            VIN_CODE = result?.vin
            var autoSearchSoftInfos: ArrayList<AutoSearchSoftInfo>? = null
            result?.autoSearchSoftInfoArrayList?.let { autoSearchSoftInfos = it }
            if (!autoSearchSoftInfos.isNullOrEmpty()) {
                // Only the first matching software entry is used. Its year is passed to the
                // fragment as the engine-speed argument.
                autoSearchSoftInfos!![0].let {
                    model = it.model
                    engSpd = it.year
                    softID = it.softID
                }

            }
            val fragment = AutoDiagnoseFragment.getInstance1()
            fragment?.setCarVin(VIN_CODE, softID, engSpd)
        } else {
            val vincvn = intent.getStringExtra("VINCVN")
            if (!TextUtils.isEmpty(vincvn)) {
                MLog.i(TAG, "CT_HEAD_RET:$vincvn")
                if (vincvn!!.contains("VIN:")) {
                    // The offset 4 is the length of "VIN:". In "{VIN:ABC123}" the value runs from
                    // just after the tag to the next "}", which gives "ABC123". Each tag needs a
                    // closing "}" after it, because indexOf returns -1 otherwise and substring
                    // throws.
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
                    // The offset 7 is the length of "SoftID:". The same offset applies to
                    // "EngSpd:" below.
                    val index = vincvn.indexOf("SoftID:") + 7
                    val indexEnd = vincvn.indexOf("}", index)
                    softID = vincvn.substring(index, indexEnd)
                }

                if (vincvn.contains("EngSpd:")) {
                    val index = vincvn.indexOf("EngSpd:") + 7
                    val indexEnd = vincvn.indexOf("}", index)
                    RECORD_ENGINESPEED = vincvn.substring(index, indexEnd)
                }
                // The VIN parsed above is saved before deleteTempSo and written back afterwards,
                // so the fragment and later steps see that value.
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
                val fragment = AutoDiagnoseFragment.getInstance1()
                fragment?.setCarVin(vin, softID)
            }
        }
    }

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
        // AIT and ADAS auto-search modes never show the VIN dialog. diagnoseType must be set
        // before this call, because reading an uninitialised lateinit property throws.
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
                            getSn(),
                            "AUTOSEARCH",
                            "AUTOSEARCH",
                            diagnoseRunningInfo?.first!!,
                            groupScene,
                            false,
                            diagnoseRunningInfo.third,
                            DiagnoseMode.AUTOSEARCH_INPUT,
                            text,
                            diagnoseBean = DiagnoseBean().apply {
                                // The new session is started as if the device were connected.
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
}
