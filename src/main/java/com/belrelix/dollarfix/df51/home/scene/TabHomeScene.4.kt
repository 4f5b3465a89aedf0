package com.belrelix.dollarfix.df51.home.scene

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.arialyy.aria.core.download.DownloadTaskListener
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.navigationScene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.belrelix.dollarfix.basic.dialog.CenterAdDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.event.diag.GoDashboardEvent
import com.belrelix.dollarfix.basic.event.diag.GoDatastreamEvent
import com.belrelix.dollarfix.basic.event.diag.GoDiagOBDScanEvent
import com.belrelix.dollarfix.basic.event.diag.GoEVAPTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoFreezeFrameEvent
import com.belrelix.dollarfix.basic.event.diag.GoIMEvent
import com.belrelix.dollarfix.basic.event.diag.GoMilEvent
import com.belrelix.dollarfix.basic.event.diag.GoMonitorTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoOBDFullModelEvent
import com.belrelix.dollarfix.basic.event.diag.GoOBDScanEvent
import com.belrelix.dollarfix.basic.event.diag.GoPerformanceTestingEvent
import com.belrelix.dollarfix.basic.event.diag.GoVehicleInfoEvent
import com.belrelix.dollarfix.basic.event.diag.ResetOilEvent
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.belrelix.dollarfix.basic.interceptor.DiagModeInterceptor
import com.belrelix.dollarfix.basic.interceptor.ELM327ModeInterceptor
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.evtavo.DiagMainScene
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.ADBean
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baseres.R
import com.evtavo.diagnosebase.utils.AutoDiagDownloadUtils
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Advertisement loading, the device-not-detected dialog, diagnostic navigation,
// and the event handlers that open diagnostic screens. Members declared in other
// parts of this class that this code uses:
//
// constructor()
// private val dashboardModeInterceptor
// val userVehicleDao: UserVehicleDao
// private fun dashboardClick(onClickListener: View.OnClickListener)
// fun dismissCenterLoadDialog()
// fun vehicleSelect()
// private fun showUpgradeDownloadBinDialog()
class TabHomeScene : MvvmScene<LayoutTabHomeBinding>(), DownloadTaskListener {
    private var isNeedUpgradeDownloadBin: Boolean = false
    internal val elm327ModeInterceptor: ELM327ModeInterceptor? = ELM327ModeInterceptor(this)
    internal val diagModeInterceptor: DiagModeInterceptor = DiagModeInterceptor(this)
    private var sn: String? = null
    internal var isOBD: Boolean = false

    companion object {
        /**
         * The index argument is stored under "index" for the scene to read from its arguments.
         */
        fun newInstance(index: Int): TabHomeScene {
            val scene = TabHomeScene()
            val bundle = Bundle()
            bundle.putInt("index", index)
            scene.setArguments(bundle)
            return scene
        }
    }

    private fun getAd() {
        scopeNetLife {
            val adDTO =
                Get<String>("http://user.service.example/api/get/advertise/show") {
                }.await()

            val bean = Gson().fromJson<ADBean>(adDTO, ADBean::class.java)
            // Only code 0 is treated as success; any other code shows the server message instead
            // of ads.
            if (null != bean && bean.code == 0){
                bean.data.advertising.forEach {
                    if (it.type == "3"){
                        val intervalTime = SPUtils.getInstance().getLong("LAST_AD_TIME", 0)
                        val time = System.currentTimeMillis() - intervalTime
                        // timing is in seconds and the stored time in milliseconds, e.g. timing 60
                        // means at least 60000 ms must have passed since the last shown ad; with
                        // no stored time the default 0 makes the first ad show at once.
                        if (time > it.timing * 1000){
                            showXpopup(CenterAdDialog(requireActivity(), it, GetAdClickListener(this@TabHomeScene)))
                            // The timestamp is saved after each shown ad, so several type "3" ads
                            // in one response can all show in the same pass but the next load
                            // waits for the interval again.
                            SPUtils.getInstance().put("LAST_AD_TIME", System.currentTimeMillis())
                        }
                    }
                }
            }else{
                // Also reached when parsing yields null, in which case the toast text is the
                // string "null".
                showShortToast(bean?.message.toString())
            }
        }
    }

