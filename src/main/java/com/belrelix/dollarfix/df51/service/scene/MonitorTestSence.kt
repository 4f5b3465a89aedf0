/*
 * Runs the OBD mode 06 on-board monitor test and shows its results as a grouped list. The flow has
 * two steps: pidTestJob first probes the mode 06 PIDs, and on success it fills M06PidUtil.pidws
 * and posts pidDataJob. When pidDataJob ends, it turns those PIDWs into MonitorParentValue groups
 * in pidAdapter, or shows one of the info screens. elmViewBindingUtil switches between the loading
 * view, the loaded list and the info view, and the toolbar's more button is tied to the list's
 * visibility. A screen wake lock is held while data is read, the report button exports the list,
 * and stopping the scene ends both jobs so that the next resume starts the scan again.
 */
package com.belrelix.dollarfix.df51.service.scene

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.basic.util.ELMReportUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.view.adapter.MonitorParentValue
import com.belrelix.dollarfix.basic.view.adapter.MonitorPidAdapter
import com.belrelix.dollarfix.basic.view.adapter.MonitorSonValue
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutMtLoadsuccBinding
import com.belrelix.dollarfix.df51.service.databinding.LayoutTestBinding
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.report.BaseItem
import com.belrelix.dollarfix.elm327.report.onboardmonitortest.OnboardMonitorData
import com.belrelix.dollarfix.elm327.report.onboardmonitortest.OnboardMonitorParentItem
import com.belrelix.dollarfix.elm327.report.onboardmonitortest.OnboardMonitorSonItem
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M06PidUtil
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding
import com.evtavo.toolbar.bar.CommonBtn

class MonitorTestSence : MvvmScene<LayoutTestBinding>() {
    /**
     * Holds the grouped results that pidDataJob builds; report() exports exactly this data, so an
     * empty adapter means nothing is exported.
     */
    private var pidAdapter: MonitorPidAdapter? = null
    private var loadsuccBinding: LayoutMtLoadsuccBinding? = null
    private var pidLoadingBinding: LayoutPidLoadingBinding? = null

    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null
    private var infoGlobalUtil: InfoGlobalUtil? = null

    /**
     * It is created during construction with this scene, and initData resets and reconfigures it
     * each time it runs.
     */
    private var elmViewBindingUtil = ELMViewBindingUtil(this)

