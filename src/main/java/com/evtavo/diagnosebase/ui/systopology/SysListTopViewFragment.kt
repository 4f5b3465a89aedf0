/*
 * Drives the vehicle system topology screen: a base menu of scan modes, a topology drawing of
 * systems grouped by colour type, and a RecyclerView list of systems with their fault codes. Taps
 * on menu tiles, tabs, list rows and bottom-bar buttons, and the back key, become
 * DiagnoseCreate.sendDiagnoseByteMessage calls. Refreshes arrive through initData with a dataType
 * in the bundle; they reread the system list from the SysListTopViewUtils singleton and push it to
 * both views. The screen state mDataStatus (select, scanning, DTC end, scan end) and the shared
 * companion selectMode together decide which panels, buttons and row texts are shown. initView
 * must run first, because it builds the data that initViews and initTopology hand to
 * SysListTopoView.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.entity.DtcBean
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.ui.systopology.adapter.FaultCodeData
import com.evtavo.diagnosebase.ui.systopology.adapter.SystemStatusData
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.report.saveAllSystemDiagnoseReport
import com.evtavo.diagnosebase.view.adapter.SystemStateCodePagerAdapter
import com.evtavo.diagnosebase.view.systopology.SysListTopoView
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutSysTopologyMainBinding
import com.xiaojinzi.component.impl.Router
import java.util.Collections

/**
 * Overrides the BaseScene hooks getLayoutId, initView, initData, onItemClick and onKeyBack; the
 * scene's ViewPager holds a single page with the system list.
 */
class SysListTopViewFragment : BaseScene() {
    /**
     * Public flag that showOrHideAllCheckBoxAndProgress resets to false, together with index,
     * whenever it hides the quick-diagnosis panel.
     */
    var haveCountDownTimer = false
    /**
     * Set by initTabs when a tab titled exactly "Full Systems List" exists, and
     * needFullSysScanIndext then holds that tab's index. While it is true, the system-select tile
     * sends a message instead of opening the local selection list.
     */
    private var needFullSysScan = false
    private var needFullSysScanIndext = 0
    lateinit var mBinding: DiagLayoutSysTopologyMainBinding
    private lateinit var mSysTopologyView: SysListTopoView

    /**
     * Root systems (isRoot) taken from mArrSystemInfo. This same list instance is given to
     * SysListTopoView, and getTopologyViewSysInfo clears and refills it in place.
     */
    private val mArrRootSys: ArrayList<BasicSysListTopSystemInfoBean> = arrayListOf()
    /**
     * Synthetic root bean with an empty abbrSystem, created in initOBDItem. checkDataIsAllChoice
     * keeps its choice flag equal to "every system is chosen".
     */
    private lateinit var mRootSysList: BasicSysListTopSystemInfoBean
    private lateinit var mArrSystemInfo: ArrayList<BasicSysListTopSystemInfoBean>
    /**
     * Non-root systems grouped by colorType; the keys are the topology line numbers used by
     * onSelectItemDown and getLineColor. The map is rebuilt as a new object on each refresh, so
     * the view must receive it again through setUpdateData.
     */
    private lateinit var mapLine2ArrSys: HashMap<Int, ArrayList<BasicSysListTopSystemInfoBean>>
    /**
     * True from a row click that enters a system until the next DTC-end refresh. While it is set,
     * the scan progress panels stay hidden and setDataToRefresh updates the summary even on the
     * list page.
     */
    private var mSystemBtnClick = false
    /**
     * Current screen state, one of the SysListTopViewUtils UIShowType values. initView takes it
     * from the "dataType" argument and refreshTopologyData replaces it.
     */
    private var mDataStatus = SysListTopViewUtils.UIShowType_SelectItem
    private var bottomBar: ITitleBarInterface? = null
    private lateinit var mSysListView: View
    private var mSysListMenuView: View? = null
    private var mAdapter: BindingAdapter? = null
    private var sysNames = ""
    var index = 1
    /**
     * True while the system-select tile has swapped the base menu for the list; onKeyBack then
     * swaps back instead of leaving.
     */
    private var isSysSelection = false
    private var animationDrawableForCar: AnimationDrawable? = null
    private var objectAnimator: ObjectAnimator? = null
    var rv: RecyclerView? = null
    private var mDTCPop: SysListTopologyDTCPop? = null

    override fun getLayoutId(): Int {
        return R.layout.diag_layout_sys_topology_main
    }

    override fun initView() {
        // Binds the already inflated root view, so the layout from getLayoutId must match
        // DiagLayoutSysTopologyMainBinding; the non-null assertion fails if bind returns null.
        mBinding = DataBindingUtil.bind<DiagLayoutSysTopologyMainBinding>(requireView())!!
        val bundle = arguments
        if (bundle != null) {
            mDataStatus =
                bundle.getInt("dataType", SysListTopViewUtils.UIShowType_SelectItem)
        }
        // Order matters: the system list, its colour-type grouping and the root bean from
        // initOBDItem must all exist before initViews builds the topology view from them.
        mArrSystemInfo = SysListTopViewUtils.getInstance().getArrSysListTopSystemInfo()
        mapLine2ArrSys = getTopologyViewSysInfo()
        initOBDItem()
        initViews()
    }

    override fun initData(bundle: Bundle?) {
        // Only a non-null bundle triggers a refresh; a missing dataType falls back to the select
        // state.
        bundle?.let {
            refreshTopologyData(it.getInt("dataType", SysListTopViewUtils.UIShowType_SelectItem))
        }
    }

    private fun initOBDItem() {
        mRootSysList = BasicSysListTopSystemInfoBean()
        mRootSysList.abbrSystem = ""
    }