    /**
     * 定义未检测到设备的弹框
     */
    private var deviceNotDetectedDlg: InfoGlobalBottomDialog? = null

    /**
     * 显示未检测到设备的弹框，可跳转到连接设备或激活设备界面
     */
    internal fun pushDevicesFoundSence() {
        // Rebuilds the dialog only when none exists or the previous one is hidden, so repeated
        // calls while it is visible do not stack dialogs.
        if (deviceNotDetectedDlg == null || !deviceNotDetectedDlg!!.isShow) {
            deviceNotDetectedDlg = InfoGlobalUtil.Builder.buildBottomDialog(requireActivity()) {
                it.setText(InfoGlobalUtil.Ids.tv2Id, R.string.device_not_detected)
                    .setText(InfoGlobalUtil.Ids.tv3Id, R.string.add_device_warmmsg)
                    .setTextGravity(InfoGlobalUtil.Ids.tv3Id, Gravity.CENTER)
                    .setText(InfoGlobalUtil.Ids.actionId, R.string.connect_now_ext)
                    .setText(InfoGlobalUtil.Ids.actionBottomId, R.string.activate_device)
                    .setIconImage({ })
                    .setOnClickListener(InfoGlobalUtil.Ids.closeId) {
                        // Each action dismisses the dialog first so it is not left under the scene
                        // that gets pushed.
                        deviceNotDetectedDlg?.dismiss()
                    }
                    .setOnClickListener(InfoGlobalUtil.Ids.actionId) {
                        deviceNotDetectedDlg?.dismiss()
                        // The connect screen is pushed only after the permissions requested here
                        // are granted.
                        preparePermissions(
                            this@TabHomeScene
                        ) {
                            pushScene(BlindMainActivity::class.java.simpleName)
                        }
                    }
                    .setOnClickListener(InfoGlobalUtil.Ids.actionBottomId) {
                        deviceNotDetectedDlg?.dismiss()
                        pushScene("m.activity_device")
                    }
            }

            deviceNotDetectedDlg?.let { showXpopup(it) }
        }
    }

    /**
     * 跳转到DiagMainScene的自动搜索界面
     */
    fun goDiagAutoSearch() {
        // Clears arguments left from an earlier auto search before the new launch.
        DiagnoseConstants.DIAG_AutoSearchSetArgs = ""
        
        // 检查是否当前设备能连接
        DiagnoseConstants.driviceConnStatus = LinkManager.isStateConnected()
        
        val bundle = Bundle()
        bundle.putString("sn", sn)
        bundle.putString("lan", LangManager.getLanguage().uppercase(Locale.getDefault()))
        bundle.putString("softPId", "AUTOSEARCH")
        // Mode 5 with softPId "AUTOSEARCH" selects the auto search entry of DiagMainScene.
        bundle.putInt("diagMode", 5)

        logEvent("home_diag_click",bundle)
        // The single-task predicate removes any DiagMainScene already on the stack, so only one
        // instance exists after the push.
        val options = PushOptions.Builder()
            .setTranslucent(true)
            .setRemovePredicate(PushOptions.SingleTaskPredicate(DiagMainScene::class.java))
            .build()

        navigationScene?.push(DiagMainScene::class.java, bundle, options)
    }

    internal fun isLogin(callback: () -> Unit) {
        // Without a stored login flag the callback is dropped and a TokenEvent is posted instead;
        // the action is not retried after login.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            EventBus.getDefault().post(TokenEvent())
            return
        }