    /**
     * It is built in onViewCreated, so acquireWakeLock and releaseWakeLock must not run before
     * that or the !! calls throw.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * FULL_WAKE_LOCK keeps the screen fully on, and ACQUIRE_CAUSES_WAKEUP turns the screen on when
     * the lock is acquired, so the display stays awake while a long mode 06 read runs.
     */
    private fun buildWakeLock() {
        val powerManager =
            requireActivity().getSystemService(Context.POWER_SERVICE) as (PowerManager)
        wakeLock = powerManager.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.FULL_WAKE_LOCK,
            FreezeFrameScene::class.java.canonicalName
        )
    }

    /**
     * Wake locks count references by default, so the isHeld guard keeps the count at one and a
     * single release frees the lock.
     */
    private fun acquireWakeLock() {
        if (!wakeLock!!.isHeld) {
            wakeLock!!.acquire()
        }
    }

    /**
     * It is called at the end of every pidDataJob run and again in onDestroyView; the isHeld check
     * makes the second call do nothing.
     */
    private fun releaseWakeLock() {
        if (wakeLock!!.isHeld) {
            wakeLock!!.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildWakeLock()
    }

    /**
     * This releases the lock if the view is torn down while a data read still holds it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseWakeLock()
    }

    /**
     * Builds a parent item for each adapter group and a son item for each of its values,
     * converting units where possible. It then opens the offline report scene and uploads the same
     * report bean.
     */
    private fun report() {
        if (pidAdapter?.data?.isNotEmpty() == true) {
            // The anonymous subclass is needed only to get an instance; a single converter is
            // shared by all values.
            val util = object : Metric2ImperialUtil() {}
            val parentItems =
                ArrayList<BaseItem>()
            for (parentValue in pidAdapter!!.data) {
                val parentItem =
                    OnboardMonitorParentItem()
                val monitorSonItems =
                    ArrayList<BaseItem>()
                // The sub list is attached before it is filled; it is the same list object, so the
                // son items added below still end up in the parent.
                parentItem.sub = monitorSonItems
                // Every parent and son gets the same id, "1"; the monitor's own identity is
                // carried in monitorId.
                parentItem.id = "1"
                parentItem.title = parentValue.title
                parentItems.add(parentItem)

                for (sonValue in parentValue.sonValues) {
                    val sonItem =
                        OnboardMonitorSonItem()
                    sonItem.id = "1"
                    // Conversion is tried only when support accepts the value and its unit;
                    // otherwise the raw string is copied. For min and max the converted unit is
                    // dropped, because only the value field carries a unit.
                    if (Metric2ImperialUnits.support(sonValue.minValue, sonValue.unit)) {
                        util.setValue(
                            sonValue.minValue.toFloat(),
                            sonValue.unit,
                            sonValue.valueFormat,
                            null
                        ) { value: String, _: String -> sonItem.min = value }
                    } else {
                        sonItem.min = sonValue.minValue
                    }
                    if (Metric2ImperialUnits.support(sonValue.maxValue, sonValue.unit)) {
                        util.setValue(
                            sonValue.maxValue.toFloat(),
                            sonValue.unit,
                            sonValue.valueFormat,
                            null
                        ) { value: String, _: String -> sonItem.max = value }
                    } else {
                        sonItem.max = sonValue.maxValue
                    }
                    sonItem.normal = sonValue.testResult
                    sonItem.monitorId = sonValue.id
                    // Here the callback supplies both the converted value and its unit, so value
                    // and unit stay consistent; in the fallback branch both are copied unchanged.
                    if (Metric2ImperialUnits.support(sonValue.value, sonValue.unit)) {
                        util.setValue(
                            sonValue.value.toFloat(),
                            sonValue.unit,
                            sonValue.valueFormat,
                            null
                        ) { v: String, u: String ->
                            sonItem.value = v
                            sonItem.unit = u
                        }
                    } else {
                        sonItem.value = sonValue.value
                        sonItem.unit = sonValue.unit
                    }
                    sonItem.title = sonValue.title
                    monitorSonItems.add(sonItem)
                }
            }
            val bean =
                ELMReportUtil.buildReport(
                    ThinkReportType.ELM_OnBoard_Monitoring_Test,
                    OnboardMonitorData(parentItems)
                )
            // The report is shown offline and uploaded from the same bean, with the upload encoded
            // by the URL-safe Base64 function.
            ELMReportUtil.startOfflineReportScene(this, bean)
            ELMReportUtil.uploadReport(EncryptUtil::base64UrlSafeEncode, bean)
        }
    }

    /**
     * An empty pidws list after initPidws means no monitor had data to read, so the empty screen
     * is shown and no data job is posted.
     */
    private fun preloadData() {
        if (M06PidUtil.pidws.isEmpty()) {
            safeRunMain { setDataEmptyInfo() }
        } else {
            // pidDataJob takes its PIDW list from M06PidUtil.pidws once, when the job is
            // constructed, and onEnd reads getPidws() again.
            pidDataJob.post()
        }
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.on_board_monitoring_test)
        // Tag MORE marks the "more" button. onCommonClick matches on it, and the care callback
        // hides it whenever the loaded-data view is not visible.
        toolbar.addRightBtns(
            CommonBtn(
                com.evtavo.baseres.R.drawable.ic_more,
                tag = CommonBtn.MORE,
                visible = View.VISIBLE
            )
        )

        pidLoadingBinding =
            bindView<LayoutPidLoadingBinding>(com.evtavo.baseres.R.id.pid_loading)
        infoGlobalBinding =
            bindView<LayoutInfoGlobalBinding>(com.evtavo.baseres.R.id.info_global)

        // Sets up the result list with a vertical layout and its adapter; the binding is kept only
        // if the view exists in the layout.
        loadsuccBinding = bindView<LayoutMtLoadsuccBinding>(R.id.mt_loadsucc)?.run {
            rv.layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            pidAdapter =
                MonitorPidAdapter(this@MonitorTestSence, com.evtavo.baseres.R.layout.item_pid)
            rv.adapter = pidAdapter!!

            // The report button is inside the loaded-data view, so it can only be clicked after a
            // scan has shown results.
            report.setOnClickListener {
                logEvent("obmt_report_click")
                report()
            }
            this
        }
        infoGlobalBinding?.run {
            // It wraps the scene's root view, which the InfoGeneralUtil helpers and
            // setDataEmptyInfo later fill in.
            infoGlobalUtil = InfoGlobalUtil(requireActivity(), this@MonitorTestSence.view)
            this
        }
        // Both result views are registered as switchable data views, but only the list is watched.
        // Its visibility drives the navigation-bar background and the more button.
        elmViewBindingUtil.reset()
            .setPidLoadingBinding(pidLoadingBinding)
            .addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding, infoGlobalBinding).toTypedArray())
            .careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray())
            .setCareCallback(object : ELMViewBindingUtil.CareCallback { override fun careCallback(visible: Boolean) {
                ELMViewBindingUtil.setNbBackgroundColor(nbholder, resources, visible)
                toolbar.setRightVisible(CommonBtn.MORE, visible)
            } })
        // The loading view shows first; the first onPostResume then sees that the list is hidden
        // and starts rescan().
        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    /**
     * These tags link each bottom-menu entry to its branch in the OnMenuListener below.
     */
    private val rescanMenuTag = "1"
    private val feedbackMenuTag = "2"
    private val cancelMenuTag = "3"
    /**
     * Only the more button opens the menu; every other toolbar button is passed to the base
     * handling.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        if (btn.tag == CommonBtn.MORE) {
            showXpopup(
                BottomMenuDialog(requireActivity())
                    .addMenu(
                        SonMenu(
                            rescanMenuTag,
                            txtResId = com.evtavo.baseres.R.string.rescan
                        ),
                        SonMenu(
                            feedbackMenuTag,
                            txtResId = com.evtavo.baseres.R.string.app_feedback
                        )
                    )
                    .addMenu(
                        SonMenu(
                            cancelMenuTag,
                            txtResId = com.evtavo.baseres.R.string.baisc_cancel,
                            txtColorResId = com.evtavo.baseres.R.color.text_color_ffcf24
                        )
                    )
                    .setOnMenuListener(object : OnMenuListener {
                        // Each branch dismisses the popup first. Any tag other than rescan or
                        // feedback, including cancel, only closes the menu.
                        override fun onClick(tag: String, v: BasePopupView) {
                            if (tag == rescanMenuTag) {
                                v.dismiss()
                                logEvent("obmt_rescan_click")
                                rescan()
                            } else if (tag == feedbackMenuTag) {
                                v.dismiss()
                                logEvent("obmt_feedback_click")
                                pushScene("m.FEEDBACK")
                            } else {
                                v.dismiss()
                            }
                        }
                    })
            )
        } else {
            super.onCommonClick(res, btn)
        }
    }

    /**
     * A rescan happens whenever the list is not showing, which covers the first start, a return
     * after onStop stopped a scan, and a return to an error screen. Results that are already shown
     * are kept.
     */
    override fun onPostResume() {
        super.onPostResume()

        setDefaultNavigatorBarColor()
        val binding = loadsuccBinding
        if (binding != null && binding.root.visibility != View.VISIBLE) {
            rescan()
        }
    }

    /**
     * This shows the loading view again and restarts the whole two-step flow from the PID probe.
     */
    private fun rescan() {
        elmViewBindingUtil.setVisible(pidLoadingBinding)
        pidTestJob.post()
    }

    /**
     * Both jobs are stopped, so no callbacks update the view while the scene is not visible.
     */
    override fun onStop() {
        super.onStop()
        pidTestJob.exitJob()
        pidDataJob.exitJob()

        elmViewBindingUtil.stopAnim()
    }

    /**
     * PID测试工程
     */
    private val pidTestJob: PidTestJob =
        object : PidTestJob(OBDMode.m06, M06PidUtil.pids) {
            // A stop code shows the no-data screen. A failure that is neither no-data nor
            // not-supported shows the communication-failure or the detect-failed screen. Success,
            // and also no-data or not-supported errors, go on to reading data.
            override fun onResponse(succ: Boolean, errorCode: String?) {
                if (ELMErrorCodeUtil.isStop(errorCode)) {
                    //获取数据为空，或者用户已主动停止连接
                    safeRunMain { setNoDataObtainInfo() }
                } else if (!succ && !ELMErrorCodeUtil.isNoDataErr(errorCode) && !ELMErrorCodeUtil.isNotSupportErr(
                        errorCode
                    )
                ) {
                    // Only unable-to-connect errors are reported as a communication failure; every
                    // other hard failure is reported as a failed detection.
                    if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                        safeRunMain { setCommunicationFailureInfo() }
                    } else {
                        safeRunMain { setDetectFailedInfo() }
                    }
                } else {
                    // pidws must be filled before preloadData, which first checks whether it is
                    // empty.
                    M06PidUtil.initPidws(requireActivity())
                    preloadData()
                }
            }
        }

    private val pidDataJob: PidDataJob =
        object : PidDataJob(OBDMode.m06, M06PidUtil.pidws, true) {
            // The wake lock is taken on the main thread when the data read starts, and released on
            // the main thread at the end of onEnd.
            override fun onStart() {
                super.onStart()
                safeRunMain { acquireWakeLock() }
            }

            // It checks succ and errorCode in the same order as the probe job. Only a successful
            // read, or one ending in no-data or not-supported, rebuilds the list.
            override fun onEnd() {
                if (ELMErrorCodeUtil.isStop(errorCode)) {
                    //获取数据为空，或者用户已主动停止连接
                    safeRunMain { setNoDataObtainInfo() }
                } else if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(
                        errorCode
                    )
                ) {
                    // The old groups are cleared first, so repeated scans do not add to earlier
                    // results.
                    pidAdapter?.data?.clear()
                    // It is created anew for each scan, and its insertion order matches the order
                    // in which groups are added to the adapter.
                    val parentValues: MutableMap<String?, MonitorParentValue?> =
                        LinkedHashMap<String?, MonitorParentValue?>()
                    for (pidw in M06PidUtil.pidws) {
                        // A PIDW with no PIDVs adds nothing. Only the first PIDV of each PIDW is
                        // used, and its children become the listed values.
                        if (pidw.pidvs().isEmpty()) continue

                        //作为各个分组的标题（只存在于CAN中）
                        val monitorPidv: PIDV = pidw.pidvs().first()

                        // Under CAN, each PIDW becomes its own group, titled by its first PIDV,
                        // with one son for each child PIDV; the son id is the child's eid.
                        if (Protocol.isCan()) {
                            //CAN协议

                            val monitorSonValues: MutableList<MonitorSonValue> =
                                ArrayList<MonitorSonValue>()
                            val monitorParentValue =
                                MonitorParentValue(
                                    monitorPidv.title.toString(),
                                    monitorSonValues
                                )
                            for (pidv in monitorPidv.pidvs()) {
                                monitorSonValues.add(
                                    MonitorSonValue(
                                        pidv.title,
                                        pidv.minValue,
                                        pidv.maxValue,
                                        pidv.value,
                                        pidv.unit,
                                        pidv.eid,
                                        pidv.testResult,
                                        pidv.valueFormat
                                    )
                                )
                            }
                            pidAdapter?.data?.add(monitorParentValue)
                        } else {
                            //非CAN协议
                            for (pidv in monitorPidv.pidvs()) {
                                // Without CAN, the groups are keyed by the child's eid. For
                                // example, two PIDWs whose children both have eid A give one group
                                // with two sons, and the group is titled by the first child seen.
                                var monitorParentValue = parentValues[pidv.eid]
                                if (monitorParentValue == null) {
                                    //这样子写实现对分组名称的去重（非CAN协议没有子节点的结构）
                                    val monitorSonValues: MutableList<MonitorSonValue> =
                                        ArrayList<MonitorSonValue>()
                                    monitorParentValue = MonitorParentValue(
                                        pidv.title,
                                        monitorSonValues
                                    )
                                    pidAdapter?.data?.add(monitorParentValue)

                                    parentValues[pidv.eid] = monitorParentValue
                                }
                                // In this branch, each son is titled by the first PIDV and takes
                                // that PIDV's pid as its id, while the value fields come from the
                                // child.
                                monitorParentValue?.sonValues?.add(
                                    MonitorSonValue(
                                        monitorPidv.title,
                                        pidv.minValue,
                                        pidv.maxValue,
                                        pidv.value,
                                        pidv.unit,
                                        monitorPidv.pid,
                                        pidv.testResult,
                                        pidv.valueFormat
                                    )
                                )
                            }
                        }
                    }
                    // Even a successful read can give no groups, for example when every PIDW has
                    // no PIDVs; in that case the empty screen is shown instead of an empty list.
                    if (pidAdapter?.data?.isEmpty() == true) {
                        //数据为空
                        safeRunMain { setDataEmptyInfo() }
                    } else {
                        safeRunMain { elmViewBindingUtil.setVisible(loadsuccBinding) }
                    }
                } else if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                    //通信失败等
                    safeRunMain { setCommunicationFailureInfo() }
                } else {
                    //检测异常
                    safeRunMain { setDetectFailedInfo() }
                }
                // The release runs after every outcome branch, so the screen lock is never left
                // held after a read finishes.
                safeRunMain { releaseWakeLock() }
            }

            // Responses for single PIDWs are ignored; the list is built only once, in onEnd.
            override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
            }
        }

    /**
     * This shows the info view and fills it with the shared detect-failed content from
     * InfoGeneralUtil.
     */
    fun setDetectFailedInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil, this)
    }

    /**
     * Shows the no-data icon and text, and a tip with a feedback link; the info root is made
     * transparent.
     */
    private fun setDataEmptyInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        infoGlobalUtil?.reset()
            ?.setIconImageRes(com.evtavo.baseres.R.drawable.icon_no_data)
            ?.setText(
                InfoGlobalUtil.Ids.tv2Id,
                com.evtavo.baseres.R.string.no_data_obtained
            )
            ?.setTV4Style(InfoGlobalUtil.TV4Style.Shapebg)
            ?.setSpannableText(
                InfoGlobalUtil.Ids.tv4Id,
                { clickStr ->
                    if ("0" == clickStr) {
                        // The array has one entry, the feedback label, and a callback value of "0"
                        // opens the feedback flow.
                        logEvent("obmt_feedback_click")
                        InfoGeneralUtil.submitFeedback(this@MonitorTestSence)
                    }
                }, com.evtavo.baseres.R.string.obd_06_empty_tip,
                arrayOf(
                    com.evtavo.baseres.R.string.app_feedback
                )
            )
            ?.build()
            ?.setBackgroundColor(InfoGlobalUtil.Ids.root, Color.TRANSPARENT)
    }

    /**
     * This is the outcome of a stop code from either job.
     */
    private fun setNoDataObtainInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }

    /**
     * This is shown when either job reports that it could not connect.
     */
    private fun setCommunicationFailureInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil, this)
    }

    /**
     * There is no view model; the scene's state lives in its fields and the two jobs.
     */
    override fun initViewModel() {}

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_monitor_test)
    }
}