    private fun initViews() {
        // The cast needs animation_code_rain_car to be an animation-list drawable. The reference
        // is kept so the quick-scan animation can be started and stopped later.
        mBinding.ivCar.setImageResource(com.evtavo.baseres.R.drawable.animation_code_rain_car)
        animationDrawableForCar = mBinding.ivCar.drawable as AnimationDrawable
        // initTabs must come before initSystemScanList, because it inflates mSysListView, which
        // holds the RecyclerView. initFunctionBtn must come before initFunctionBtnState, which
        // uses the bottomBar it stores.
        initTabs()
        initFunctionBtn()
        initFunctionBtnState()
        initCheckBox()
        initTopology()
        initSystemScanList()
        initFirstMenu()
        // Runs on every layout pass. Whenever the base menu is visible it hides the count and
        // quick-diagnosis panels and stops the animation, so returning to the menu always clears
        // the scan visuals.
        mBinding.llBaseMenu.viewTreeObserver.addOnGlobalLayoutListener {
            if (mBinding.llBaseMenu.visibility == View.VISIBLE) {
                goneView()
            }
        }
        // First-run hint, shown only while the stored flag is still true (true when unset) and the
        // base menu is on screen. The flag is stored false only if the checkbox is ticked when
        // "got it" is tapped; otherwise the hint comes back on the next visit.
        if(SPUtils.getInstance().getBoolean("FIRST_IN_TO_DIAG", true)){
            if (mBinding.llBaseMenu.visibility == View.VISIBLE){
                mBinding.rlSplash.setVisibility(View.VISIBLE)
                mBinding.rlSplash.requestFocus()
                mBinding.rlSplash.setClickable(true)
                mBinding.rlSplash.setEnabled(true)
                mBinding.tvGotIt.setOnClickListener {
                    if (mBinding.rbCheck.isChecked){
                        SPUtils.getInstance().put("FIRST_IN_TO_DIAG",false)
                    }
                    mBinding.rlSplash.setVisibility(View.GONE)
                }
            }
        }
    }

    private fun initFirstMenu() {
        // Debounced so a fast double tap does not send twice. The tile records the quick mode and
        // resets the quick-scan bar to 0; this matters because refreshTopologyData never lowers
        // that bar.
        ClickUtils.applySingleDebouncing(mBinding.rlQuickDiag) {
            if (needShowBtn(SysListTopViewUtils.SS_SCAN_MULCHA)) {
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            } else {
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            }
            selectMode = isQuickDiag
            startQuickScanRain()
            mBinding.tvQuickScanProgress.text = "0%"
            mBinding.progressBarQuickScan.progress = 0
        }

        ClickUtils.applySingleDebouncing(mBinding.rlSysSelect) {
            // With a full-systems tab present, selection is requested by message. Otherwise the
            // list replaces the menu locally, and isSysSelection lets the back key undo that.
            if (needFullSysScan) {
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            } else {
                isSysSelection = true
                mBinding.llBaseMenu.visibility = View.GONE
                mBinding.viewPager.visibility = View.VISIBLE
                selectMode = isSysSelect
            }
        }

        ClickUtils.applySingleDebouncing(mBinding.rlSysScan) {
            DiagnoseCreate.sendDiagnoseByteMessage(
                "82",
                byteArrayOf()
            )
            // selectMode is set only after the message is sent; later refreshes read it to choose
            // the system-scan layout and sort order.
            selectMode = isSysScan
        }
    }

    private fun goneView() {
        // Hides the summary and quick-scan panels and stops both the code rain and the car
        // animation.
        mBinding.llSysCount.visibility = View.GONE
        mBinding.llQuickDiag.visibility = View.GONE
        stopQuickScanRain()
    }

    private fun stopQuickScanRain() {
        mBinding.crv.stopRain()
        animationDrawableForCar?.stop()
    }

    private fun startQuickScanRain() {
        mBinding.crv.startRain()
        animationDrawableForCar?.start()
    }


    private fun initCheckBox() {
        mBinding.rlSysScanTop.visibility = View.GONE
        mBinding.cbListAllSelect.setOnClickListener {
            // Applies the checkbox state to every system, then re-syncs the root flag and rebuilds
            // the list models from the changed beans.
            for (item in mArrSystemInfo) {
                item.setbChoice(mBinding.cbListAllSelect.isChecked)
            }
            checkDataIsAllChoice()
            mAdapter?.models = getSystemListData()
        }
    }

    private fun initTopology() {
        // The view gets the root bean, the shared root list, the colour-type map and both colour
        // tables; it draws choice marks only in the select state.
        mSysTopologyView = SysListTopoView(
            requireActivity(),
            mRootSysList,
            mArrRootSys,
            mapLine2ArrSys,
            getSystemScanStatusColor(),
            getLineColor()
        )
        mSysTopologyView.setShowChoice(mDataStatus == SysListTopViewUtils.UIShowType_SelectItem)
        mSysTopologyView.setonDownActionListener(object : SysListTopoView.onDownActionListener {
            override fun choiceItem(x: Float, y: Float) {
                // Ignored while scanning. A bean with an empty abbrSystem, as the root from
                // initOBDItem has, opens no popup. Any other bean opens SysListTopologyDTCPop on
                // the right, and mDTCPop keeps it so onKeyBack can dismiss it.
                if (mDataStatus == SysListTopViewUtils.UIShowType_CurrScanning) {
                    return
                }
                val item = mSysTopologyView.selectedBean
                if (item != null && item.abbrSystem != "") {
                    mDTCPop = SysListTopologyDTCPop(requireActivity(), mSysTopologyView.selectedBean)
                    XPopup.Builder(requireActivity())
                        .popupPosition(PopupPosition.Right)
                        .enableDrag(false).asCustom(mDTCPop).show()
                }
            }

            override fun onDown(x: Float, y: Float) {
                // Flips the chosen flag of the bean under the touch, then recomputes the
                // all-chosen state before redrawing. A touch on no bean does nothing.
                val item = mSysTopologyView.selectedBean
                if (item != null) {
                    item.setbChoice(!item.isbChoice())
                    checkDataIsAllChoice()
                    mSysTopologyView.invalidate()
                }
            }

            override fun onSelectItemDown(mLine: Int, mSelAll: Boolean) {
                if (mLine == 0) {
                    mRootSysList.setbChoice(!mSelAll)
                    for (item in mArrRootSys) {
                        item.setbChoice(!mSelAll)
                    }
                    for (mapKey in mapLine2ArrSys.keys) {
                        for (item in mapLine2ArrSys[mapKey]!!) {
                            item.setbChoice(!mSelAll)
                        }
                    }
                } else {
                    for (item in mapLine2ArrSys[mLine]!!) {
                        item.setbChoice(!mSelAll)
                    }
                }
                checkDataIsAllChoice()
                mSysTopologyView.invalidate()
            }
        })
    }

