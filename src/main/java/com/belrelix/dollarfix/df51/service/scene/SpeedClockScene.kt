/*
 * Runs an on-vehicle performance timing test over an OBD link and shows elapsed times for several
 * distance thresholds in a two-column grid. A PidDataJob polls speed, RPM and air flow PIDs; its
 * onEnd feeds each reading into a SpeedClockUtil and posts the job again, so polling continues
 * until a stop or break ends it. Tapping the test button checks the link, resets the times and the
 * util, disables the button and posts the job; the disabled button is what marks a test as
 * running. The shared datas list backs the grid adapter, and the wake lock is built in
 * onViewCreated, acquired in onResume and released in onStop.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalCenterDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.event.constate.SpeedErrMsgEvent
import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutSpeedClockBinding
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M01SpecPidUtil
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SpeedClockEntity
import com.evtavo.toolbar.bar.CommonBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.evtavo.baseres.R as baseR

class SpeedClockScene : MvvmScene<LayoutSpeedClockBinding>() {

    /**
     * Created in onViewCreated; acquire and release use !!, so they rely on buildWakeLock having
     * run first.
     */
    private var wakeLock:PowerManager.WakeLock? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_speed_clock)
    }

    override fun initViewModel() {
    }

    /**
     * Set in initData; showWarmDlg builds its dialog only when this is non-null.
     */
    private var activity: Activity? = null

    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    override fun initData() {
        super.initData()
        activity = requireActivity()
        toolbar.setTitle(baseR.string.performance_testing)
        toolbar.addRightBtns(CommonBtn(baseR.drawable.ic_speedclock_more, tag = CommonBtn.MORE))
        noun(ColorDrawable(resources.getColor(baseR.color.color_withe)))
        setNavigatorBarColor(baseR.color.bg_color_333333)
        // Must run before adapter.data = datas below so the labels and placeholders are filled
        // when the grid first binds.
        buildDatas()
        binding?.apply {
            // "400" in the M01 distance unit is converted to the user's unit system; the callback
            // replaces value and unit only when Metric2ImperialUnits supports the pair, and format
            // "0" gives a whole number.
            var tvalue = "400"
            var tunit = M01Unit.mUnit

            //M01 metric to imperial
            object : Metric2ImperialUtil() {
            }.apply {
                if(Metric2ImperialUnits.support(tvalue, tunit)) {
                    setValue(tvalue.toFloat(), tunit, "0", null, false) { outputValue, outputUnit ->
                        tvalue = outputValue
                        tunit = outputUnit
                    }
                }
                // Zero speed is converted only so the message carries the right speed unit.
                var speedValue = "0"
                var speedUnit = M01Unit.vehicleSpeedUnit
                if(Metric2ImperialUnits.support(speedValue, speedUnit)) {
                    setValue(speedValue.toFloat(), speedUnit, "0", null, false) { outputValue, outputUnit ->
                        speedValue = outputValue
                        speedUnit = outputUnit
                    }
                }

                // Both format arguments are value plus unit concatenated with no space.
                binding?.warmmsg?.setText(
                    resources.getString(
                        baseR.string.speed_clock_warmmsg,
                        tvalue + tunit, speedValue + speedUnit))
            }
            testing.setOnClickListener {
                goSpeedTest()
            }
        }
        binding?.apply {
            // Two columns: even positions hold threshold labels and odd positions hold times, so
            // each row pairs a label with its time.
            rv.layoutManager = GridLayoutManager(requireSceneContext(), 2)
            rv.addItemDecoration(DividerItemDecoration(requireSceneContext(), DividerItemDecoration.VERTICAL).apply {
                drawable = ColorDrawable(resources.getColor(baseR.color.color_e1e3e6))
                height = resources.getDimensionPixelSize(baseR.dimen.dp_1)
                // Returns true for the last two positions, the bottom row; with 8 items that is
                // positions 6 and 7.
                setUserContinueFun { position, count ->
                    position >= count-2
                }
            })
            rv.addItemDecoration(DividerItemDecoration(requireSceneContext(), DividerItemDecoration.HORIZONTAL).apply {
                drawable = ColorDrawable(resources.getColor(baseR.color.color_e1e3e6))
                height = resources.getDimensionPixelSize(baseR.dimen.dp_1)
                // Returns true for odd positions, the right-hand column.
                setUserContinueFun { position, count ->
                    position % 2 > 0
                }
            })

            val adapter = SpeedClockAdapter(R.layout.item_speed_clock)
            rv.adapter = adapter
            // The adapter gets this same list instance, so updateMData and resetMData change it in
            // place and then notify.
            adapter.data = datas
        }
    }

    /**
     * Eight slots, two per threshold: label at the even index, time at the following odd index.
     */
    private val datas = mutableListOf<String>("", "", "", "", "", "", "", "")
    /**
     * Onset mapping used in onEnd: threshold 100 writes index 7, 200 index 5, 300 index 3 and any
     * other threshold index 1.
     */
    private val m4ValueIndex = 1
    private val m3ValueIndex = 3
    private val m2ValueIndex = 5
    private val m1ValueIndex = 7

    /**
     * Writes a label and a placeholder for each threshold, advancing i by two each time, so the
     * threshold list can hold at most four entries before the index passes 7.
     */
    private fun buildDatas() {
        var i = 0
        //M01 metric to imperial
        object : Metric2ImperialUtil() {
        }.apply {
            SpeedClockUtil.speedClockThreshold.forEach {
                var tvalue = it.toString()
                var tunit = M01Unit.mUnit
                // The support check uses "0" and mUnit rather than the threshold itself, so the
                // result is the same for every threshold.
                if(Metric2ImperialUnits.support("0", M01Unit.mUnit)) {
                    setValue(it.toFloat(), M01Unit.mUnit, "0.##", null, false) { outputValue, outputUnit ->
                        tvalue = outputValue
                        tunit = outputUnit
                    }
                }
                datas[i++] = tvalue + tunit
                // originData is declared further down, but buildDatas runs from initData after
                // construction, so it is already set.
                datas[i++] = originData
            }
        }
    }

    /**
     * Collects the steps of one test; goSpeedTest resets it before each run.
     */
    private val speedClockUtil = SpeedClockUtil()

    /**
     * Starts background polling for the gauge only when the link is connected, not checking,
     * firmware is normal in diag mode and DPN is available; otherwise returns silently. Clearing
     * the speed PID value first keeps goSpeedTest from seeing a stale non-zero speed.
     */
    private fun postJob() {
        if(!LinkManager.isStateConnected()
            || LinkManager.isChecking()
            || (LinkManager.isSupportDiagMode() && !LinkManager.isFirmwareNormal())
            || !LinkManager.isDPNAvailiable()) {
            return
        }
        M01SpecPidUtil.p0DPidw.clearPIDV()
        pidDataJob.post()
    }

    private fun goSpeedTest() {
        // Read before the checks; a non-empty value other than "0" means the vehicle is moving and
        // the test is refused.
        val speed = M01SpecPidUtil.p0DPidw.getPIDV("a")?.value
        // Each failed check posts its own SpeedErrMsgEvent; in this order a link error is reported
        // before a firmware error, and that before a DPN error.
        if(!LinkManager.isStateConnected() || LinkManager.isChecking()) {
            SpeedErrMsgEvent(SpeedErrMsgEvent.btErr).post()
            return
        }
        if(LinkManager.isSupportDiagMode() && !LinkManager.isFirmwareNormal()) {
            SpeedErrMsgEvent(SpeedErrMsgEvent.firmwareErr).post()
            return
        }
        if(!LinkManager.isDPNAvailiable()) {
            SpeedErrMsgEvent(SpeedErrMsgEvent.dpnErr).post()
            return
        }
        // A disabled button means a test is already running, so a second tap is ignored.
        if(binding?.testing?.isEnabled == false) {
            return
        }

        if(!speed.isNullOrEmpty() && speed != "0") {
            showWarmDlg(baseR.string.speed_clock_warmmsg2)
            return
        }
        // Times go back to the placeholder so the back-fill in onEnd can tell which slots are
        // still unset.
        resetMData()
        speedClockUtil.reset()
        binding?.testing?.apply {
            binding?.testing?.setText(baseR.string.testing)
            // Disabling the button is what marks a test as running for onEnd; the poll is posted
            // again here in case a break ended it (a running or queued poll ignores this).
            isEnabled = false
        }
        pidDataJob.post()
    }

    /**
     * Re-attempts polling when the support mode changes; postJob's checks decide whether it
     * starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupportModeEvent(event: SupportModeEvent) {
        postJob()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Restores the gauge hidden in onStop.
        binding?.scv?.visibility = View.VISIBLE
        postJob()
    }

    /**
     * Polls the speedClock PID set in mode 01, with a 2000 ms search timeout, one repeat and no
     * protocol repeat.
     */
    val pidDataJob = object: PidDataJob(OBDMode.m01, M01SpecPidUtil.speedClock, true) {
        override fun getSearchingTimeout(): Int {
            return 2000
        }

        override fun onResponse(pid: PIDW?, succ: Boolean, errorCode: String?) {
        }

        override fun onStart() {
            // Disabled for each poll and enabled again at the start of onEnd.
            ELMLog.disableFeedback()
        }

        override fun isRepeatProtocol(): Boolean {
            return false
        }

        override fun getRepeatCount(): Int {
            return 1
        }

        override fun onEnd() {
            ELMLog.enableFeedback()
            // A stop code ends the chain: the button is re-enabled and the job is not posted
            // again.
            if(ELMErrorCodeUtil.isStop(errorCode)) {
                enableTesting()
                return
            }
            // A break shows a failure and also skips the re-post, which is why goSpeedTest posts
            // the job again.
            if(isBreakReadData) {
                safeRunMain { showWarmDlg(baseR.string.speed_report_failmsg3) }
                enableTesting()
                return
            }
            // Missing values default to "0"; air flow goes through Float, so "12.7" becomes 12.
            var rpm = 0;
            var speed = 0
            var airFlowSpeed = 0
            for(pid in M01SpecPidUtil.speedClock) {
                when (pid.pid()) {
                    Pid.p0C -> {
                        rpm = (pid.getPIDV("ab")?.value ?: "0").toInt()
                    }
                    Pid.p0D -> {
                        speed = (pid.getPIDV("a")?.value ?: "0").toInt()
                    }
                    Pid.p10 -> {
                        airFlowSpeed = (pid.getPIDV("ab")?.value ?: "0").toFloat().toInt()
                    }
                    else -> {

                    }
                }
            }
            // The gauge is updated on every poll, whether or not a test is running.
            binding?.scv?.apply {
                setSpeed(speed)
                setRpm(rpm)
                setAirFlowSpeed(airFlowSpeed)
            }
            // Records only while the button is disabled and either steps exist or speed is
            // non-zero, so after tapping at a standstill nothing is recorded until the vehicle
            // moves.
            if(binding?.testing?.isEnabled == false && (speedClockUtil.stepSize() != 0 || speed != 0)) {
                if(speed != 0) {
                    speedClockUtil.newStepTest()
                    speedClockUtil.putRpm(rpm)
                    // Returns an entity only when this reading marks a threshold; otherwise null
                    // and no time is written.
                    val entity = speedClockUtil.putSpeed(speed)
                    if(entity != null) {
                        val valueIndex = when(entity.threshold) {
                            100L -> m1ValueIndex
                            200L -> m2ValueIndex
                            300L -> m3ValueIndex
                            else -> m4ValueIndex
                        }

                        // Milliseconds to seconds, e.g. 4230 becomes 4.23 and then "4.23" plus the
                        // second unit.
                        val markSec = entity.markMillis ?: 0L
                        val mvalue = markSec.toFloat() / 1000
                        val markValue = ResolverUtil.Helper.format(mvalue, "0.##") + M01Unit.secondTimeUnit
                        safeRunMain { updateMData(valueIndex, markValue) }
                        // Slots at higher indexes that still hold the placeholder get the same
                        // time; e.g. an entry for index 1 at 5.1 s also fills 3, 5 and 7 if they
                        // are unset.
                        if(valueIndex < m3ValueIndex && getMData(m3ValueIndex) == originData) {
                            safeRunMain { updateMData(m3ValueIndex, markValue) }
                        }
                        if(valueIndex < m2ValueIndex && getMData(m2ValueIndex) == originData) {
                            safeRunMain { updateMData(m2ValueIndex, markValue) }
                        }
                        if(valueIndex < m1ValueIndex && getMData(m1ValueIndex) == originData) {
                            safeRunMain { updateMData(m1ValueIndex, markValue) }
                        }
                    }
                    speedClockUtil.putAirFlowSpeed(airFlowSpeed)
                }
                // The test ends when speed falls to 0 or the util reports it finished.
                if(speed == 0 || speedClockUtil.testFinish){ //test finish
                    val record = speedClockUtil.buildUploadReport()
                    // Stopping with nothing recorded gives failure message 1 and frees the button
                    // without an upload.
                    if(speed == 0 && record.isEmpty()) {
                        safeRunMain { showWarmDlg(baseR.string.speed_report_failmsg1) }
                        enableTesting()
                    }
                    if(record.isNotEmpty()) {
                        // The callback gets the saved entity; the message depends on whether the
                        // test ended by stopping or by finishing, and the button is freed in
                        // either case.
                        speedClockUtil.uploadReport(record) {
                            if(speed == 0) {
                                safeRunMain { showReportMsg(baseR.string.speed_report_failmsg2, it) }
                            } else if(speedClockUtil.testFinish) {
                                safeRunMain { showReportMsg(baseR.string.speed_report_sucmsg, it) }
                            }
                            enableTesting()
                        }
                    }
                }
            }
            // Re-posted on every path that reaches here, keeping the poll loop going.
            post()
        }
    }

    /**
     * Restores the label and enables the button, which ends the test phase checked in onEnd.
     */
    private fun enableTesting() {
        safeRunMain {
            binding?.testing?.apply {
                setText(baseR.string.start_the_test)
                isEnabled = true
            }
        }
    }

    private var warmDlg: InfoGlobalCenterDialog? = null

    /**
     * Only one warning at a time; requests made while one is showing are dropped.
     */
    fun showWarmDlg(@StringRes warmMsgId: Int) {
        if(warmDlg?.isShow() == true) {
            return
        }
        activity?.let { context ->
            warmDlg = InfoGlobalUtil.Builder.buildCenterDialog(context) {
                reset()
                    .setText(InfoGlobalUtil.Ids.tv2Id, baseR.string.notes)
                    .setText(InfoGlobalUtil.Ids.tv3Id, warmMsgId)
                    .setTextGravity(InfoGlobalUtil.Ids.tv3Id, Gravity.LEFT)
                    .setText(InfoGlobalUtil.Ids.actionId, baseR.string.ok)
                    .setPaddingBottom(InfoGlobalUtil.Ids.root, baseR.dimen.dp_20)
                    .setOnClickListener(InfoGlobalUtil.Ids.actionId) {
                        warmDlg?.dismiss()
                    }
            }
            warmDlg?.also {
                showXpopup(it)
            }
        }
    }

    private var reportDlg: CenterCustomDialog? = null

    /**
     * Dropped while a report dialog is showing; the view-report action serializes the entity to
     * JSON and opens the detail scene.
     */
    fun showReportMsg(msgId: Int, speedClockEntity: SpeedClockEntity) {
        if(reportDlg?.isShow == true) {
            return
        }
        reportDlg = CenterCustomDialog(requireSceneContext()).apply {
            setTitle(baseR.string.notes)
            setMsg(msgId)
            setCancel(baseR.string.baisc_ok)
            setOk(baseR.string.view_report)
            setOnActionListener(object: OnActionListener() {
                override fun onOk(v: BasePopupView) {
                    v.dismiss()
                    val reportString = Gson().toJson(speedClockEntity)
                    goReportDetail(reportString)
                }
            })
        }
        reportDlg?.also {
            showXpopup(it)
        }
    }

    private fun buildWakeLock() {
        // Keeps the screen fully on during the test and turns it on when acquired; the tag is the
        // class's canonical name.
        wakeLock = (requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            SpeedClockScene::class.java.canonicalName
        )
    }

    private fun acquireWakeLock() {
        // The isHeld check keeps repeated onResume calls from stacking acquisitions.
        if(!wakeLock!!.isHeld) wakeLock!!.acquire()
    }

    private fun releaseWakeLock() {
        if(wakeLock!!.isHeld) wakeLock!!.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildWakeLock()
    }

    override fun onResume() {
        super.onResume()
        acquireWakeLock()
    }

    private fun updateMData(
        mIndex: Int,
        data: String) {
        datas[mIndex] = data
        // Rebinds the whole grid for a single slot change.
        binding?.rv?.adapter?.notifyDataSetChanged()
    }

    /**
     * The "-.--" placeholder; onEnd compares slots to it by equality to find unset times.
     */
    val originData = "-.--" + M01Unit.secondTimeUnit

    private fun resetMData() {
        datas[m1ValueIndex] = originData
        datas[m2ValueIndex] = originData
        datas[m3ValueIndex] = originData
        datas[m4ValueIndex] = originData
        binding?.rv?.adapter?.notifyDataSetChanged()
    }

    private fun getMData(mIndex: Int): String {
        return datas[mIndex]
    }

    /**
     * Binds each string into the item's tv view.
     */
    inner class SpeedClockAdapter(@LayoutRes layoutResId: Int): BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, bean: String) {
            holder.getView<TextView>(R.id.tv)?.text = bean
        }

    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        if(btn.tag == CommonBtn.MORE) {
            // The more button opens the report list scene; other buttons go to the base handling.
            pushScene("speed_clock_reportlist_scene")
        } else {
            super.onCommonClick(res, btn)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops polling on leaving the screen, then hides the gauge and releases the wake lock.
        pidDataJob.exitJob()
        binding?.scv?.visibility = View.GONE
        releaseWakeLock()
    }

    fun goReportDetail(data: String) {
        val bd = Bundle()
        // The detail scene receives the JSON report under the "report" key.
        bd.putString("report", data)
        pushScene("speed_clock_reportdetail_scene", bd)
    }

}