        callback.invoke()
    }

    /**
     * 经ELM327模式拦截器处理界面跳转，需要升级下载bin时弹出升级提示
     * <p>
     * @param onClickListener 需要进行判断的跳转。
     */
    internal fun performClick(onClickListener: View.OnClickListener) {
        // Set before any check, so even a click the interceptor refuses leaves the scene marked as
        // being in OBD flow.
        isOBD = true
        // When an upgrade of the downloaded bin is pending and diag mode is supported, an accepted
        // click shuts the other two interceptors and shows the upgrade dialog instead of running
        // the click, so the listener stays stored but is not invoked here.
        if (isNeedUpgradeDownloadBin && LinkManager.isSupportDiagMode()) {
            if (elm327ModeInterceptor!!.setOnClickListener(onClickListener)) {
                dashboardModeInterceptor.exit()
                diagModeInterceptor.exit()
                showUpgradeDownloadBinDialog()
                return
            }
        }

        // Reached when no upgrade is pending, when diag mode is unsupported, or when the first
        // check declined the click; the ELM327 interceptor accepting the listener is what decides
        // whether navigation happens at all.
        if (elm327ModeInterceptor!!.setOnClickListener(onClickListener)) {
            dashboardModeInterceptor.exit()
            diagModeInterceptor.exit()
            // Runs the stored listener through the interceptor; passing null means the listener
            // must not rely on the clicked view.
            elm327ModeInterceptor!!.onClick(null)
        }
    }

    private var isReset: Boolean = false

    private var resetSoftPackageId: String = ""
    private var resetSoftFunc: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoFullModelEvent(event: GoOBDFullModelEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("full_model_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoOBDScanEvent(event: GoDiagOBDScanEvent) {
        dismissCenterLoadDialog()
        // Goes straight to EOBD2 diagnosis without the ELM327 interceptor check used by the other
        // handlers.
        AutoDiagDownloadUtils(this).startDiagnose("EOBD2",sn)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoOBDScanEvent(event: GoOBDScanEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene(OBDScanScene.newInstance())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetOilEvent(event: ResetOilEvent) {
        // Without a selected vehicle the user is sent to pick one and the reset request is
        // discarded.
        if (userVehicleDao.selectVehicle == null) {
            vehicleSelect()
            return
        }
        // These fields carry the reset request to the diagnose button click handler, which reads
        // them after performClick below.
        isReset = true
        resetSoftPackageId = event.manufacturer
        resetSoftFunc = event.func
        // If the binding is already gone the click is skipped but isReset stays set.
        binding?.tvDfDiagnose?.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoIMEvent(event: GoIMEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("im_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoMilEvent(event: GoMilEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("mil_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoDashboardEvent(event: GoDashboardEvent) {
        // Dashboard and performance testing share the vehicle chooser; sourceType 0 and 2 tell it
        // which flow started it.
        dashboardClick {
            // The push is forced onto the main thread because the dashboard callback may run
            // elsewhere.
            safeRunMain {
                pushScene(
                    transFragment(
                        ProChoseVehicleFragment(
                            bundleOf(
                                "sourceType" to 0
                            )
                        )
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoPerformanceTestingEvent(event: GoPerformanceTestingEvent) {
        dashboardClick {
            safeRunMain {
                pushScene(
                    transFragment(
                        ProChoseVehicleFragment(
                            bundleOf(
                                "sourceType" to 2
                            )
                        )
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoDatasteamEvent(event: GoDatastreamEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene(DataStreamScene.newInstance())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoFreezeFrameEvent(event: GoFreezeFrameEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("freeze_frame_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoVehicleInfoEvent(event: GoVehicleInfoEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("vehicle_infor_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoMonitorTestEvent(event: GoMonitorTestEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene("monitor_test_scene")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoEVAPTestEvent(event: GoEVAPTestEvent) {
        performClick {
            dismissCenterLoadDialog()
            pushScene(EVAPTestFragment.newInstance())
        }
    }

}