    /**
     * Appends root systems to the shared mArrRootSys and groups the other systems by colorType,
     * keeping list order. For example, colour types 2, 5, 2 give {2: [first, third], 5: [second]}.
     */
    private fun getTopologyViewSysInfo(): HashMap<Int, ArrayList<BasicSysListTopSystemInfoBean>> {
        val map: HashMap<Int, ArrayList<BasicSysListTopSystemInfoBean>> =
            HashMap<Int, ArrayList<BasicSysListTopSystemInfoBean>>()
        mArrRootSys.clear()
        for (item in mArrSystemInfo) {
            if (item.isRoot) {
                mArrRootSys.add(item)
                continue
            }
            val mColorType = item.colorType
            if (map.containsKey(mColorType)) {
                map[mColorType]?.add(item)
            } else {
                val mArr = ArrayList<BasicSysListTopSystemInfoBean>()
                mArr.add(item)
                map[mColorType] = mArr
            }
        }
        return map
    }

    private fun refreshTopologyData(dataType: Int) {
        // A change of state first updates the bottom-bar buttons. Then the scan progress is shown,
        // the topology timer is started or stopped, and the data is reread from the singleton and
        // pushed to both views.
        if (mDataStatus != dataType){
            mDataStatus = dataType
            initFunctionBtnState()
        }
        if (mDataStatus == SysListTopViewUtils.UIShowType_CurrScanning) {
            val currScanSn = SysListTopViewUtils.getInstance().getCurrScanSn()
            // Integer percentage of systems scanned: 3 of 8 gives 300 / 8 = 37, and the result is
            // capped at 100. The total must be non-zero, since integer division by zero throws.
            var progress =
                currScanSn * 100 / SysListTopViewUtils.getInstance().getSumScanSystemNumber()
            progress = if (progress >= 100) 100 else progress
            if (selectMode == isQuickDiag) {
                mBinding.llQuickDiag.visibility = View.VISIBLE
                startQuickScanRain()
                // The quick-scan bar only moves forward: with the bar at 40 and a computed 37,
                // both the label and the bar stay at 40.
                val newProgress = if (mBinding.progressBarQuickScan.progress > progress) {
                    mBinding.progressBarQuickScan.progress
                } else {
                    progress
                }
                mBinding.tvQuickScanProgress.setText("$newProgress%")
                mBinding.progressBarQuickScan.progress =
                    if (mBinding.progressBarQuickScan.progress > progress) mBinding.progressBarQuickScan.progress else progress
            } else {
                mBinding.progressBar.setProgress(progress)
                mBinding.tvProgress.setText("$progress%")
                mBinding.tvTips.visibility = View.GONE
                mBinding.llSysCount.visibility = View.GONE
                mBinding.tvDiagnostic.text = getString(com.evtavo.baseres.R.string.scaning)
            }
        }
        if (mDataStatus == SysListTopViewUtils.UIShowType_CurrScanning) {
            mSysTopologyView.startScanningTimer()
        } else if (mDataStatus == SysListTopViewUtils.UIShowType_ScannDTCEND) {
            mSysTopologyView.stopScanningTimer()
        }
        mSysTopologyView.setShowChoice(mDataStatus == SysListTopViewUtils.UIShowType_SelectItem)
        // Reread after the timer change so the topology and list show the singleton's latest
        // statuses; getTopologyViewSysInfo also refills mArrRootSys in place.
        mArrSystemInfo = SysListTopViewUtils.getInstance().getArrSysListTopSystemInfo()
        mapLine2ArrSys = getTopologyViewSysInfo()
        showOrHideAllCheckBoxAndProgress()
        setDataToRefresh()
    }

    /**
     * True only when every bit of btnType is set in the module's button mask. For example, mask
     * 0b0110 with btnType 0b0100 passes; with 0b0011 it fails, because 0b0010 != 0b0011.
     */
    private fun needShowBtn(btnType: Int): Boolean {
        return ((SysListTopViewUtils.getInstance()
            .getScanModuleButtonType() and btnType) == btnType)
    }

    private fun needShowBtnScanEnd(btnType: Int): Boolean {
        // Same bit test against the post-scan button mask. Kotlin's infix and binds tighter than
        // ==, so this reads as (mask and btnType) == btnType.
        return (SysListTopViewUtils.getInstance()
            .getScanedBtnType()) and btnType == btnType
    }

    private fun getSystemListData(): ArrayList<SystemStatusData> {
        // Sorts a copy, so mArrSystemInfo keeps its order. Fault-code child rows are attached only
        // in quick-diagnosis mode, where a null systemFaultCodeBean makes the !! throw; i is the
        // sorted system position and j the code position.
        val data = ArrayList<BasicSysListTopSystemInfoBean>()
        for (item in mArrSystemInfo) {
            data.add(item)
        }
        Collections.sort(data, SortRuleCollator())
        val studentList = ArrayList<SystemStatusData>()
        for (i in data.indices) {
            val list = ArrayList<FaultCodeData>()
            if (selectMode == isQuickDiag) {
                for (j in data[i].systemFaultCodeBean!!.indices) {
                    val item = FaultCodeData()
                    list.add(
                        item.updateFaultCodeData(
                            data[i].systemFaultCodeBean!![j],
                            j,
                            i
                        )
                    )
                }
            }
            val item = SystemStatusData()
            studentList.add(item.updateSystemStatusData(data[i], i, list))
        }
        return studentList
    }

