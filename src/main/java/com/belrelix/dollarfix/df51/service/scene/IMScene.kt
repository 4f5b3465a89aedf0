/*
 * Runs an on-board emissions readiness check over an ELM327 link, then shows the results and can
 * turn them into a report. A scan runs as a chain of four jobs: the mode 09 test job, the mode 09
 * data job, the mode 01 test job and the mode 01 data job. Each job posts the next one only when
 * the current one succeeds, or fails with a no-data or not-supported code. The mode 01 data job
 * fills the shared imValues list, which the outer adapter shows and report() reads. A stop, a
 * connection failure or any other failure ends the chain on one of three info screens, and onStop
 * exits all four jobs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.belrelix.dollarfix.df51.service.scene

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.im.IMResolver
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.basic.util.ELMReportUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGeneralUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutImBinding
import com.belrelix.dollarfix.df51.service.databinding.LayoutImLoadsuccBinding
import com.belrelix.dollarfix.elm327.bean.IMBBase
import com.belrelix.dollarfix.elm327.bean.IMOtherBean
import com.belrelix.dollarfix.elm327.bean.IMReadyBean
import com.belrelix.dollarfix.elm327.bean.IMValueBean
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.report.smogtest.Mil
import com.belrelix.dollarfix.elm327.report.smogtest.NumberDtc
import com.belrelix.dollarfix.elm327.report.smogtest.SmogTest
import com.belrelix.dollarfix.elm327.report.smogtest.SmogTestData
import com.belrelix.dollarfix.elm327.report.smogtest.TestData
import com.belrelix.dollarfix.elm327.report.smogtest.TestDataItem
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.belrelix.dollarfix.elm327.util.pid.M09PidUtil
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.baseres.databinding.LayoutPidLoadingBinding
import com.evtavo.diagnosebase.utils.EncryptUtil
import com.evtavo.toolbar.bar.CommonBtn
import java.util.ArrayList
import com.evtavo.baseres.R as BaseR

class IMScene : MvvmScene<LayoutImBinding>() {
    /**
     * setVisible is called with whichever layout should be shown: the loading layout, the info
     * layout or the results layout.
     */
    var elmViewBindingUtil = ELMViewBindingUtil(this)
    var loadsuccBinding: LayoutImLoadsuccBinding? = null
    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null
    private var pidLoadingBinding: LayoutPidLoadingBinding? = null
    private var infoGlobalUtil: InfoGlobalUtil? = null
    /**
     * These three tags are matched in the when of the menu listener in onCommonClick, so they must
     * stay distinct.
     */
    private val rescanMenuTag = "1"
    private val feedbackMenuTag = "2"
    private val cancelMenuTag = "3"

    //m09任务结束后再执行m01任务
    private val pidTestJob = object : PidTestJob(OBDMode.m01, M01PidUtil.pids) {
        // A stop code ends the scan on the no-data screen. A no-data or not-supported code is
        // handled like success, and a connection error gets its own screen.
        override fun onResponse(succ: Boolean, errorCode: String?) {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain { setNoDataObtainInfo() }
                return
            }
            if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(errorCode)) {
                // initPidws rebuilds the mode 01 readiness list. If it comes out empty, there is
                // nothing to read, so the scan ends on the no-data screen without posting
                // pidDataJob.
                M01PidUtil.initPidws(requireActivity())
                if (M01PidUtil.imPidws.isEmpty()) {
                    safeRunMain { setNoDataObtainInfo() }
                    return
                }
                // pidDataJob is declared below, but it is only read when this callback runs, after
                // construction, so the declaration order does not matter.
                pidDataJob.post();
            } else {
                if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                    safeRunMain { setCommunicationFailureInfo() }
                    return
                } else {
                    safeRunMain { setDetectFailedInfo() }
                    return
                }
            }
        }
    }

    /**
     * The outer adapter gets this same list instance, so anything the data job adds shows after
     * notifyDataSetChanged. rescan is the only place that clears it.
     */
    val imValues = mutableListOf<IMBBase>()
    /**
     * This is a scratch buffer reused for each ECU row while binding, which is why that row hands
     * a copy to its adapter.
     */
    private var allImValues = mutableListOf<IMValueBean>()

    /**
     * The data job was given M01PidUtil.imPidws when this scene was built. Each response is
     * flattened, value by value, into IMBBase beans through IMResolver.
     */
    private val pidDataJob = object : PidDataJob(OBDMode.m01, M01PidUtil.imPidws, true) {
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain { setNoDataObtainInfo() }
                return
            }
            if (succ) {
                // This map and otherType are local to one response, so ECUs are grouped into
                // IMReadyBeans only within a single PIDW. The LinkedHashMap keeps the ECUs in
                // first-seen order.
                val map: MutableMap<String, IMBBase> = LinkedHashMap<String, IMBBase>()
                var otherType: IMOtherBean? = null
                pidw?.pidvs()?.forEach { pidv: PIDV ->
                    pidv.pidvs()?.forEach { pv: PIDV ->
                        pv.iVals?.forEach { iVal: IVal ->
                            IMResolver.getResolver(pv.pid, pv.parentId, pv.eid)?.let { resolver ->
                                val bean = resolver.resolve(
                                    BaseApplication.instance,
                                    iVal,
                                    pv
                                ) ?: return@let
                                // Other-type beans, such as the MIL status and DTC count that
                                // report() looks for, are kept only when the value's ECU matches
                                // its PIDV's ECU.
                                if (bean.type == IMBBase.otherType) {
                                    if (pv.ecuId == iVal.ecuId) {
                                        if (otherType == null) {
                                            otherType = IMOtherBean(IMBBase.otherType)
                                            // The shared IMOtherBean is added to imValues as soon
                                            // as it is made, so within one response it comes
                                            // before every ECU row added at the end.
                                            imValues.add(otherType!!)
                                        }
                                        otherType?.others!!.add(bean)
                                    }
                                } else {
                                    // The first value seen for an ECU creates that ECU's
                                    // IMReadyBean, whose title is looked up once here.
                                    var value = map[iVal.ecuId]
                                    if (value == null) {
                                        //从M09 0A数据中查找该ECU对应的值作为标题
                                        var statusValue: String? = null
                                        // The row title comes from the mode 09 0A data read
                                        // earlier in the chain: each value under PIDV "a" whose
                                        // ecuId matches is used.
                                        val statusPidvs = M09PidUtil.getPIDW(Pid.p0A)?.getPIDV("a")?.pidvs()
                                        if (statusPidvs != null) {
                                            for (spidv in statusPidvs) {
                                                // PIDVs with null iVals are skipped. The break
                                                // leaves only the inner loop, so if several PIDVs
                                                // match, the last match sets the title.
                                                for (sVal in spidv.iVals ?: continue) {
                                                    if (sVal.ecuId == iVal.ecuId) {
                                                        statusValue = sVal.value
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                        if (statusValue.isNullOrEmpty()) {
                                            // With no match, the title falls back to the ECU id,
                                            // so an ecuId of 7E8 gives "ECU $7E8".
                                            statusValue = "ECU $" + iVal.ecuId
                                        }
                                        value = IMReadyBean(IMBBase.readyType, statusValue ?: "")
                                        map[iVal.ecuId] = value
                                    }
                                    // The map only ever stores IMReadyBean values, so this cast
                                    // holds.
                                    val readyBean = value as IMReadyBean
                                    val t = bean.type
                                    // Each bean goes into one of three buckets by type. Any type
                                    // other than not-supported or ready ends up in notReadys.
                                    if (t == IMBBase.notSupportType) {
                                        readyBean.notSupporteds.add(bean)
                                    } else if (t == IMBBase.readyType) {
                                        readyBean.readys.add(bean)
                                    } else {
                                        readyBean.notReadys.add(bean)
                                    }
                                }
                            }
                        }
                    }
                }
                // ECU rows are added after this response's other bean.
                imValues.addAll(map.values);
            } else {
                // A failed response ends the scan on the communication-failure screen for
                // connection errors, or on the detect-failed screen otherwise.
                if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                    safeRunMain { setCommunicationFailureInfo() }
                    return
                } else {
                    safeRunMain { setDetectFailedInfo() }
                    return
                }
            }
        }

        // onEnd acts only when the job's succ is true, because failures have already shown their
        // screens in onResponse. An empty result gives the no-data screen. Otherwise the
        // im_test_state flag is set to 1 in SPUtils and the results list is shown and refreshed.
        override fun onEnd() {
            if (succ) {
                safeRunMain {
                    if (imValues.isEmpty()) {
                        setNoDataObtainInfo()
                    } else {
                        SPUtils.getInstance().put("im_test_state", 1)
                        elmViewBindingUtil.setVisible(loadsuccBinding)
                        loadsuccBinding?.rv?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
    /**
     * This is the first job posted by rescan. It applies the same stop, no-data, not-supported and
     * failure rules as the mode 01 test job.
     */
    private val m09PidTestJob =
        object : PidTestJob(OBDMode.m09, M09PidUtil.pids) {
            override fun onResponse(succ: Boolean, errorCode: String?) {
                if (ELMErrorCodeUtil.isStop(errorCode)) {
                    safeRunMain { setNoDataObtainInfo() }
                    return
                }
                if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(
                        errorCode
                    )
                ) {
                    // Unlike the mode 01 branch, there is no emptiness check here: the mode 09
                    // data job is posted even if initPidws leaves the list empty.
                    M09PidUtil.initPidws(requireActivity())
                    m09PidDataJob.post();
                } else {
                    if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                        safeRunMain { setCommunicationFailureInfo() }
                        return
                    } else {
                        safeRunMain { setDetectFailedInfo() }
                        return
                    }
                }

            }
        }
    /**
     * Responses are ignored here. The only mode 09 data this scene reads later is the 0A lookup
     * through M09PidUtil.getPIDW in pidDataJob.
     */
    private val m09PidDataJob = object : PidDataJob(OBDMode.m09, M09PidUtil.pidws, true) {
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {}
        // The outcome is judged once, at the end. A pass, a no-data code or a not-supported code
        // moves the chain on to the mode 01 test job.
        override fun onEnd() {
            if (ELMErrorCodeUtil.isStop(errorCode)) {
                safeRunMain { setNoDataObtainInfo() }
                return
            }
            if (succ || ELMErrorCodeUtil.isNoDataErr(errorCode) || ELMErrorCodeUtil.isNotSupportErr(
                    errorCode
                )
            ) {
                pidTestJob.post();
            } else {
                if (ELMErrorCodeUtil.isUnableToConnect(errorCode)) {
                    safeRunMain { setCommunicationFailureInfo() }
                    return
                } else {
                    safeRunMain { setDetectFailedInfo() }
                    return
                }
            }
        }
    }

    //告诉当前scene，每次从一个Scene resume的时候设置当前的导航栏颜色。
    override fun onPostResume() {
        // A scan starts only when the results layout is bound but hidden. That covers the first
        // resume after initData shows the loading layout, and a return after onStop cut a scan
        // short, while results already on screen are kept.
        super.onPostResume()
        setDefaultNavigatorBarColor()
        if (loadsuccBinding != null && loadsuccBinding!!.root.visibility != View.VISIBLE) {
            rescan()
        }
    }

    private fun rescan() {
        // The loading layout is shown and the old results are dropped before the first job is
        // posted, so a new scan never appends to stale data.
        elmViewBindingUtil.setVisible(pidLoadingBinding)
        imValues.clear();
        m09PidTestJob.post();
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // The more button opens a bottom menu with rescan and feedback, plus a separate cancel
        // group. Every other toolbar button goes to the base class.
        if (btn.tag == CommonBtn.MORE) {
            showXpopup(
                BottomMenuDialog(requireActivity())
                    .addMenu(
                        SonMenu(rescanMenuTag, txtResId = BaseR.string.rescan),
                        SonMenu(feedbackMenuTag, txtResId = BaseR.string.app_feedback)
                    )
                    .addMenu(
                        SonMenu(
                            cancelMenuTag,
                            txtResId = BaseR.string.baisc_cancel,
                            txtColorResId = BaseR.color.text_color_ffcf24
                        )
                    )
                    .setOnMenuListener(object : OnMenuListener {
                        override fun onClick(tag: String, v: BasePopupView) {
                            // Every branch dismisses the popup. Rescan restarts the job chain,
                            // feedback pushes the feedback scene, and any other tag, including
                            // cancel, only closes the menu.
                            when (tag) {
                                rescanMenuTag -> {
                                    v.dismiss()
                                    logEvent("smog_rescan_click")
                                    rescan()
                                }
                                feedbackMenuTag -> {
                                    v.dismiss()
                                    logEvent("smog_feedback_click")
                                    pushScene("m.FEEDBACK")
                                }
                                else -> {
                                    v.dismiss()
                                }
                            }
                        }
                    })
            )
        } else {
            super.onCommonClick(res, btn)
        }
    }


    //收到后台的话，确定任务可以终止了。
    override fun onStop() {
        super.onStop()
        // All four jobs are exited, whichever one is running, so no callback keeps changing views
        // while the scene is stopped.
        m09PidTestJob.exitJob()
        m09PidDataJob.exitJob()
        pidTestJob.exitJob()
        pidDataJob.exitJob()
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.layout_im)

    override fun initViewModel() {}
    /**
     * Sets up the toolbar and binds the loading, info and results layouts. It then registers them
     * with elmViewBindingUtil and starts with the loading layout shown.
     */
    override fun initData() {
        super.initData()
        toolbar.setTitle(BaseR.string.smog_test)
        toolbar.addRightBtns(CommonBtn(imageRes = BaseR.drawable.ic_more, tag = CommonBtn.MORE))
        infoGlobalBinding = bindView<LayoutInfoGlobalBinding>(BaseR.id.info_global)
        pidLoadingBinding = bindView<LayoutPidLoadingBinding>(BaseR.id.pid_loading)
        loadsuccBinding = bindView<LayoutImLoadsuccBinding>(R.id.im_loadsucc)
        loadsuccBinding?.let { binding ->
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.rv.layoutManager = layoutManager
            val adapter = IMAdapter(R.layout.item_im)
            // The adapter holds imValues itself rather than a copy, which is what lets pidDataJob
            // fill the list directly.
            adapter.data = imValues
            val view = layoutInflater.inflate(R.layout.item_im_head, binding.rv, false)
            adapter.addHeaderView(view)
            binding.rv.adapter = adapter
            binding.report.setOnClickListener {
                logEvent("smog_report_click")
                report()
            }
        }
        if (infoGlobalBinding != null) {
            // infoGlobalUtil stays null if the info layout is not bound, and that null is then
            // what the InfoGeneralUtil calls receive.
            infoGlobalUtil = InfoGlobalUtil(requireActivity(), view)
        }
        elmViewBindingUtil
            .reset()
            .setPidLoadingBinding(pidLoadingBinding)
            .addDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding, infoGlobalBinding).toTypedArray())
            .careDataBindings(listOfNotNull<ViewDataBinding>(loadsuccBinding).toTypedArray())
            .setCareCallback(object : ELMViewBindingUtil.CareCallback {
                override fun careCallback(visible: Boolean) {
                    ELMViewBindingUtil.setNbBackgroundColor(nbholder, resources, visible)
                    toolbar.setRightVisible(CommonBtn.MORE, visible)
                }
            })
        elmViewBindingUtil.setVisible(pidLoadingBinding)
    }

    /**
     * Each outer row holds a nested RecyclerView. It shows either the other values or one ECU's
     * readiness items, chosen by the item type.
     */
    inner class IMAdapter(layoutResId: Int) :
        BaseQuickAdapter<IMBBase, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: IMBBase) {
            val rv = holder.getView<RecyclerView>(R.id.rv)
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            // Rows are recycled, so the transparent 10dp spacer is added only if the nested list
            // has no decoration yet.
            if (rv.itemDecorationCount == 0) {
                val decoration = DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL)
                decoration.setDrawable(ColorDrawable(Color.TRANSPARENT))
                decoration.setHeight(resources.getDimensionPixelSize(BaseR.dimen.dp_10))
                rv.addItemDecoration(decoration)
            }
            if (item.type == IMBBase.otherType) {
                val bean = item as IMOtherBean
                // The other-values row has no title, so its title view is hidden and it lists only
                // title and value pairs.
                holder.getView<View>(R.id.tv).visibility = View.GONE
                val adapter = OtherAdapter(R.layout.item_im_other)
                adapter.data = bean.others
                rv.adapter = adapter
            } else {
                val readyBean: IMReadyBean = item as IMReadyBean
                holder.getView<View>(R.id.tv).visibility = View.VISIBLE
                holder.setText(R.id.tv, readyBean.title)
                holder.setTextColor(R.id.tv, resources.getColor(BaseR.color.text_color_000000))
                // The buffer is refilled in a fixed order: ready items first, then not-ready, then
                // not-supported. That order is the order the items are listed in.
                allImValues.clear()
                readyBean.readys?.let { allImValues.addAll(it) }
                readyBean.notReadys?.let { allImValues.addAll(it) }
                readyBean.notSupporteds?.let { allImValues.addAll(it) }
                // The count area is filled only for a titled row. For each entry in
                // readyBean.list, the size of that entry's own list goes into the counter matching
                // its type.
                if (!TextUtils.isEmpty(readyBean.title)) {
                    for (bean in readyBean.list) {
                        holder.getView<LinearLayout>(R.id.ll_im_count).visibility = View.VISIBLE
                        holder.getView<View>(R.id.view_im_diver_line).visibility = View.VISIBLE
                        val type = bean.type
                        if (type == IMBBase.readyType) {
                            holder.getView<TextView>(R.id.tv_testing_count).text = "${bean.list.size}"
                        } else if (type == IMBBase.notSupportType) {
                            holder.getView<TextView>(R.id.tv_not_support_count).text = "${bean.list.size}"
                        } else if (type == IMBBase.notReadyType) {
                            holder.getView<TextView>(R.id.tv_not_detected_count).text = "${bean.list.size}"
                        }
                    }
                }
                val decoration: DividerItemDecoration = DividerItemDecoration(
                    requireActivity(), LinearLayoutManager.VERTICAL
                )
                // ECU rows get a card background and a 1dp grey divider, unlike the transparent
                // spacer used for the other-values row.
                rv.background = resources.getDrawable(BaseR.drawable.shape_home_bg_card)
                decoration.setDrawable(ColorDrawable(resources.getColor(BaseR.color.color_e1e3e6)))
                decoration.setHeight(resources.getDimensionPixelSize(BaseR.dimen.dp_1))
                rv.addItemDecoration(decoration)
                val layoutManager1 = LinearLayoutManager(requireActivity())
                layoutManager1.orientation = LinearLayoutManager.VERTICAL
                rv.layoutManager = layoutManager1
                val adapter = ReadyItemAdapter(R.layout.item_im_readyitem)
                rv.adapter = adapter;
                //每个ECU使用各自的数据副本
                adapter.data = ArrayList(allImValues);
            }
        }
    }

    /**
     * Binds one other value as a description and value pair.
     */
    inner class OtherAdapter(layoutResId: Int) :
        BaseQuickAdapter<IMValueBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: IMValueBean) {
            holder.setText(R.id.desc, item.title)
            holder.setText(R.id.value, item.value)
        }
    }

    inner class ReadyItemAdapter(layoutResId: Int) :
        BaseQuickAdapter<IMValueBean, BaseViewHolder>(layoutResId) {
        /**
         * The text color is the same for every type; only the icon shows whether the item is
         * ready, not ready or not supported.
         */
        override fun convert(holder: BaseViewHolder, item: IMValueBean) {
            holder.setText(R.id.tv, item.title)
            val tv = holder.getView<TextView>(R.id.tv)
            val iconImg = holder.getView<ImageView>(R.id.iv_im_icon)
            val type = item.type
            if (type == IMBBase.readyType) {
                tv.setTextColor(resources.getColor(BaseR.color.text_color_000000))
                iconImg.setImageResource(BaseR.drawable.ic_im_testing)
            } else if (type == IMBBase.notReadyType) {
                tv.setTextColor(resources.getColor(BaseR.color.text_color_000000))
                iconImg.setImageResource(BaseR.drawable.ic_im_not_detected)
            } else if (type == IMBBase.notSupportType) {
                tv.setTextColor(resources.getColor(BaseR.color.text_color_000000))
                iconImg.setImageResource(BaseR.drawable.ic_im_not_support)
            }
        }
    }

    private fun report() {
        // Nothing is reported before a scan has produced values.
        if (imValues.isEmpty()) {
            return
        }
        val smogTest = SmogTest()
        val testDatas = mutableListOf<TestData>()
        var mil: Mil? = null
        var numberDtc: NumberDtc? = null
        // Only the first other bean is read, because the loop breaks after it. Within that bean,
        // the last MIL status or DTC count entry found wins.
        for (imBBase in imValues) {
            if (imBBase.type != IMBBase.otherType) {
                continue
            }
            val otherType: IMOtherBean = imBBase as IMOtherBean
            val others: List<IMValueBean> = otherType.others
            for (other in others) {
                val t = other.typeExt
                if (t == IMBBase.typeExtMilStatus) {
                    mil = Mil()
                    mil.id = System.currentTimeMillis().toString()
                    mil.value = other.value
                    mil.title = other.title
                } else if (t == IMBBase.typeExtDTCCount) {
                    numberDtc = NumberDtc()
                    numberDtc?.id = System.currentTimeMillis().toString()
                    numberDtc?.value = other.value
                    numberDtc?.title = other.title
                }
            }
            break
        }
        // When an entry is missing, an empty Mil or NumberDtc is used in its place.
        smogTest.mil = if (mil == null) Mil() else mil
        smogTest.numberDtc = if (numberDtc == null) NumberDtc() else numberDtc
        // testDatas is assigned before it is filled. The loop below adds one TestData per ECU row
        // into this same list.
        smogTest.testData = testDatas

        // Each ECU row becomes a TestData holding its title and three lists built from item
        // titles. An empty bucket gives an empty list rather than null.
        for (imBBase in imValues) {
            if (imBBase.type != IMBBase.otherType) {
                val readyType: IMReadyBean = imBBase as IMReadyBean
                val testData = TestData()
                testDatas.add(testData)
                testData.title = readyType.title
                if (readyType.readys.isNotEmpty()) {
                    val list = ArrayList<TestDataItem>()
                    for (i in readyType.readys) {
                        val testDataItem = TestDataItem()
                        testDataItem.id = System.currentTimeMillis().toString()
                        testDataItem.title = i.title
                        list.add(testDataItem)
                    }
                    testData.ready = list
                } else {
                    testData.ready = ArrayList()
                }
                if (readyType.notReadys.isNotEmpty()) {
                    val list = ArrayList<TestDataItem>()
                    for (i in readyType.notReadys) {
                        val testDataItem = TestDataItem()
                        testDataItem.id = System.currentTimeMillis().toString()
                        testDataItem.title = i.title
                        list.add(testDataItem)
                    }
                    testData.notReady = list
                } else {
                    testData.notReady = ArrayList()
                }
                if (readyType.notSupporteds.isNotEmpty()) {
                    val list = ArrayList<TestDataItem>()
                    for (i in readyType.notSupporteds) {
                        val testDataItem = TestDataItem()
                        testDataItem.id = System.currentTimeMillis().toString()
                        testDataItem.title = i.title
                        list.add(testDataItem)
                    }
                    testData.noSupport = list
                } else {
                    testData.noSupport = ArrayList()
                }
            }
        }

        // The smog test is wrapped as an ELM smog test report and opened in the offline report
        // scene. The upload call is given a callback that base64 URL-safe encodes the value.
        val report = ELMReportUtil.buildReport(ThinkReportType.ELM_Smog_Test, SmogTestData(smogTest))
        ELMReportUtil.startOfflineReportScene(this, report)
        ELMReportUtil.uploadReport({ value ->
            EncryptUtil.base64UrlSafeEncode(value)
        }, report)
    }

    /**
     * 设置无数据信息
     */
    fun setNoDataObtainInfo() {
        // The info layout is shown first, then filled with the no-data message.
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setNoDataObtainInfo(infoGlobalUtil)
    }


    /**
     * 设置检测失败信息
     */
    fun setDetectFailedInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        // This variant and the communication-failure one also pass the scene, unlike the no-data
        // variant.
        InfoGeneralUtil.setDetectFailedInfo(infoGlobalUtil, this)
    }

    /**
     * 设置通讯失败
     */
    fun setCommunicationFailureInfo() {
        elmViewBindingUtil.setVisible(infoGlobalBinding)
        InfoGeneralUtil.setCommunicationFailureInfo(infoGlobalUtil, this)
    }

}
