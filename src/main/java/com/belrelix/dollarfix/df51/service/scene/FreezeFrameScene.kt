/*
 * Runs an OBD mode 02 freeze-frame read as three chained jobs and shows the outcome in one of
 * three sub-layouts: loading, results or an info panel. dtcTestJob first reads a single frame
 * value, and a stored code leads to pidTestJob, which probes the mode 02 PIDs. Its success leads
 * through preloadData to pidDataJob, which fills the result list. Each job maps its error code the
 * same way, and every end state is set on the main thread by passing a binding to
 * elmViewBindingUtil.setVisible. A full wake lock is held while pidDataJob runs, onStop exits all
 * jobs, and onPostResume starts over unless results are already shown.
 */
package com.belrelix.dollarfix.df51.service.scene

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.util.ELMFrameViewUtil
import com.belrelix.dollarfix.basic.util.ELMReportUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutFreezeFrameBinding
import com.belrelix.dollarfix.df51.service.databinding.LayoutFreezeFrameLoadsuccBinding
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.report.freezeframe.FreezeFrameData
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M01SpecPidUtil
import com.belrelix.dollarfix.elm327.util.pid.M02PidUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.evtavo.toolbar.bar.CommonBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FreezeFrameScene : MvvmScene<LayoutFreezeFrameBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_freeze_frame)
    }

    /**
     * Built in onViewCreated, and the acquire and release helpers dereference it with !!, so they
     * may only run after buildWakeLock.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    private fun buildWakeLock() {
        val powerManager = (requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager)
        // FULL_WAKE_LOCK keeps the screen on and ACQUIRE_CAUSES_WAKEUP turns it on at acquire
        // time, keeping the display awake through the read.
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            FreezeFrameScene::class.java.canonicalName
        )
    }

    fun acquireWakeLock() {
        // Checking isHeld first keeps repeated acquires from stacking reference counts, so one
        // release frees the lock.
        if (!wakeLock!!.isHeld) {
            wakeLock!!.acquire()
        }
    }

    fun releaseWakeLock() {
        // Releasing a reference-counted wake lock that is not held throws, so the check lets both
        // onEnd and onDestroyView call this.
        if (wakeLock!!.isHeld) {
            wakeLock!!.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lock must exist before any job starts, since pidDataJob's onStart acquires it.
        buildWakeLock()
        toolbar.setTitle(com.evtavo.baseres.R.string.freeze_frame)

        toolbar.addRightBtns(
            CommonBtn(imageRes = com.evtavo.baseres.R.drawable.ic_more, tag = CommonBtn.MORE)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the lock if the view goes away while pidDataJob is still running.
        releaseWakeLock()
    }

    override fun initViewModel() {

    }
    
    var elmViewBindingUtil = ELMViewBindingUtil(this)
    var pidLoadingBinding: LayoutPidLoadingBinding? = null
    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null
    var loadsuccBinding: LayoutFreezeFrameLoadsuccBinding? = null

    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        // The read restarts only when the result layout is hidden, so a scene that already shows
        // data keeps it; while the binding is null nothing runs.
        loadsuccBinding?.run {
            if (root.visibility != View.VISIBLE) {
                rescan()
            }
        }
    }

    private fun rescan() {
        dtcTestJob.post()
    }

    private fun report() {
        // The report is built from the current M02PidUtil.pidws, and when buildParentItems returns
        // null no scene opens and nothing is uploaded.
        val pidws = M02PidUtil.pidws
        ELMReportUtil.buildParentItems(pidws, resources, true)?.let {
            val report = ELMReportUtil.buildReport(ThinkReportType.ELM_Freeze_Frame, FreezeFrameData(it))
            ELMReportUtil.startOfflineReportScene(this, report)
            // The same report object goes to the offline report scene and to the upload, which
            // receives the URL-safe Base64 encoder as a function reference.
            ELMReportUtil.uploadReport(EncryptUtil::base64UrlSafeEncode, report)
        }
    }

    override fun onStop() {
        super.onStop()
        elmViewBindingUtil.stopAnim()
        // Exiting all three jobs halts the chain at whatever step it reached, and onPostResume
        // restarts it from dtcTestJob when results were not shown.
        dtcTestJob.exitJob()
        pidTestJob.exitJob()
        pidDataJob.exitJob()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
        if (event.isStateFail()){
            // A failed Bluetooth state closes the scene, since no job can go on without the
            // connection.
            pop()
        }
    }

    override fun isNeedEventBus(): Boolean = true
    override fun isShowToolbar(): Boolean = true

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // The tag MORE must match the button added in onViewCreated and the id in
        // toolbar.setRightVisible.
        if (btn.tag == CommonBtn.MORE){
            showXpopup(
                BottomMenuDialog(requireActivity())
                    .addMenu(
                        SonMenu(tag = rescanMenuTag, txtResId = com.evtavo.baseres.R.string.rescan),
                        SonMenu(tag = feedbackMenuTag, txtResId = com.evtavo.baseres.R.string.app_feedback),
                    ).addMenu(
                        SonMenu(tag = cancelMenuTag, txtResId = com.evtavo.baseres.R.string.baisc_cancel, txtColorResId = com.evtavo.baseres.R.color.text_color_ffcf24),
                    )
                    .setOnMenuListener(object : OnMenuListener {
                        override fun onClick(tag: String, v: BasePopupView) {
                            // The cancel tag, like any other unmatched tag, only dismisses the
                            // menu.
                            when(tag){
                                rescanMenuTag -> {
                                    v.dismiss()
                                    logEvent("freeze_rescan_click")
                                    rescan()
                                }
                                feedbackMenuTag -> {
                                    v.dismiss()
                                    logEvent("freeze_feedback_click")
                                    pushScene("m.FEEDBACK")
                                }
                                else -> v.dismiss()
                            }
                        }
                    })
            )
        }else{
            super.onCommonClick(res, btn)
        }
    }

    /**
     * Requests p02Pidw in mode 02 as a frame, and its result decides whether the fuller read
     * starts at all.
     */
    private val dtcTestJob = object : PidDataJob(OBDMode.m02, pids = arrayListOf(M01SpecPidUtil.p02Pidw) , isFrame = true){
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
            // All three jobs share this error mapping. A stop code shows the no-data-obtained
            // panel. A failure other than no-data or not-supported shows communication failure
            // when unable to connect, and detect failed otherwise. Success and the no-data or
            // not-supported failures go to the else branch.
            when {
                ELMErrorCodeUtil.isStop(errorCode) -> safeRunMain {
                    setNoDataObtainInfo()
                }
                (!succ && !ELMErrorCodeUtil.isNoDataErr(errorCode) && !ELMErrorCodeUtil.isNotSupportErr(errorCode)) -> {
                    if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                        safeRunMain { setCommunicationFailureInfo() }
                    } else {
                        safeRunMain { setDetectFailedInfo() }
                    }
                }
                else -> {
                    // No stored DTC ("P0000" or empty) means there is no freeze frame to read
                    val dtc = pidw?.getPIDV("ab")?.raw
                    safeRunMain {
                        if (dtc.isNullOrEmpty() || dtc == "P0000") {
                            setDataEmptyInfo()
                        } else {
                            // The loading view is shown again before the probe of the mode 02 PID
                            // list starts.
                            elmViewBindingUtil.setVisible(pidLoadingBinding)
                            pidTestJob.post()
                        }
                    }
                }
            }
        }
    }

    private val rescanMenuTag = "1"
    private val feedbackMenuTag = "2"
    private val cancelMenuTag = "3"

    /**
     * Probes M02PidUtil.pids with mid "00", and only the overall succ and errorCode reach
     * onResponse, not per-PID values.
     */
    val pidTestJob = object : PidTestJob(OBDMode.m02, pids = M02PidUtil.pids, mid = "00"){
        override fun onResponse(succ: Boolean, errorCode: String?) {
            when {
                ELMErrorCodeUtil.isStop(errorCode) -> safeRunMain {
                    setNoDataObtainInfo()
                }
                (!succ && !ELMErrorCodeUtil.isNoDataErr(errorCode) && !ELMErrorCodeUtil.isNotSupportErr(errorCode)) -> {
                    if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                        safeRunMain { setCommunicationFailureInfo() }
                    } else {
                        safeRunMain { setDetectFailedInfo() }
                    }
                }
                else -> {
                    // pidws is initialised here, after the probe, and preloadData reads it right
                    // after, so these two calls must stay in this order.
                    M02PidUtil.initPidws(BaseApplication.getInstance())
                    preloadData()
                }
            }
        }
    }

    fun preloadData(){
        // An empty pidws ends in the empty panel without posting pidDataJob.
        if (M02PidUtil.pidws.isEmpty()){
            safeRunMain { setDataEmptyInfo() }
        }else{
            pidDataJob.post()
        }
    }

    private var tag: String? = FreezeFrameScene::class.simpleName
    private var elmDataViewUtil: ELMFrameViewUtil? = null
    private var infoGlobalUtil: InfoGlobalUtil? = null

    override fun initData() {
        super.initData()
        // Each included sub-layout is bound by id and may be null, and listOfNotNull below drops
        // any missing one before it is registered.
        pidLoadingBinding = bindView(com.evtavo.baseres.R.id.pid_loading)
        infoGlobalBinding = bindView(com.evtavo.baseres.R.id.info_global)
        loadsuccBinding = bindView(R.id.datastream_loadexist)
        loadsuccBinding?.run {
            elmDataViewUtil = ELMFrameViewUtil(requireActivity(), rvDs, this@FreezeFrameScene)
            report.setOnClickListener {
                logEvent("freeze_report_click")
                report()
            }
        }
        infoGlobalBinding?.run {
            infoGlobalUtil = InfoGlobalUtil(requireActivity(), this@FreezeFrameScene.view)
        }

        // addDataBindings registers the views that setVisible switches between, while only
        // loadsuccBinding is passed to careDataBindings.
        elmViewBindingUtil
            .reset()
            .setPidLoadingBinding(pidLoadingBinding)
            .addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding, infoGlobalBinding).toTypedArray())
            .careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray())
            .setCareCallback(object : ELMViewBindingUtil.CareCallback { override fun careCallback(visible: Boolean) {
                // The callback applies its visible flag to both the navigation bar background and
                // the MORE button.
                ELMViewBindingUtil.setNbBackgroundColor(nbholder, resources, visible)
                toolbar.setRightVisible(CommonBtn.MORE, visible)
            } })
        
        // The scene starts in the loading state until the first job reports back.
        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    /**
     * Reads values for M02PidUtil.pidws, and the outcome is handled once in onEnd from the job's
     * succ and errorCode.
     */
    private val pidDataJob = object : PidDataJob(OBDMode.m02, pids = M02PidUtil.pidws, isFrame = true){
        override fun onStart() {
            super.onStart()
            safeRunMain {
                // Acquired on the main thread when the read starts, and onEnd releases it on every
                // path.
                acquireWakeLock()
            }
        }
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {

        }
        override fun onEnd() {
            when {
                ELMErrorCodeUtil.isStop(errorCode) -> safeRunMain {
                    setNoDataObtainInfo()
                }

                (!succ && !ELMErrorCodeUtil.isNoDataErr(errorCode) && !ELMErrorCodeUtil.isNotSupportErr(errorCode)) -> {
                    if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                        safeRunMain { setCommunicationFailureInfo() }
                    } else {
                        safeRunMain { setDetectFailedInfo() }
                    }
                }

                else -> {
                    // The list is rebuilt from fresh and filled on the main thread, together with
                    // the visibility switch.
                    safeRunMain {
                        loadsuccBinding?.run {
                            elmDataViewUtil = ELMFrameViewUtil(requireActivity(), rvDs, this@FreezeFrameScene)
                        }
                        // Each PIDV of each PIDW becomes one row, and if no row was added the
                        // empty panel is shown instead of an empty list.
                        M02PidUtil.pidws.forEach { pidw ->
                            pidw.pidvs().forEach {
                                elmDataViewUtil?.add(it)
                            }
                        }
                        if (elmDataViewUtil?.dataIsEmpty() == true){
                            setDataEmptyInfo()
                        }else {
                            elmViewBindingUtil.setVisible(loadsuccBinding)
                        }
                    }
                }
            }
            // Posted after the outcome block, so the lock is freed whichever branch ran, including
            // stop and failure.
            safeRunMain { releaseWakeLock() }
        }
    }

    /**
     * Unlike the three states below, which delegate to InfoGeneralUtil, this one builds its panel
     * here: no-data icon, title, a tip in the shaped style and a transparent background.
     */
    fun setDataEmptyInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        infoGlobalUtil?.run {
            reset()
                .setIconImageRes(com.evtavo.baseres.R.drawable.icon_no_data)
                .setText(InfoGlobalUtil.Ids.tv2Id, com.evtavo.baseres.R.string.no_data_obtained)
                .setTV4Style(InfoGlobalUtil.TV4Style.Shapebg)
                .setText(InfoGlobalUtil.Ids.tv4Id, com.evtavo.baseres.R.string.obd_frozen_empty_tip)
                .build()
                .setBackgroundColor(InfoGlobalUtil.Ids.root, Color.TRANSPARENT)
        }
    }
    fun setNoDataObtainInfo(){
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }
    fun setDetectFailedInfo(){
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil, this)
    }
    fun setCommunicationFailureInfo(){
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil, this)
    }
}