    private fun getDiagPlanListData(): ArrayList<SystemStatusData> {
        // Keeps only systems with at least one fault code, sorted like the system list, each with
        // all its codes and the extra true flag for updateSystemStatusData. A null
        // systemFaultCodeBean throws at the size check.
        val data = ArrayList<BasicSysListTopSystemInfoBean>()
        for (item in mArrSystemInfo) {
            if (item.systemFaultCodeBean!!.size > 0) {
                data.add(item)
            }
        }
        Collections.sort(data, SortRuleCollator())
        val studentList = ArrayList<SystemStatusData>()
        for (i in data.indices) {
            val list = ArrayList<FaultCodeData>()
            for (j in data[i].systemFaultCodeBean!!.indices) {
                val item = FaultCodeData()
                list.add(
                    item.updateFaultCodeData(
                        data[i].systemFaultCodeBean!![j],
                        j,
                        i
                    )
                )
            }
            val item = SystemStatusData()
            studentList.add(item.updateSystemStatusData(data[i], i, list, true))
        }
        return studentList
    }

    private fun setDataToRefresh() {
        // Resyncs the all-chosen state and hands the rebuilt groups to the topology view before
        // the list models are rebuilt.
        checkDataIsAllChoice()
        mSysTopologyView.setUpdateData(mArrRootSys, mapLine2ArrSys)
        val mSystemInfoList = getSystemListData()
        // During a scan, or at DTC end on the list page without a system click, the summary panels
        // are left as they are; otherwise they are set up for the current mode.
        if ((mDataStatus == SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus == SysListTopViewUtils.UIShowType_ScannDTCEND) && mBinding.viewPager.currentItem == 0 && !mSystemBtnClick
        ) {

        } else {
            if (selectMode == isQuickDiag) {
                mBinding.llSysCount.visibility = View.VISIBLE
                mBinding.llScanResult.visibility = View.VISIBLE
                // Quick-diagnosis totals: systems with 0, 2 and 1 codes give an error count of 3
                // over 2 faulty systems. sysNames collects every name, each followed by a blank
                // line.
                sysNames = ""
                var errorCount = 0
                var faultSystemCount = 0
                for (systemStatusData in mSystemInfoList) {
                    sysNames += systemStatusData.systemName + "\n" + "\n"
                    if (systemStatusData is SystemStatusData) {
                        val faultCode = systemStatusData.faultCodeCount
                        if (faultCode > 0) {
                            errorCount += faultCode
                            faultSystemCount++
                        }
                    }
                }
                rv?.scrollToPosition(0)
                mBinding.tvErrorCount.text = errorCount.toString()
                mBinding.tvFaultSysCount.text = faultSystemCount.toString()
                mBinding.llSysCountToNumber.visibility = View.GONE
                // This count includes every system; after a finished scan it is replaced below
                // with the filtered count.
                mBinding.tvSysCount.text = mSystemInfoList.size.toString()
            } else if (selectMode == isSysScan) {
                mBinding.llSysCount.visibility = View.VISIBLE
                mBinding.llScanResult.visibility = View.GONE
                mBinding.llSysCountToNumber.visibility = View.VISIBLE
                rv?.scrollToPosition(0)
            } else {
                mBinding.llSysCount.visibility = View.GONE
            }
        }
        // After a finished scan, drop systems that are not equipped or were not scanned
        if ((selectMode == isQuickDiag || selectMode == isSysScan) && mDataStatus == SysListTopViewUtils.UIShowType_ScannEnd) {
            var iterator = mSystemInfoList.iterator()
            while (iterator.hasNext()) {
                val s = iterator.next()
                if (s.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP || s.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN) {
                    iterator.remove()
                }
            }

        }

        if ((selectMode == isQuickDiag || selectMode == isSysScan) && mDataStatus == SysListTopViewUtils.UIShowType_ScannEnd){
            // For example, 10 systems of which 3 were not equipped give a count of 7. At scan end
            // the bottom bar is hidden in system-scan mode and shown in quick-diagnosis mode.
            mBinding.tvSysCount.text = mSystemInfoList.size.toString()
            if (selectMode == isSysScan){
                goneBottom()
            }else{
                visibleBottom()
            }
        }


        // Every system row is marked expanded, so its fault-code rows follow it directly; the
        // sub-row background logic in initSystemScanList computes positions from that layout.
        for (systemStatusData in mSystemInfoList) {
            systemStatusData.itemExpand = true
        }
        mAdapter?.models = mSystemInfoList
    }


    private fun visibleBottom() {
        // Shows or hides the shared bottom toolbar that holds the function buttons; a missing bar
        // is skipped.
        getBottomBar()?.setBottomToolBarVisable(View.VISIBLE)
    }
    private fun goneBottom() {
        getBottomBar()?.setBottomToolBarVisable(View.GONE)
    }

