/*
 * The scene probes an ELM327 link for oxygen sensor monitor results and shows them as an
 * expandable list, or shows an info panel when there are none. rescan() starts a chain of jobs.
 * m01PidTestJob leads to m01PidDataJob, which fills O2MidUtil's ids and posts m05PidTestJob. That
 * job fills M05PidUtil.pidws, and preloadData() then posts pidDataJob, which fills pidAdapter and
 * shows loadsuccBinding. Each job callback maps its error code onto one of the four set*Info
 * panels, and onStop exits every job so that onPostResume can start a fresh scan.
 */
package com.belrelix.dollarfix.df51.service.scene

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.elm327job.O2PidTestJob
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.event.diag.GoMonitorTestEvent
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.basic.util.ELMReportUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.view.adapter.O2PidSonAdapter
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutO2Binding
import com.belrelix.dollarfix.df51.service.databinding.LayoutO2LoadsuccBinding
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.bean.PidValueMapBean
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.report.o2.O2Data
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.O2MidUtil
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.belrelix.dollarfix.elm327.util.pid.M05PidUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.evtavo.toolbar.bar.CommonBtn

class O2Sence : MvvmScene<LayoutO2Binding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_o2)
    }

    /**
     * Switches which bound layout is visible. Every success and failure path ends in a setVisible
     * call on it, after initData has registered the layouts.
     */
    val elmViewBindingUtil = ELMViewBindingUtil(this)
    /**
     * Null until onViewCreated builds it. acquireWakeLock and releaseWakeLock dereference it with
     * !!, so they may only run after onViewCreated.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Builds a full wake lock that also turns the screen on when acquired, tagged with
     * FreezeFrameScene's canonical class name.
     */
    private fun buildWakeLock() {
        val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP,
            FreezeFrameScene::class.java.canonicalName
        )
    }

    /**
     * The isHeld check keeps repeated pidDataJob starts from acquiring the lock more than once.
     */
    fun acquireWakeLock() {
        if (!wakeLock!!.isHeld)
            wakeLock!!.acquire()
    }

    /**
     * Releases only a held lock, so both pidDataJob.onEnd and onDestroyView can call this without
     * conflict.
     */
    fun releaseWakeLock() {
        if (wakeLock!!.isHeld)
            wakeLock!!.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, before initData and onPostResume can post any job that calls
        // acquireWakeLock.
        buildWakeLock()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers the case where the view goes away while pidDataJob still holds the lock.
        releaseWakeLock()
    }

    /**
     * Bound in initData and null before then. It may also stay null if the layout lacks the view,
     * so every use goes through ?. or let.
     */
    var loadsuccBinding: LayoutO2LoadsuccBinding? = null
    private var pidLoadingBinding: LayoutPidLoadingBinding? = null
    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null
    private var infoGlobalUtil: InfoGlobalUtil? = null
    private var pidAdapter: PidAdapter? = null

    /**
     * Shows one row per mid, titled with its description. Each row has a collapsible nested list
     * of that mid's PIDV values, drawn by O2PidSonAdapter.
     */
    inner class PidAdapter(layoutResId: Int) :
        BaseQuickAdapter<PidValueMapBean, BaseViewHolder>(layoutResId) {
        /**
         * Shows the hide arrow while the nested list is open and the expand arrow while it is
         * gone.
         */
        private fun setExpandImage(reportSon: View, expand: ImageView) {
            expand.setImageResource(
                if (reportSon.isVisible) {
                    com.evtavo.baseres.R.drawable.icon_arraw_hide
                } else {
                    com.evtavo.baseres.R.drawable.icon_arraw_expand
                }
            )
        }

        override fun convert(holder: BaseViewHolder, item: PidValueMapBean) {
            // The row's own value, unit and imperial views are hidden, because the values appear
            // only in the nested list.
            holder.setGone(com.evtavo.baseres.R.id.tv_val, true)
            holder.setGone(com.evtavo.baseres.R.id.tv_unit, true)
            holder.setGone(com.evtavo.baseres.R.id.imperial, true)

            val expand = holder.getView<ImageView>(com.evtavo.baseres.R.id.expand)
            val rvSon = holder.getView<RecyclerView>(com.evtavo.baseres.R.id.rvSon)
            val tvTitle = holder.getView<TextView>(com.evtavo.baseres.R.id.tv_title)
            tvTitle.text = item.mTitle
            tvTitle.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            // Tapping anywhere on the row toggles the nested list, then re-syncs the arrow to the
            // new state.
            holder.itemView.setOnClickListener {
                rvSon.visibility = if (rvSon.isVisible) View.GONE else View.VISIBLE
                setExpandImage(rvSon, expand)
            }

            // A new layout manager and child adapter are built on every bind, so a recycled holder
            // never keeps the previous item's child adapter.
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rvSon.layoutManager = linearLayoutManager
            val sonPidAdapter = O2PidSonAdapter(this@O2Sence, com.evtavo.baseres.R.layout.baseres_item_o2_pid_son)
            rvSon.adapter = sonPidAdapter

            val itemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
            itemDecoration.setDrawable(
                ColorDrawable(
                    context.getColor(
                        com.evtavo.baseres.R.color.bg_color_404040
                    )
                )
            )
            itemDecoration.setHeight(context.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_1))
            // The divider is added only once per RecyclerView. Without this check, each rebind of
            // a recycled holder would stack another divider.
            if (rvSon.itemDecorationCount == 0) rvSon.addItemDecoration(itemDecoration)

            // The child list is replaced with this item's values, so no entries remain from
            // whatever item the holder showed before.
            sonPidAdapter.data.clear()
            sonPidAdapter.data.addAll(item.mDataList)

            // A recycled holder can carry over rvSon's visibility from an earlier item, so the
            // arrow is set from the current visibility and not assumed collapsed.
            setExpandImage(rvSon, expand)
        }
    }

    /**
     * Does nothing unless pidws is non-empty and buildParentItems returns items. Otherwise it
     * opens the offline report scene and uploads the same report with the URL-safe base64 encoder.
     */
    private fun report() {
        if (M05PidUtil.pidws.isNotEmpty()) {
            val parentItems = ELMReportUtil.buildParentItems(
                M05PidUtil.pidws,
                resources,
                true, OBDMode.m05
            )
            if (parentItems != null) {
                var reportData = ELMReportUtil.buildReport(
                    ThinkReportType.ELM_O2_Sensor_Monitor,
                    O2Data(parentItems)
                )
                ELMReportUtil.startOfflineReportScene(this, reportData)
                ELMReportUtil.uploadReport(EncryptUtil::base64UrlSafeEncode, reportData)
            }
        }
    }

    override fun initViewModel() {}

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.o2_sensor_monitor)
        // Tag MORE is shared with onCommonClick and with setRightVisible in careCallback. All
        // three must use the same value.
        toolbar.addRightBtns(
            CommonBtn(imageRes = com.evtavo.baseres.R.drawable.ic_more, tag = CommonBtn.MORE)
        )


        // Any of these lookups may return null; the code below tolerates each missing layout on
        // its own.
        pidLoadingBinding = bindView(com.evtavo.baseres.R.id.pid_loading)
        loadsuccBinding = bindView(R.id.o2_loadsucc)
        infoGlobalBinding = bindView(com.evtavo.baseres.R.id.info_global)

        loadsuccBinding?.let {
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.rv.layoutManager = layoutManager
            // The adapter is created only when the results layout exists. pidDataJob uses
            // pidAdapter?.apply, so a null adapter just leaves the data unset.
            pidAdapter = PidAdapter(com.evtavo.baseres.R.layout.item_pid)
            it.rv.adapter = pidAdapter

            it.report.setOnClickListener {
                logEvent("o2_report_click")
                report()
            }
        }

        // Without the info layout there is no InfoGlobalUtil, and the set*Info methods then only
        // switch visibility, since their util calls use ?. .
        if (infoGlobalBinding != null) {
            infoGlobalUtil = InfoGlobalUtil(requireActivity(), view)
        }

        // Registers the loading layout and the layouts the util may show. The callback receives a
        // visibility flag for the results layout and uses it to set the nbholder background and to
        // show or hide the MORE button.
        elmViewBindingUtil.reset()
            .setPidLoadingBinding(pidLoadingBinding)
            .addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding, infoGlobalBinding).toTypedArray())
            .careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray())
            .setCareCallback(object : ELMViewBindingUtil.CareCallback {
                override fun careCallback(visible: Boolean) {
                    ELMViewBindingUtil.setNbBackgroundColor(
                        nbholder,
                        resources,
                        visible
                    )
                    toolbar.setRightVisible(CommonBtn.MORE, visible)
                }
            })
        // The loading panel starts visible. The scan itself starts from onPostResume, which sees
        // the results layout not yet visible.
        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    /**
     * Every job is told to exit when the scene stops, so no callback keeps driving the UI in the
     * background. onPostResume rescans on return if no results were shown.
     */
    override fun onStop() {
        super.onStop()
        m05PidTestJob?.exitJob()
        m01PidTestJob?.exitJob()
        m01PidDataJob?.exitJob()
        pidDataJob?.exitJob()
        elmViewBindingUtil.stopAnim()
    }

    /**
     * Rescans only when the results list is not showing, for example on first display or after a
     * failure panel. Results that are already shown survive a pause and resume.
     */
    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        loadsuccBinding?.let {
            if (it.root.visibility != View.VISIBLE) {
                rescan()
            }
        }
    }

    /**
     * Menu tags compared in onMenuListener. Any tag other than rescan or feedback, cancel
     * included, only dismisses the popup.
     */
    private val rescanMenuTag = "1"
    private val feedbackMenuTag = "2"
    private val cancelMenuTag = "3"

    /**
     * When Protocol.isCan() is true, the empty panel is shown at once. If mids are already known
     * from an earlier scan, the mode 01 steps are skipped and mode 05 testing starts directly;
     * otherwise the full chain starts with m01PidTestJob.
     */
    private fun rescan() {
        if (Protocol.isCan()) {
            setDataEmptyInfo()
        } else if (O2MidUtil.ids.isNotEmpty()) {
            elmViewBindingUtil.setVisible(pidLoadingBinding)
            m05PidTestJob.post()
        } else {
            elmViewBindingUtil.setVisible(pidLoadingBinding)
            m01PidTestJob.post()
        }
    }

    /**
     * Only the MORE button opens the menu. Other buttons fall through to the base handling.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // The menu opens as two groups, rescan with feedback and then cancel, each added by its
        // own addMenu call.
        if (btn.tag == CommonBtn.MORE) {
            BottomMenuDialog(context = requireActivity()).addMenu(
                SonMenu(
                    rescanMenuTag,
                    txtResId = com.evtavo.baseres.R.string.rescan
                ),
                SonMenu(
                    feedbackMenuTag,
                    txtResId = com.evtavo.baseres.R.string.app_feedback
                ),
            ).addMenu(
                SonMenu(
                    cancelMenuTag,
                    txtResId = com.evtavo.baseres.R.string.baisc_cancel,
                    txtColorResId = com.evtavo.baseres.R.color.text_color_ffcf24
                )
            ).setOnMenuListener(object : OnMenuListener {
                override fun onClick(tag: String, popup: BasePopupView) {
                    if (tag == rescanMenuTag) {
                        popup.dismiss()
                        logEvent("o2_rescan_click")
                        rescan()
                    } else if (tag == feedbackMenuTag) {
                        popup.dismiss()
                        logEvent("o2_feedback_click")
                        pushScene("m.FEEDBACK")
                    } else {
                        popup.dismiss()
                    }
                }
            }).apply {
                this@O2Sence.showXpopup(this)
            }
        } else {
            super.onCommonClick(res, btn)
        }
    }

    /**
     * Tests the mode 05 ids in O2MidUtil.idPidMap. Success, no-data and not-supported all count as
     * a go-ahead, so a partially supported vehicle still reaches data reading.
     */
    private var m05PidTestJob = object : O2PidTestJob(OBDMode.m05, O2MidUtil.idPidMap) {
        override fun onResponse(succ: Boolean, errorCode: String?) {
            // A stop code puts up the no-data panel before any other outcome is considered.
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain {
                    setNoDataObtainInfo()
                }
            } else if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(
                    errorCode
                )
            ) {
                // Rebuilds M05PidUtil.pidws, which both preloadData and pidDataJob read.
                M05PidUtil.initPidws(BaseApplication.getInstance())
                preloadData()
            } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                safeRunMain {
                    setCommunicationFailureInfo()
                }
            } else {
                safeRunMain {
                    setDetectFailedInfo()
                }
            }
        }
    }
    /**
     * Reads the mode 01 oxygen sensor PIDs. The first param byte of the returned pidw, with its
     * pid, is handed to O2MidUtil.initMids to set which mids exist.
     */
    private val m01PidDataJob = object : PidDataJob(OBDMode.m01, M01PidUtil.o2Pidws, true) {
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain {
                    setNoDataObtainInfo()
                }
            } else if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(
                    errorCode
                )
            ) {
                // If pidw or its param is null, initMids is skipped and the ids check below
                // decides the outcome.
                pidw?.let {
                    it.param?.let { pp ->
                        O2MidUtil.initMids(it.pid(), pp[0])
                    }
                }
                // No ids means the vehicle reported no oxygen sensor mids, so the chain stops at
                // the empty panel instead of running mode 05 with nothing to read.
                if (O2MidUtil.ids.isEmpty()) {
                    safeRunMain {
                        setDataEmptyInfo()
                    }
                } else {
                    m05PidTestJob.post()
                }
            } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                safeRunMain {
                    setCommunicationFailureInfo()
                }
            } else {
                safeRunMain {
                    setDetectFailedInfo()
                }
            }
        }
    }
    /**
     * Reads every mode 05 value in M05PidUtil.pidws. onResponse is left empty because the grouping
     * below needs all values at once, so all work happens in onEnd.
     */
    private val pidDataJob = object : PidDataJob(OBDMode.m05, M05PidUtil.pidws, true) {
        override fun onStart() {
            super.onStart()
            // The wake lock is taken on the main thread when reading starts, and onEnd releases it
            // once every branch has finished.
            safeRunMain {
                acquireWakeLock()
            }
        }

        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
        }

        override fun onEnd() {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain {
                    setNoDataObtainInfo()
                }
            } else if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(
                    errorCode
                )
            ) {
                // resultMap groups values by mid for display, and toBeCompleteMap groups them by
                // pid. tidPIDV keeps, for each pid, the first value whose raw is "1"; its limits
                // act as the reference for that pid.
                val resultMap = LinkedHashMap<String, MutableList<PIDV>>()
                val toBeCompleteMap = LinkedHashMap<String, MutableList<PIDV>>()
                val tidPIDV = LinkedHashMap<String, PIDV>()
                for (pidw in M05PidUtil.pidws) {
                    // Only the "a" value of each pidw is used, and a null or empty value leaves
                    // that pidw out of all three maps.
                    val pidv = pidw.getPIDV("a")
                    if (pidv?.value?.isNotEmpty() == true) {
                        if (resultMap.containsKey(pidw.mid)) {
                            resultMap[pidw.mid]?.add(pidv)
                        } else {
                            val list = ArrayList<PIDV>()
                            list.add(pidv)
                            resultMap[pidv.mid] = list
                        }

                        if (toBeCompleteMap.containsKey(pidv.pid)) {
                            toBeCompleteMap[pidv.pid]?.add(pidv)
                        } else {
                            val list = ArrayList<PIDV>()
                            list.add(pidv)
                            toBeCompleteMap[pidv.pid] = list
                        }

                        // containsKey keeps the first match, so a later "1"-raw value of the same
                        // pid never replaces the reference.
                        if (pidv.raw == "1" && !tidPIDV.containsKey(pidv.pid)) {
                            tidPIDV[pidv.pid] = pidv
                        }
                    }
                }

                // Copy the limits of the first "1"-raw value to the other values of the same pid and grade them
                for (mutableEntry in tidPIDV) {
                    val list = toBeCompleteMap[mutableEntry.key]
                    list?.forEach {
                        // Values already marked "1" keep their own limits and grade. For example,
                        // with copied limits "0.1" and "0.9", a value "0.45" passes and "1.2"
                        // fails. A limit or value that is not a number makes toFloat throw
                        // NumberFormatException.
                        if (it.raw != "1") {
                            it.minValue = mutableEntry.value.minValue
                            it.maxValue = mutableEntry.value.maxValue
                            val minv = it.minValue.toFloat()
                            val maxv = it.maxValue.toFloat()
                            val valv = it.value.toFloat()
                            if (minv <= valv && valv <= maxv) {
                                it.setTestSucceed()
                            } else {
                                it.setTestFailure()
                            }
                            // Marks the value as graded, like its reference value.
                            it.raw = "1"
                        }
                    }
                }

                // Every value was blank, so the empty panel is shown instead of an empty list.
                if (resultMap.isEmpty()) {
                    safeRunMain {
                        setDataEmptyInfo()
                    }
                } else {
                    // The old rows are cleared before new ones are added, so a rescan does not
                    // append to the previous results.
                    pidAdapter?.apply {
                        data?.clear()
                    }
                    for (entry in resultMap.entries) {
                        val pidValueMapBean =
                            PidValueMapBean(O2MidUtil.getDesc(entry.key), entry.value)
                        pidAdapter?.apply {
                            // Inserting at index 0 reverses the insertion order of resultMap: mids
                            // found as A, B, C are listed C, B, A.
                            data?.add(0, pidValueMapBean)
                        }
                    }
                    // Data is changed on the job callback; the list is told of it and the visible
                    // layout switched on the main thread.
                    safeRunMain {
                        pidAdapter?.notifyDataSetChanged()
                        elmViewBindingUtil.setVisible(loadsuccBinding)
                    }
                }
            } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                safeRunMain {
                    setCommunicationFailureInfo()
                }
            } else {
                safeRunMain {
                    setDetectFailedInfo()
                }
            }
            // The wake lock is released after every branch, whether it succeeded, stopped or
            // failed.
            safeRunMain {
                releaseWakeLock()
            }
        }
    }

    /**
     * An empty pidws means mode 05 produced nothing to read, so the empty panel is shown and
     * pidDataJob never runs.
     */
    private fun preloadData() {
        if (M05PidUtil.pidws.isEmpty()) {
            safeRunMain {
                setDataEmptyInfo()
            }
        } else {
            pidDataJob.post()
        }
    }

    /**
     * First step of the full chain; it tests the mode 01 pids in M01PidUtil.pids. initPidws then
     * builds o2Pidws, and m01PidDataJob runs only when that list is non-empty.
     */
    private val m01PidTestJob = object : PidTestJob(OBDMode.m01, M01PidUtil.pids) {
        override fun onResponse(succ: Boolean, errorCode: String?) {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain {
                    setNoDataObtainInfo()
                }
            } else if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(
                    errorCode
                )
            ) {
                M01PidUtil.initPidws(BaseApplication.getInstance())
                if (M01PidUtil.o2Pidws.isEmpty()) {
                    safeRunMain {
                        setDataEmptyInfo()
                    }
                } else {
                    m01PidDataJob.post()
                }
            } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                safeRunMain {
                    setCommunicationFailureInfo()
                }
            } else {
                safeRunMain {
                    setDetectFailedInfo()
                }
            }
        }
    }

    /**
     * Shows the no-data panel, whose tip text carries a link to the onboard monitoring test. When
     * the link callback reports "0", this scene is popped and GoMonitorTestEvent is posted so the
     * monitor test can open.
     */
    fun setDataEmptyInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        infoGlobalUtil?.reset()
            ?.setIconImageRes(com.evtavo.baseres.R.drawable.icon_no_data)
            ?.setText(InfoGlobalUtil.Ids.tv2Id, com.evtavo.baseres.R.string.no_data_obtained)
            ?.setTV4Style(InfoGlobalUtil.TV4Style.Shapebg)
            ?.setSpannableText(
                InfoGlobalUtil.Ids.tv4Id,
                {
                    if ("0" == it) {
                        pop()
                        GoMonitorTestEvent().post()
                    }
                },
                com.evtavo.baseres.R.string.obd_o2_empty_tip,
                arrayOf(com.evtavo.baseres.R.string.onboard_monitoring_test)
            )
            ?.build()
            ?.setBackgroundColor(InfoGlobalUtil.Ids.root, Color.TRANSPARENT)
    }

    /**
     * Each of these switches to the info layout first, then lets InfoGeneralUtil fill in the icon
     * and texts for that outcome.
     */
    fun setNoDataObtainInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }

    /**
     * Passes this scene to InfoGeneralUtil along with the util, as setCommunicationFailureInfo
     * also does.
     */
    fun setDetectFailedInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil, this)
    }

    fun setCommunicationFailureInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil, this)
    }
}
