/*
 * Plots OBD mode 01 live data for the items passed in as a PIDVsBean, with one graph column per
 * item. initData builds the columns, a map from item key to column, and a de-duplicated PIDW list.
 * It then registers one DataWatcher per item and starts RefreshThread, which every 500 ms posts
 * refreshJob when the job is idle and the last counted response is over 500 ms old. The watchers
 * drop each converted value into receiveMap, and the job's onEnd moves those values into
 * mTotalDataList and hands them to CustomGraphManager. onDestroyView stops the thread, then the
 * job, then the watchers.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.os.SystemClock
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.df51.home.databinding.LayoutDataStreamBinding
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDVsBean
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.diagnosebase.ui.datastream.utils.CustomGraphManager
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.tt.diagnosebases.R
import com.evtavo.toolbar.bar.CommonBtn

class OBDCombineGraphScene : MvvmScene<LayoutDataStreamBinding>() {
    private var mDataBean: PIDVsBean? = null
    lateinit var graphManager: CustomGraphManager
    /**
     * Time-step counter passed to updateDataStream; it rises by one per polling cycle.
     */
    var mTimes = 0L
    private var standardValueHelper = StandardValueHelper()
    private val mPidwList: MutableList<PIDW> = ArrayList()

    //纵向的数组，且顺序要和选中项的顺序一致
    val mTotalDataList: MutableList<ArrayList<BasicDataStreamBean>> = ArrayList()

    //横向的集合，刷新的数据暂存到一个大集合中，当一次刷新完后遍历所有的选择项加入对应的数组中
    val receiveMap = mutableMapOf<String, BasicDataStreamBean>()
    /**
     * Maps an item key (pid + parent eid + child eid) to its column in mTotalDataList; a duplicate
     * key keeps the later index.
     */
    private val idMap = mutableMapOf<String , Int>()
    /**
     * Holds the registered watchers under the same keys so that unregisterWatchListener can
     * unwatch each of them.
     */
    private val mWatcherMap = LinkedHashMap<String, BaseResolver.DataWatcher>()

    /**
     * Holds the elapsedRealtime of the last response whose error code is not a stop code;
     * isNeedFreshDs measures from it.
     */
    private var lastRefreshTimestamp: Long = 0
    private var refreshThread: RefreshThread? = null

    private var isRecording = false

    /**
     * One converter instance is shared by every watcher for value, min and max conversion.
     */
    val metric2ImperialUtil: Metric2ImperialUtil = object : Metric2ImperialUtil() {}

    /**
     * Clears the watcher map, then creates and starts one watcher per item; each watcher turns
     * incoming PIDV data into a BasicDataStreamBean and overwrites that item's slot in receiveMap.
     */
    private fun registerWatchListener() {
        mWatcherMap.clear()
        val dataList = mDataBean?.dataList
        dataList?.let {
            it.forEach { pidV ->
                val pid = pidV.pid
                var eidParent: String
                var eidSon: String? = null
                // An item with a parent id is watched as parent eid plus child eid; otherwise its
                // own eid is the parent and the child is null.
                if (pidV.parentId.isNullOrEmpty()) {
                    eidParent = pidV.eid
                } else {
                    eidParent = pidV.parentId
                    eidSon = pidV.eid
                }
                val watcher = object : BaseResolver.DataWatcher(pid, eidParent,eidSon) {
                    override fun onDataChange(pidv: PIDV) {
                        val dataStreamBean: BasicDataStreamBean
                        // Only values whose unit Metric2ImperialUnits supports are converted; the
                        // converted value and unit come back through the callback.
                        if (Metric2ImperialUnits.support(pidv.value, pidv.unit)) {
                            var ivalue: String? = null
                            var iunit: String? = null
                            var minValue: String? = null
                            var maxValue: String? = null
                            metric2ImperialUtil.setValue(
                                pidv.value.toFloat(),
                                pidv.unit,
                                pidv.valueFormat,
                                pidv.imperialUnit
                            ) { outputValue, outputUnit ->
                                ivalue = outputValue
                                iunit = outputUnit
                            }
                            if (Metric2ImperialUnits.support(pidv.minValue, pidv.unit)) {
                                metric2ImperialUtil.setValue(
                                    pidv.minValue.toFloat(),
                                    pidv.unit,
                                    pidv.valueFormat,
                                    pidv.imperialUnit
                                ) { outputValue, _ ->
                                    minValue = outputValue
                                }
                            }
                            if (Metric2ImperialUnits.support(pidv.maxValue, pidv.unit)) {
                                metric2ImperialUtil.setValue(
                                    pidv.maxValue.toFloat(),
                                    pidv.unit,
                                    pidv.valueFormat,
                                    pidv.imperialUnit
                                ) { outputValue, _ ->
                                    maxValue = outputValue
                                }
                            }
                            // The standard range is set only when both converted bounds exist,
                            // e.g. min "0" and max "100" give "0,100"; a missing bound gives null.
                            val standardValue = when {
                                minValue.isNullOrEmpty() || maxValue.isNullOrEmpty() -> null
                                else -> "$minValue,$maxValue"
                            }
                            dataStreamBean = pidv.toBasicDataStreamBean(
                                BaseApplication.instance,
                                ivalue!!,
                                iunit!!,
                                standardValue
                            )
                        } else {
                            // Unsupported units pass null for the converted value, unit and range.
                            dataStreamBean = pidv.toBasicDataStreamBean(
                                BaseApplication.instance,
                                null,
                                null,
                                null
                            )
                        }
                        //只保留最后收到的值
                        receiveMap["${pid}${eidParent}${eidSon?:""}"] = dataStreamBean
                    }
                }
                // The key joins its parts without separators, e.g. pid "0C", parent "1" and no
                // child give "0C1", and it must match the key built in initData.
                mWatcherMap["${pid}${eidParent}${eidSon?:""}"] = watcher
                watcher.watch()
            }
        }
    }

    private fun unregisterWatchListener() {
        mWatcherMap.forEach { (_, watcher) -> watcher.unwatch() }
        mWatcherMap.clear()
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.layout_obd_data_stream_graph)

    override fun initData() {
        toolbar.setTitle(com.evtavo.baseres.R.string.data_stream)

        //选中的数据由参数提供
        mDataBean = arguments?.getSerializable("graph_data") as PIDVsBean
        // graphManager is lateinit, so it has to exist before selectMap is assigned below.
        initGraphManager()
        val selectedGraphList = LinkedHashMap<Int, ArrayList<Int>>()
        mPidwList.clear()
        mTotalDataList.clear()
        idMap.clear()
        mDataBean?.dataList!!.forEachIndexed { index, pidv ->
            //提取PIDW
            val pid = pidv.pid
            var eidParent: String
            var eidSon: String? = null
            if (pidv.parentId.isNullOrEmpty()) {
                eidParent = pidv.eid
            } else {
                eidParent = pidv.parentId
                eidSon = pidv.eid
            }
            // A column is added for every item, even when no PIDW is found, so each column index
            // equals its dataList index.
            mTotalDataList.add(ArrayList())
            val pidw = M01PidUtil.getPIDW(
                pidv.pid
            )
            pidw?.let {
                // Several items can share one PID, so each PIDW enters the polled list only once.
                if (!mPidwList.contains(it)) {
                    mPidwList.add(it)
                }
            }
            idMap["${pid}${eidParent}${eidSon?:""}"] = index
            //数据位置和data list顺序一致
            selectedGraphList[index] = ArrayList()
        }
        // The select map is set before show(), and the watchers are registered before the thread
        // starts so that the first cycle's data already reaches receiveMap.
        graphManager.selectMap = selectedGraphList
        registerWatchListener()
        refreshMapMarginBottom()
        startRefreshThread()
        graphManager.show()
    }

    private fun initGraphManager() {
        graphManager =
            CustomGraphManager(findViewById<RelativeLayout>(R.id.rl_customCombine)!!)
        graphManager.standardValueHelper = standardValueHelper
    }

    override fun initViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The thread stops first so that no new job is posted while the job is exited and the
        // watchers are removed.
        stopRefreshThread()
        refreshJob.exitJob()
        unregisterWatchListener()
    }

    /**
     * Sets the graph container's bottom margin to 55 dp while recording and to 0 otherwise.
     */
    private fun refreshMapMarginBottom() {
        val rlLayout = findViewById<RelativeLayout>(R.id.rl_customCombine)
        rlLayout?.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin =
                if (isRecording) ConvertUtils.dp2px(55.0f) else ConvertUtils.dp2px(0.0f)
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // The EXIT button is blocked while recording and shows a toast asking the user to stop
        // recording first.
        if (btn.tag == CommonBtn.EXIT) {
            if (isRecording) {
                ToastUtils.showShort(R.string.diag_toast_mustbe_stop_record)
            } else {
                super.onCommonClick(res, btn)
            }
        } else {
            super.onCommonClick(res, btn)
        }
    }

    /**
     * The job is built with the same mPidwList instance that initData fills; it overrides
     * onResponse to timestamp responses and onEnd to collect a cycle.
     */
    private val refreshJob = object : PidDataJob(OBDMode.m01, mPidwList, true) {
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
            if (!ELMErrorCodeUtil.isStop(errorCode))
                lastRefreshTimestamp = SystemClock.elapsedRealtime()
        }

        // Runs once per polling cycle and appends one entry to every selected item's column once
        // that item has a value, so those columns in mTotalDataList line up on the same time step.
        override fun onEnd() {
            //将数据加到集合中
            idMap.forEach {
                if (!receiveMap.containsKey(it.key)) {
                    //如果新加的监听了并没有收到数据，就把最后的数据状态复制一下再加入进去
                    mTotalDataList[it.value].lastOrNull()?.let { last -> mTotalDataList[it.value].add(last) }
                } else {
                    //如果监听了就把最新的取出来
                    mTotalDataList[it.value].add(receiveMap[it.key]!!)
                }
            }
            // Clearing lets the next cycle tell which items got no new value.
            receiveMap.clear()
            safeRunMain {
                // mTimes is post-incremented, so the first cycle is drawn at step 0 and the next
                // at step 1.
                graphManager.updateDataStream(mTotalDataList, mTimes++)
            }
        }
    }

    /**
     * True only when over 500 ms have passed since the last counted response, at least one PIDW
     * exists and the job is idle; e.g. with the last response at 10 000 ms, a check at 10 400
     * gives false and one at 10 600 gives true.
     */
    private fun isNeedFreshDs() =
        (SystemClock.elapsedRealtime() - lastRefreshTimestamp) > 500
            && mPidwList.size > 0
            && refreshJob.isIdle()

    /**
     * Polling loop that checks every 500 ms whether a new job cycle is due.
     */
    inner class RefreshThread : Thread() {
        private var exit = false

        fun exit() {
            exit = true
        }

        override fun run() {
            while (!exit) {
                if (isNeedFreshDs()) {
                    refreshJob.post()
                }

                try {
                    // An interrupt during sleep ends the loop at once instead of waiting for the
                    // exit flag check.
                    sleep(500)
                } catch (e: InterruptedException) {
                    break
                }
            }
        }
    }

    /**
     * Any running thread is told to exit and interrupted first, so only one loop posts the job.
     */
    private fun startRefreshThread() {
        refreshThread?.let {
            it.exit()
            it.interrupt()
        }
        refreshThread = RefreshThread()
        refreshThread?.start()
    }

    /**
     * Leaves refreshThread null so that a later start creates a fresh thread.
     */
    private fun stopRefreshThread() {
        refreshThread?.let {
            it.exit()
            it.interrupt()
        }
        refreshThread = null
    }
}