    private fun initTabs() {
        // Adds one TextView tab per title from the singleton, inserted from child index 2 onward
        // so the first two children of tabs stay in front.
        val mStringList = SysListTopViewUtils.getInstance().getArrTitle()
        for (i in mStringList.indices) {
            val tv = TextView(requireActivity())
            if ("" == mStringList[i]) {
                mStringList.set(i, "")
            }
            tv.textSize = 22F
            tv.text = mStringList[i]
            // Only an exact text match counts, and with several matches the last index is kept.
            if (tv.text == "Full Systems List") {
                needFullSysScan = true
                needFullSysScanIndext = i
            }

            tv.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.select_color_common_tab
                )
            )
            tv.setBackgroundResource(R.drawable.select_sys_topology_tab_bg)
            val padding = ConvertUtils.dp2px(10f)
            tv.setPadding(padding, 0, padding, 0)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            tv.minWidth = ConvertUtils.dp2px(120f)
            tv.gravity = Gravity.CENTER
            tv.layoutParams = layoutParams
            mBinding.tabs.addView(tv, i + 2)
            // Tab taps send a message only in the select or scan-end state; during a scan they do
            // nothing.
            tv.setOnClickListener {
                if (mDataStatus == SysListTopViewUtils.UIShowType_SelectItem || mDataStatus == SysListTopViewUtils.UIShowType_ScannEnd){
                    DiagnoseCreate.sendDiagnoseByteMessage(
                        "82",
                        byteArrayOf()
                    )
                }
            }
        }
        mBinding.tabs.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_sys_list) {
                mBinding.viewPager.setCurrentItem(0)
                showOrHideAllCheckBoxAndProgress()
                checkDataIsAllChoice()
                mAdapter?.models = getSystemListData()
            }
        }

        mSysListView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.diag_layout_sys_scan_list, null)
        // The pager holds this single page, so offscreenPageLimit is 1 and the page at
        // VP_POSITION_SYS_SCAN_LIST is always the list.
        val mArrLayout: ArrayList<View> = ArrayList<View>()
        mArrLayout.clear()
        mArrLayout.add(mSysListView)
        val pagerAdapter = SystemStateCodePagerAdapter(requireActivity(), mArrLayout)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.offscreenPageLimit = mArrLayout.size
        if (mBinding.viewPager.currentItem != VP_POSITION_SYS_SCAN_LIST) {
            mBinding.viewPager.currentItem = VP_POSITION_SYS_SCAN_LIST
        }
    }

    private fun onEnterSystemBtnClick(sysID: String) {
        // Works only in the select or scan-end state. sysID must decode to at least four bytes,
        // since bytes[0] to bytes[3] are copied. Setting mSystemBtnClick keeps the scan progress
        // panels hidden until the next DTC-end refresh.
        if (mDataStatus != SysListTopViewUtils.UIShowType_SelectItem && mDataStatus != SysListTopViewUtils.UIShowType_ScannEnd) {
            return
        }
        mSystemBtnClick = true
        val bytes = ByteHexHelper.hexStringToBytes(sysID)
        DiagnoseCreate.sendDiagnoseByteMessage(
            "82",
            byteArrayOf(
                0,
                0,
                7,
                1,
                0,
                1,
                bytes[0],
                bytes[1],
                bytes[2],
                bytes[3]
            )
        )
    }

    private fun initSystemScanList() {
        // mSysListView comes from initTabs. If that page lacks rv_system_scan_result, rv is null,
        // mAdapter stays null and every later models update is skipped.
        rv = mSysListView.findViewById(R.id.rv_system_scan_result)

        // Expand animation is off. System rows and fault-code rows are separate item types, and
        // onBind dispatches on the row's layout id.
        mAdapter = rv?.linear()?.setup {
            setExpandAnimationEnabled(false)
            addType<SystemStatusData>(SysListTopViewFragmentSystemScanType)
            addType<FaultCodeData>(R.layout.diag_item_system_status_sub)
            onBind {
                when (itemViewType) {
                    R.layout.diag_item_specia_function -> {
                        val model = getModel<SystemStatusData>()
                        findView<TextView>(R.id.tv_title).text = model.systemName
                        val state = findView<TextView>(R.id.tv_state)
                        // The status label is hidden in system-selection mode and shown in the
                        // other modes.
                        if (selectMode == isSysSelect) {
                            state.visibility = View.GONE
                        } else {
                            state.visibility = View.VISIBLE
                        }
                        // Scanning takes precedence over the stored status, and all three finished
                        // statuses read as equipped.
                        if (model.isScanning) {
                            state.setText(R.string.diag_status_scanning)
                        } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN) {
                            state.setText(R.string.diag_status_no_scanning)
                        } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP) {
                            state.setText(R.string.diag_status_not_equipped)
                        } else if ((model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL || model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC) || model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL) {
                            state.setText(R.string.diag_status_equipped)
                        }
                        val itemView = itemView
                        itemView.setOnClickListener {
                            // A row opens its system only after a finished scan of that system, or
                            // in selection mode.
                            if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL || model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC || model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL || selectMode == isSysSelect) {
                                onEnterSystemBtnClick(getModel<SystemStatusData>().systemId)
                            }
                        }
                    }
                    R.layout.diag_item_system_status -> {
                        val model = getModel<SystemStatusData>()
                        findView<TextView>(R.id.tv_system_name).text = model.systemName
                        val mLinearLayout = findView<LinearLayout>(R.id.ll_sys)
                        val mTextView = findView<TextView>(R.id.tv_system_status)
                        val itemView = itemView
                        itemView.setOnClickListener {
                            // Rows open their system when the scan finished normally or without a
                            // DTC check, or in any status during quick diagnosis.
                            if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL || model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC|| selectMode == isQuickDiag) {
                                onEnterSystemBtnClick(getModel<SystemStatusData>().systemId)
                            }
                        }
                        // The status text appears only for systems with no fault codes; systems
                        // with codes show their code rows instead.
                        if (model.faultCodeCount == 0) {
                            mTextView.visibility = View.VISIBLE
                            if (model.isScanning) {
                                mTextView.setText(R.string.diag_status_scanning)
                                mTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.evtavo.diagnosebase.R.color.yellow
                                    )
                                )
                            } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN) {
                                mTextView.setText(R.string.diag_status_no_scanning)
                                mTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.evtavo.baseres.R.color.text_color_b3b3b3
                                    )
                                )
                            } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP) {
                                mTextView.setText(R.string.diag_status_not_equipped)
                                mTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.evtavo.baseres.R.color.text_color_b3b3b3
                                    )
                                )
                            } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL) {
                                mTextView.text = getString(com.evtavo.baseres.R.string.no_trouble_codes_are_detected)
                            } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC) {
                                mTextView.setText(com.evtavo.baseres.R.string.no_trouble_codes_are_detected)
                                mTextView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        com.evtavo.baseres.R.color.text_color_b3b3b3
                                    )
                                )
                            }
                        } else {
                            mTextView.visibility = View.GONE
                        }
                    }
                    R.layout.diag_item_system_status_sub -> {
                        // Picks the card shape from the row's place under its parent. A lone code
                        // gets the full card; otherwise, a parent at 4 with 3 codes gives row 5
                        // the top shape, row 6 the centre and row 7 the bottom. When
                        // findParentPosition returns -1, the background is left unchanged.
                        val findParentPosition: Int = findParentPosition()
                        MLog.e("", "diag_item_system_status_sub---------")
                        if (findParentPosition != -1) {
                            val topModel: SystemStatusData =
                                adapter.models?.get(findParentPosition) as SystemStatusData
                            if (topModel.faultCodeCount == 1) {
                                itemView.setBackgroundResource(com.evtavo.baseres.R.drawable.shape_mine_bg_card)
                            } else {
                                val modelPosition: Int = this.modelPosition
                                if (modelPosition == findParentPosition + 1) {
                                    itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_top)
                                } else if (modelPosition == findParentPosition + topModel.faultCodeCount) {
                                    itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_bottom)
                                } else {
                                    itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_center)
                                }
                            }
                        }
                        val model = getModel<FaultCodeData>()
                        // The status is appended on a new line only when it is non-empty.
                        findView<TextView>(R.id.tv_system).text =
                            model.context + (if (model.status == null || model.status!!.isEmpty()) "" else "\n - " + model.status)
                        findView<TextView>(R.id.tv_error_code).text = model.title
                        val itemView = itemView
                        // Tapping a code opens a routed scene with a DtcData built from the
                        // selected vehicle's manufacturer (empty when none is selected), the code
                        // text and the title. If the router yields no scene, nothing happens.
                        itemView.setOnClickListener {
                            val bean = DtcBean.DtcData(
                                EvtaVoDBManager.db.userVehicleDao.getSelectVehicle()?.manufacturer ?: "",
                                model.context,
                                "",
                                model.title
                            )
                            val scene =
                                Router.with("").navigateScene() ?: return@setOnClickListener
                            val bundle = Bundle()
                            bundle.putSerializable("data", bean)
                            bundle.putInt("page_from", 1)
                            scene.setArguments(bundle)
                            requireNavigationScene().push(scene)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // Fills the list once at start-up; later refreshes go through setDataToRefresh or the
        // check-box and tab handlers.
        mAdapter?.models = getSystemListData()
    }


    private fun initFunctionBtn() {
        // Adds the clear-code and report buttons and the title. also is not a safe call, so
        // bottomBar is assigned even when initBottomBar returns null.
        initBottomBar()?.apply {
            refresh(
                getCustomBottomBtn(
                    getString(R.string.diag_btn_clear_code),
                    getString(R.string.diag_btn_report)

                )
            )
            setTitle(R.string.diag_title_topology)
        }.also {
            bottomBar = it
        }
    }

    private fun initFunctionBtnState() {
        // Each button shows only in its state. The scan buttons show in the select state when
        // their bit is set in the module mask. At scan end, the report button shows when at least
        // one system finished, the plan button always shows, and the clear-code button shows when
        // the SLTOP_OCD bit is set.
        bottomBar?.setVisible(
            getString(R.string.diag_btn_sys_mul_cha_scan),
            mDataStatus == SysListTopViewUtils.UIShowType_SelectItem && needShowBtn(
                SysListTopViewUtils.SS_SCAN_MULCHA
            )
        )
        bottomBar?.setVisible(
            getString(R.string.diag_btn_smart_scan),
            mDataStatus == SysListTopViewUtils.UIShowType_SelectItem && needShowBtn(SysListTopViewUtils.SS_SCAN_SMART)
        )
        bottomBar?.setVisible(
            getString(R.string.diag_btn_select_scan),
            mDataStatus == SysListTopViewUtils.UIShowType_SelectItem && needShowBtn(SysListTopViewUtils.SS_SCAN_SELECT)
        )
        bottomBar?.setVisible(
            getString(R.string.diag_btn_sys_scan),
            mDataStatus == SysListTopViewUtils.UIShowType_SelectItem && needShowBtn(SysListTopViewUtils.SS_SCAN_SYSTEM)
        )
        bottomBar?.setVisible(
            getString(R.string.diag_btn_report),
            mDataStatus == SysListTopViewUtils.UIShowType_ScannEnd && getReportData().size > 0
        )
        bottomBar?.setVisible(
            getString(R.string.diag_btn_dect_plan),
            mDataStatus == SysListTopViewUtils.UIShowType_ScannEnd
        )
        bottomBar?.setVisible(
            getString(R.string.diag_btn_clear_code),
            mDataStatus == SysListTopViewUtils.UIShowType_ScannEnd && needShowBtnScanEnd(
                SysListTopViewUtils.SLTOP_OCD
            )
        )
    }


    override fun onItemClick(title: String, index: Int) {
        // The list replaces the base menu before any branch runs, including a select scan that
        // then stops with a toast. Titles are compared with localised strings at run time, so the
        // first branch whose string equals the title wins.
        mBinding.llBaseMenu.visibility = View.GONE
        mBinding.viewPager.visibility = View.VISIBLE
        when (title) {
            getString(R.string.diag_btn_sys_mul_cha_scan) ->
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            getString(R.string.diag_btn_smart_scan) ->
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            getString(R.string.diag_btn_sys_scan) ->
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            getString(R.string.diag_btn_gateway_scan) ->
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            getString(R.string.diag_btn_select_scan) ->
            {
                // Sends the IDs of the chosen systems; with none chosen, only a toast is shown.
                val mSelectSysID = getSelectItemSystemID()
                if (mSelectSysID.size == 0) {
                    ToastUtils.showShort(R.string.diag_common_unselect_any)
                    return
                }
                selectToScan(mSelectSysID)
            }
            getString(R.string.diag_btn_report)        ->
            {
                // The report covers only systems that finished scanning and is saved inside a
                // scopeLife coroutine scope bound to this scene.
                scopeLife {
                    this@SysListTopViewFragment.saveAllSystemDiagnoseReport(
                        getReportData()
                    )
                }
            }
            getString(R.string.diag_btn_dect_plan)     ->
            {
                // With the SLTOP_IPF bit set, the plan is requested by message; otherwise it is
                // built locally from the fault codes.
                if (needShowBtnScanEnd(SysListTopViewUtils.SLTOP_IPF)) {
                    DiagnoseCreate.sendDiagnoseByteMessage(
                        "82",
                        byteArrayOf()
                    )
                } else {
                    diagPlan()
                }
            }
            getString(R.string.diag_btn_clear_code)    ->
            {
                // Resets the quick-scan bar so the next scan's progress starts again from zero,
                // since refreshTopologyData never lowers it.
                mBinding.progressBarQuickScan.progress = 0
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            }
            getString(R.string.diag_btn_system_scan_continue)    ->
            {
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82",
                    byteArrayOf()
                )
            }
        }
    }

    private fun getSelectItemSystemID(): ArrayList<String> {
        // IDs of chosen systems in mArrSystemInfo order; an empty result stops the select scan in
        // onItemClick.
        val arrSelItemID = ArrayList<String>()
        for (item in mArrSystemInfo) {
            if (item.isbChoice()) {
                arrSelItemID.add(item.systemID)
            }
        }
        return arrSelItemID
    }

    private fun getReportData(): ArrayList<BasicSystemStatusBean> {
        // Returns the beans themselves as BasicSystemStatusBean. Only normal and abnormal finishes
        // count, so systems scanned without a DTC check are left out.
        val arrList = ArrayList<BasicSystemStatusBean>()
        for (item in mArrSystemInfo) {
            val status = item.scanStatus
            if (status == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL || status == BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL) {
                arrList.add(item)
            }
        }
        return arrList
    }

    private fun selectToScan(arrSysID: ArrayList<String>) {
        // Byte 0 is 0; bytes 1-2 hold the big-endian length of everything after the first three
        // bytes; byte 3 is 11; bytes 4-5 hold the big-endian ID count; then four bytes follow per
        // ID. For two IDs, dataLen is 3 + 2*4 = 11, the array holds 14 bytes, and the IDs fill
        // bytes 6-9 and 10-13. Each ID must decode to at least four bytes or arraycopy throws;
        // longer IDs are cut to four.
        val len: Int = arrSysID.size
        val dataLen: Int = 3 + len * 4
        val mTransBytes = ByteArray((3 + dataLen))
        mTransBytes[0] = 0x00.toByte()
        mTransBytes[1] = (dataLen shr 8 and 0xFF).toByte()
        mTransBytes[2] = (dataLen and 0xFF).toByte()
        mTransBytes[3] = 11
        mTransBytes[4] = (len shr 8 and 0xFF).toByte()
        mTransBytes[5] = (len and 0xFF).toByte()
        var pos = 6
        for (i in 0 until len) {
            val iD = ByteHexHelper.hexStringToBytes(arrSysID[i])
            System.arraycopy(iD, 0, mTransBytes, pos, 4)
            pos += 4
        }
        DiagnoseCreate.sendDiagnoseByteMessage(
            "82",
            mTransBytes
        )
    }


    private fun diagPlan() {
        // With no faulty systems, a toast is shown. Otherwise the plan list is rebuilt and stored
        // with putSerializable for DiagnosticPlanFragment, which is pushed inside a
        // ContainerScene.
        if (getDiagPlanListData().isEmpty()) {
            ToastUtils.showLong(R.string.diag_no_dtc)
            return
        }
        val containerScene: ContainerScene = ContainerScene()
        val fragment  = DiagnosticPlanFragment()
        val bundle = Bundle()
        bundle.putSerializable("DiagPlan", getDiagPlanListData())
        fragment.arguments = bundle
        containerScene.setChildScene(fragment)
        requireNavigationScene().push(containerScene)
    }

    fun checkDataIsAllChoice() {
        // all returns true on an empty list, so with no systems the root bean and the check box
        // both read as all chosen.
        val isAllChoice = mArrSystemInfo.all { it.isbChoice() }
        mRootSysList.setbChoice(isAllChoice)
        mBinding.cbListAllSelect.isChecked = isAllChoice
    }

    private fun showOrHideAllCheckBoxAndProgress(show:Boolean = true){
        MLog.e("","mDataStatus----"+mDataStatus)
        // Switches between the base menu (select state, bottom bar hidden) and the pager (all
        // other states, bottom bar shown). The check-all box below appears only in the select
        // state on the list page.
        if (mDataStatus == SysListTopViewUtils.UIShowType_SelectItem) {
            goneBottom()
            isSysSelection = false
            mBinding.llBaseMenu.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.GONE
        }else{
            visibleBottom()
            mBinding.llBaseMenu.visibility = View.GONE
            mBinding.viewPager.visibility = View.VISIBLE
        }

        if (mDataStatus == SysListTopViewUtils.UIShowType_SelectItem && show
            && mBinding.viewPager.currentItem == VP_POSITION_SYS_SCAN_LIST
        ) {
            mBinding.cbListAllSelect.visibility = View.VISIBLE
        } else {
            mBinding.cbListAllSelect.visibility = View.GONE
        }



        // Scan progress panels show during a scan or at DTC end on the list page, unless a system
        // was entered. Otherwise they are hidden, the quick animation is stopped, and index and
        // haveCountDownTimer are reset. The first DTC-end refresh after entering a system also
        // clears mSystemBtnClick.
        if ((mDataStatus == SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus == SysListTopViewUtils.UIShowType_ScannDTCEND) && show && mBinding.viewPager.currentItem == VP_POSITION_SYS_SCAN_LIST && !mSystemBtnClick){
            if (selectMode == isQuickDiag) {
                mBinding.llQuickDiag.visibility = View.VISIBLE
                startQuickScanRain()
            } else {
                mBinding.rlSysScanTop.visibility = View.VISIBLE
            }
        }else{
            if (mSystemBtnClick && mDataStatus == SysListTopViewUtils.UIShowType_ScannDTCEND){
                mSystemBtnClick = false
                if (selectMode == isQuickDiag) {
                    haveCountDownTimer = false
                    index = 0
                    mBinding.llQuickDiag.visibility = View.GONE
                    stopQuickScanRain()
                } else {
                    mBinding.rlSysScanTop.visibility = View.GONE
                }
            }else{
                if (selectMode == isQuickDiag) {
                    haveCountDownTimer = false
                    index = 0
                    mBinding.llQuickDiag.visibility = View.GONE
                    stopQuickScanRain()
                } else {
                    mBinding.rlSysScanTop.visibility = View.GONE
                }
            }
        }
    }

    override fun onKeyBack(): Boolean {
        // Checks run in order: leave system selection, close an open DTC popup, refuse while the
        // quick-diagnosis panel is visible, then send a message in the select or scan-end state,
        // or report the back press to the singleton during a scan. Every path returns true, so the
        // back key never falls through to default handling.
        if (isSysSelection){
            isSysSelection = false
            mBinding.llBaseMenu.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.GONE
            return true
        }
        if (mDTCPop != null){
            if (mDTCPop!!.isShow){
                mDTCPop!!.dismiss()
                return true
            }
        }
        if(mBinding.llQuickDiag.visibility == View.VISIBLE){
            showShortToast("During the diagnosis, do not quit")
            return true
        }
        if (mDataStatus == SysListTopViewUtils.UIShowType_SelectItem
            || mDataStatus == SysListTopViewUtils.UIShowType_ScannEnd
        ) {
            DiagnoseCreate.sendDiagnoseByteMessage(
                "82",
                byteArrayOf()
            )
        } else {
            SysListTopViewUtils.getInstance().setBtnClickedInScanning(SysListTopViewUtils.Ret_IN_SCANNING_BACKUP)
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopQuickScanRain()
        if (objectAnimator != null) {
            objectAnimator!!.cancel()
        }
        // Saves the pager page to DiagnoseConstants.TOPOLOGY_TAB_POSITION and clears the
        // singleton's visible flag; onResume sets that flag again.
        DiagnoseConstants.TOPOLOGY_TAB_POSITION = mBinding.viewPager.currentItem
        SysListTopViewUtils.getInstance().setShowSystemTopView(false)
    }

    override fun onResume() {
        super.onResume()
        SysListTopViewUtils.getInstance().setShowSystemTopView(true)
    }

    // Line colour of each topology line, keyed by the system's colour type
    private fun getLineColor(): HashMap<Int, Int> {
        // Keys match the colorType groups of mapLine2ArrSys. Each value packs three bytes into one
        // int: the first shifted to bits 16-23, the second to bits 8-15 and the third in bits 0-7.
        val map: HashMap<Int, Int> = LinkedHashMap<Int, Int>()
        map[1] = 0xD8 shl 16 or (0x15 shl 8) or 0x15
        map[2] = 0x27 shl 16 or (0x75 shl 8) or 0xC0
        map[3] = 0x1F shl 16 or (0xAC shl 8) or 0x61
        map[4] = 0xED shl 16 or (0x91 shl 8) or 0x00
        map[5] = 0x19 shl 16 or (0xC1 shl 8) or 0xBF
        map[6] = 0x95 shl 16 or (0xB7 shl 8) or 0x0E
        map[7] = 0x9B shl 16 or (0x41 shl 8) or 0xB5
        map[8] = 0xB0 shl 16 or (0x75 shl 8) or 0x4E
        map[9] = 0xC9 shl 16 or (0x21 shl 8) or 0xAF
        map[10] = 0xDD shl 16 or (0xD6 shl 8) or 0x15
        map[11] = 0xFF shl 16 or (0x53 shl 8) or 0x84
        map[12] = 0x2B shl 16 or (0x6B shl 8) or 0x31
        return map
    }

    // Colour of a system node for each scan status
    private fun getSystemScanStatusColor(): HashMap<Int, Int> {
        val map: HashMap<Int, Int> = LinkedHashMap()
        // STATUS_NOT_SCAN uses a resource colour. The others are ARGB literals whose top byte is
        // 0xFF; they exceed Int.MAX_VALUE as Long literals, and toInt narrows them while keeping
        // their bits.
        map[BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN] =
            ContextCompat.getColor(requireActivity(), R.color.white)
        map[BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL] = 0xFF1FAC61.toInt()
        map[BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL] = 0xFFD81515.toInt()
        map[BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP] = 0xFFAEAEAE.toInt()
        map[BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC] = 0xFF0000FF.toInt()
        return map
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * In system-scan mode, systems sort by descending scanStatus; otherwise ascending. So statuses
     * 3 and 1 put 3 first only in system-scan mode. Collections.sort is stable, so equal statuses
     * keep mArrSystemInfo order.
     */
    inner class SortRuleCollator : Comparator<BasicSysListTopSystemInfoBean> {
        override fun compare(
            o1: BasicSysListTopSystemInfoBean,
            o2: BasicSysListTopSystemInfoBean
        ): Int {
            return if (selectMode == isSysScan)
                o2.scanStatus - o1.scanStatus
            else 0 + (o1.scanStatus - o2.scanStatus)
        }
    }

    companion object {
        /**
         * The modes and selectMode live in the companion, so the chosen mode outlives this scene
         * and is shared by every instance. The start value -1 matches no mode, so until a tile is
         * tapped no summary panel shows and lists sort ascending.
         */
        var isQuickDiag = 0
        var isSysSelect = 1
        var isSysScan = 2
        var selectMode = -1
        /**
         * The list is the only pager page; it is used as the pager's start page and checked before
         * showing the check-all box and the scan progress.
         */
        const val VP_POSITION_SYS_SCAN_LIST = 0
    }


}
