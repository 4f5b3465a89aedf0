/*
 * Shows an ADAS diagnosis screen with a side menu of four functions, a five-page pager and a
 * bottom toolbar whose buttons follow the scan state. All data comes from the SysListTopViewUtils
 * singleton. initView reads it and builds every view in a fixed order. Each later call to initData
 * passes a new state to refreshTopologyData, which re-reads the data and pushes it into the
 * topology view, the scan list and the health report list. User actions either send "82" messages
 * through DiagnoseCreate or set flags on the singleton. The shared fields mDataStatus,
 * mCurrentFunctionItem and mSystemScanStyle decide which buttons are shown and which clicks are
 * allowed.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean
import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.AdasCaliFuncBean
import com.evtavo.diagnosebase.ui.systopology.adapter.FaultCodeData
import com.evtavo.diagnosebase.ui.systopology.adapter.SystemStatusData
import com.evtavo.diagnosebase.utils.getAdasSysType
import com.evtavo.diagnosebase.utils.getAdasSystemNameByType
import com.evtavo.diagnosebase.utils.getCaliNameForType
import com.evtavo.diagnosebase.utils.report.saveAllSystemDiagnoseReport
import com.evtavo.diagnosebase.view.ChosenViewItem
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagnosebase.view.adapter.SystemStateCodePagerAdapter
import com.evtavo.diagnosebase.view.systopology.ADASSysListTopoView
import com.evtavo.toolbar.bar.BottomBtn
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutSysTopologyAdasMainBinding
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Scene that acts as its own click listener for the side menu entries; bottom toolbar taps arrive
 * in onItemClick because the fragment is passed to the toolbar builder.
 */
class AdasSysListTopViewFragment : BaseScene(), View.OnClickListener {

    companion object {

        /**
         * Which kind of scan was last started; stored in mSystemScanStyle and mirrored in the
         * singleton so that the continue and clear-code buttons appear only on the page of the
         * matching scan.
         */
        const val SYSTEM_SCAN_STYLE_ADAS = 0;//adas
        const val SYSTEM_SCAN_STYLE_HEALTH = 1;//健康报告

        /**
         * Kinds of confirm dialog passed to showDialog; each one selects both the message text and
         * what the confirm button does.
         */
        const val DIALOG_TYPE_REMIND = 1;
        const val DIALOG_TYPE_STOP = 2;
        const val DIALOG_TYPE_BACK = 3;

        /**
         * These values double as child indexes of llFunctionList: initLeftFunctions and
         * setFunctionSelect use the loop index as the function position, so the menu children must
         * stay in this order.
         */
        const val POSITION_FUNCTION_SYS_SELECT = 0;//选择系统
        const val POSITION_FUNCTION_SYS_SCAN = 1;//系统扫描
        const val POSITION_FUNCTION_ADAS_CALIBRATION = 2;//标定功能
        const val POSITION_FUNCTION_HEALTH_REPORT = 3;//健康报告

        /**
         * Page indexes into the pager; they must match the order in which initTabs adds the five
         * inflated views.
         */
        const val VP_POSITION_ADAS_TOPOLOGY = 0;//ADAS扫描系统拓扑图
        const val VP_POSITION_ADAS_SYS_SCAN_LIST = 1;//ADAS扫描系统列表
        const val VP_POSITION_ADAS_SYS_SELECT = 2;//选择系统
        const val VP_POSITION_ADAS_CALIBRATION_FUNCTION = 3;//标定功能
        const val VP_POSITION_HEALTH_REPORT = 4;//健康报告

    }

    private lateinit var mBinding: DiagLayoutSysTopologyAdasMainBinding
    private lateinit var mADASSysTopologyView: ADASSysListTopoView
    private var mMessageDialog: MessageDialog? = null;
    /**
     * Every system known to the singleton, ADAS or not; the health report and the full report read
     * from it.
     */
    private lateinit var mArrSystemInfo: ArrayList<BasicSysListTopSystemInfoBean>
    /**
     * Only the ADAS systems, sorted by scan status; this list feeds the topology map, the progress
     * ratio and the clear-code request.
     */
    private lateinit var arrAdasSystemInfo: ArrayList<BasicSysListTopSystemInfoBean>
    /**
     * Display name of each ADAS system type mapped to the beans of that type, as drawn by the
     * topology view.
     */
    private lateinit var mapLine2ArrSys: java.util.HashMap<String, java.util.ArrayList<BasicSysListTopSystemInfoBean>>
    /**
     * Current scan state, one of the SysListTopViewUtils UIShowType values; most buttons and
     * clicks are gated on it.
     */
    private var mDataStatus = SysListTopViewUtils.UIShowType_SelectItem
    private var mCurrentFunctionItem = 0
    /**
     * Cleared when clear-code starts and set again when a scan starts or the state leaves
     * scanning; it hides the pause button for that stretch.
     */
    private var mShowPauseBtn: Boolean = true
    /**
     * Kept so that onKeyBack can close the fault-code popup before it handles back in any other
     * way.
     */
    private var mDTCPop: SysListTopologyDTCPop? = null

    private lateinit var mSysScanListView: View
    private lateinit var mSystemSelectView: View
    private lateinit var mTopologyMainView: View
    private lateinit var mCalibrationFunctionView: View
    private lateinit var mHealthScanView: View
    private var mSystemScanStyle = 0
    private lateinit var mSystemScanAdapter: BindingAdapter
    private lateinit var mHealthReportAdapter: BindingAdapter
    internal lateinit var mCalibrationFunctionParentRv: RecyclerView
    internal lateinit var mCalibrationFunctionChildRv: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.diag_layout_sys_topology_adas_main
    }

    override fun initView() {
        // The layout is already inflated from getLayoutId, so it is only bound here; the non-null
        // assertion fails if the root view is not a data-binding layout.
        mBinding = DataBindingUtil.bind(requireView())!!
        arguments?.let {
            mDataStatus = it.getInt(
                "dataType", SysListTopViewUtils.UIShowType_SelectItem)
        }
        // Data has to be loaded before initViews, because the menu visibility, the topology map
        // and the list models all read these fields.
        mArrSystemInfo = SysListTopViewUtils.getInstance().arrSysListTopSystemInfo;
        arrAdasSystemInfo = getArrAdasSysListInfo()
        mapLine2ArrSys = getTopologyViewSysInfo()
        mSystemScanStyle = SysListTopViewUtils.getInstance().systemScanStyle
        // The function selected last time is restored first, but initLeftFunctions then selects
        // the first visible menu entry, so the restored value only affects the first
        // initFunctionBtnState call.
        mCurrentFunctionItem = SysListTopViewUtils.getInstance().currentFuncItem
        initViews()
    }

    /**
     * Receives the new scan state pushed by the caller; a null bundle changes nothing.
     */
    override fun initData(bundle: Bundle?) {
        bundle?.apply {
            val dataId = bundle.getInt("dataType", SysListTopViewUtils.UIShowType_SelectItem)
            refreshTopologyData(dataId)
        }
    }

    /**
     * Order matters: initFunctionBtn must add the toolbar buttons before initFunctionBtnState
     * toggles them by title, and initLeftFunctions already selects a function before the topology
     * and lists exist.
     */
    private fun initViews() {
        initTabs()
        initFunctionBtn()
        initFunctionBtnState()
        initLeftFunctions()
        initSysSelectList()
        initAdasTopology()
        initSystemScanList()
        initCalibrationFunctionList()
        initHealthReportList()
    }

    /**
     * Builds the side menu: a switch that collapses or expands it, one click handler per entry,
     * and visibility of each entry taken from the singleton's data and button flags.
     */
    private fun initLeftFunctions() {
        val rightLayoutParam = mBinding.llRight.layoutParams as FrameLayout.LayoutParams
        val adasSwitchParam = mBinding.cbAdasSwitch.layoutParams as FrameLayout.LayoutParams
        mBinding.cbAdasSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.llFunctionList.visibility = View.GONE
                mBinding.cbAdasSwitch.setBackgroundResource(R.drawable.diag_adas_switch_on)
                adasSwitchParam.leftMargin = 0
                mBinding.cbAdasSwitch.layoutParams = adasSwitchParam
                rightLayoutParam.leftMargin = 0
                mBinding.llRight.layoutParams = rightLayoutParam
                mADASSysTopologyView.hideSideberRefresh();
            } else {
                mBinding.llFunctionList.visibility = View.VISIBLE
                mBinding.cbAdasSwitch.setBackgroundResource(R.drawable.diag_adas_switch_off)
                adasSwitchParam.leftMargin = 183
                mBinding.cbAdasSwitch.layoutParams = adasSwitchParam
                rightLayoutParam.leftMargin = 220
                mBinding.llRight.layoutParams = rightLayoutParam
                mADASSysTopologyView.changeScanTime()
            }
        }
        mBinding.tvAdasSystemSelect.setOnClickListener(this)
        mBinding.tvAdasSystemScan.setOnClickListener(this)
        mBinding.tvAdasCalibrationFunction.setOnClickListener(this)
        mBinding.tvAdasHealthReport.setOnClickListener(this)
        // Each entry is shown only when it has content: system selection needs any system,
        // calibration needs titles, and scan or health report need their bit set in the module
        // button mask.
        mBinding.tvAdasSystemSelect.visibility =
            if (mArrSystemInfo.size != 0) View.VISIBLE else View.GONE
        mBinding.tvAdasSystemScan.visibility =
            if (needShowBtn(SysListTopViewUtils.SS_SCAN_SELECT)) View.VISIBLE else View.GONE
        mBinding.tvAdasCalibrationFunction.visibility =
            if (SysListTopViewUtils.getInstance().arrTitle.size != 0) View.VISIBLE else View.GONE
        mBinding.tvAdasHealthReport.visibility =
            if (needShowBtn(SysListTopViewUtils.SS_SCAN_ALL)) View.VISIBLE else View.GONE
        // Selects the first visible entry. If every entry is hidden, nothing is selected and
        // mCurrentFunctionItem keeps its restored value.
        for (i in 0 until mBinding.llFunctionList.childCount) {
            if (mBinding.llFunctionList[i].visibility == View.VISIBLE) {
                functionItemClick(i)
                break
            }
        }
    }

    /**
     * Adds five buttons to the shared bottom bar; later code shows, hides and identifies them only
     * by these title strings, so the titles must stay unique.
     */
    private fun initFunctionBtn() {
        mBinding.bottomLayoutAdas.addView(
            DiagnoseCreate.BottomBar()!!.initBottomToolBar(
                getCustomBottomBtn(
                    BottomBtn(getString(R.string.diag_start_scan)),
                    BottomBtn(getString(R.string.diag_btn_stop_reportrecord)),
                    BottomBtn(getString(R.string.diag_btn_report)),
                    BottomBtn(getString(R.string.diag_btn_clear_code)),
                    BottomBtn(getString(R.string.diag_btn_system_scan_continue)),
                ), this, true
            )
        )
        DiagnoseCreate.BottomBar()?.setTitle(R.string.diag_title_adas)

    }

    /**
     * Recomputes the visibility of every toolbar button from the current page, mDataStatus,
     * mSystemScanStyle and the scan-end button mask. It must run again after any of these change.
     */
    private fun initFunctionBtnState() {
        // Start shows on the scan or health page when nothing is selected yet, or when no scan is
        // running and either the continue flag is off or this page is not the one of the last
        // scan. Example: after an ADAS scan ends with the continue flag set, it is hidden on the
        // scan page but shown on the health page.
        DiagnoseCreate.BottomBar()?.setVisible(
            getString(R.string.diag_start_scan),
            (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN
                    || mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT)
                    && (mDataStatus === SysListTopViewUtils.UIShowType_SelectItem
                    || (mDataStatus !== SysListTopViewUtils.UIShowType_CurrScanning
                    && mDataStatus !== SysListTopViewUtils.UIShowType_ScannDTCEND)
                    && (!needShowBtnScanEnd(SysListTopViewUtils.SLTOP_CONT)
                    || !(mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN && mSystemScanStyle == SYSTEM_SCAN_STYLE_ADAS
                    || mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT && mSystemScanStyle == SYSTEM_SCAN_STYLE_HEALTH)))
        )
        // Pause shows only on the scan and health pages while a scan is running, and only when
        // mShowPauseBtn has not been cleared.
        DiagnoseCreate.BottomBar()?.setVisible(
            getString(R.string.diag_btn_stop_reportrecord),
            (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN
                    || mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT)
                    && mShowPauseBtn && (mDataStatus !== SysListTopViewUtils.UIShowType_SelectItem && mDataStatus !== SysListTopViewUtils.UIShowType_ScannEnd)
        )
        DiagnoseCreate.BottomBar()?.setVisible(
            getString(R.string.diag_btn_report),
            mDataStatus === SysListTopViewUtils.UIShowType_ScannEnd
        )
        // Continue and clear code show only after the scan has ended, when their scan-end bit is
        // set, and on the page that matches the style of that scan.
        DiagnoseCreate.BottomBar()?.setVisible(
            getString(R.string.diag_btn_system_scan_continue),
            mDataStatus === SysListTopViewUtils.UIShowType_ScannEnd && needShowBtnScanEnd(
                SysListTopViewUtils.SLTOP_CONT
            ) && (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN
                    && mSystemScanStyle == SYSTEM_SCAN_STYLE_ADAS
                    || mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT
                    && mSystemScanStyle == SYSTEM_SCAN_STYLE_HEALTH)
        )
        DiagnoseCreate.BottomBar()?.setVisible(
            getString(R.string.diag_btn_clear_code),
            mDataStatus === SysListTopViewUtils.UIShowType_ScannEnd && needShowBtnScanEnd(
                SysListTopViewUtils.SLTOP_OCD
            ) && (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN && mSystemScanStyle == SYSTEM_SCAN_STYLE_ADAS
                    || mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT && mSystemScanStyle == SYSTEM_SCAN_STYLE_HEALTH)
        )

    }

    private fun initTabs() {
        // The two radio tabs only flip the pager between the topology page and the scan result
        // list page.
        mBinding.tabs.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_topology) {
                mBinding.viewPager.currentItem = VP_POSITION_ADAS_TOPOLOGY
            } else if (checkedId == R.id.rb_sys_list) {
                mBinding.viewPager.currentItem = VP_POSITION_ADAS_SYS_SCAN_LIST
            }
        }
        //初始化viewpage的所有view
        val layoutInflater = LayoutInflater.from(requireActivity())
        mTopologyMainView =
            layoutInflater.inflate(R.layout.diag_layout_sys_topology_view, null)
        mSysScanListView =
            layoutInflater.inflate(R.layout.diag_layout_sys_scan_list, null)
        mSystemSelectView =
            layoutInflater.inflate(R.layout.diag_layout_adas_sys_select, null)
        mCalibrationFunctionView =
            layoutInflater.inflate(R.layout.diag_layout_adas_calibration_function, null)
        mHealthScanView =
            layoutInflater.inflate(R.layout.diag_layout_adas_health_report, null)
        //填充到view Page
        val carParamViews = ArrayList<View>()
        carParamViews.add(mTopologyMainView)
        carParamViews.add(mSysScanListView)
        carParamViews.add(mSystemSelectView)
        carParamViews.add(mCalibrationFunctionView)
        carParamViews.add(mHealthScanView)
        val pagerAdapter = SystemStateCodePagerAdapter(requireActivity(), carParamViews)
        mBinding.viewPager.adapter = pagerAdapter
        // Two off-screen pages are kept alive on each side; the pages are plain views held by the
        // adapter.
        mBinding.viewPager.offscreenPageLimit = 2
    }

    /**
     * Builds the topology with a synthetic "ADAS" root, the name-to-systems map and a
     * status-to-colour table, then places it in the topology page.
     */
    private fun initAdasTopology() {
        mADASSysTopologyView = ADASSysListTopoView(
            requireActivity(),
            getRootSys(),
            mapLine2ArrSys,
            getSystemScanStatusColor()
        )
        mADASSysTopologyView.setShowChoice(false)
        mTopologyMainView.findViewById<FrameLayout>(R.id.fl_topology_container)
            .addView(mADASSysTopologyView)
        mADASSysTopologyView.setonDownActionListener(object :
            ADASSysListTopoView.onDownActionListener {
            override fun onDown(x: Float, y: Float) {

            }

            override fun onSelectItemDown(iLine: Int, bSelAll: Boolean) {
            }

            // Tapping a system opens its fault-code popup from the right. Taps are ignored while a
            // scan is running, and the centre item whose abbreviation is "ADAS" never opens one.
            override fun choiceItem(x: Float, y: Float) {
                if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning) return
                val selBeans = mADASSysTopologyView.selectedBean
                if (selBeans != null && selBeans.getAbbrSystem() != "ADAS") {
                    mDTCPop = SysListTopologyDTCPop(
                        requireActivity(),
                        mADASSysTopologyView.selectedBean
                    )
                    XPopup.Builder(requireActivity())
                        .popupPosition(PopupPosition.Right)
                        .enableDrag(false)
                        .asCustom(mDTCPop).show()
                }
            }

        })
    }

    /**
     * Scan result list with two row types: a system status row followed by its fault-code
     * sub-rows. Expand animation is off.
     */
    private fun initSystemScanList() {
        val rvSystemScanResultList =
            mSysScanListView.findViewById<RecyclerView>(R.id.rv_system_scan_result)
        mSystemScanAdapter = BindingAdapter().apply {
            expandAnimationEnabled = false
            addType<SystemStatusData>(R.layout.diag_item_system_status)
            addType<FaultCodeData>(R.layout.diag_item_system_status_sub)
            onBind {
                // Only fault-code rows need custom binding. Recycled rows keep the views of an
                // earlier bind, so the frame-info container is cleared before it is refilled.
                if (itemViewType === R.layout.diag_item_system_status_sub) {
                    val codeData = getModel<FaultCodeData>()
                    val ll = findView<LinearLayout>(R.id.ll_frame_info)
                    // With an empty frame-info name the container is hidden, but it is still
                    // filled so that its content stays consistent.
                    ll.visibility =
                        if (TextUtils.isEmpty(codeData.frameInfoName)) View.GONE else View.VISIBLE
                    ll.removeAllViews()
                    val inflater = LayoutInflater.from(itemView.context)
                    val tvCommon = TextView(itemView.context)
                    tvCommon.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    tvCommon.textSize = 15F
                    tvCommon.text = codeData.frameInfoName
                    ll.addView(tvCommon)
                    // Names containing "IPT" or "Benefit" get an extra tree view built from the
                    // frame-info value under the label; any other name shows the label alone.
                    if (codeData.frameInfoName?.contains("IPT") == true) {
                        val group = inflater.inflate(R.layout.diag_frame_info_tree_view, null)
                            .findViewById<ChosenViewItem>(R.id.ChoseView)
                        group.setChoseView(codeData.frameInfoValue)
                        ll.addView(
                            group,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )

                    } else if (codeData.frameInfoName?.contains("Benefit") == true) {
                        val group = inflater.inflate(R.layout.diag_frame_info_tree_view, null)
                            .findViewById<ChosenViewItem>(R.id.ChoseView)
                        group.setChoseView(codeData.frameInfoValue)
                        ll.addView(
                            group,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }
        }
        rvSystemScanResultList.adapter = mSystemScanAdapter
        rvSystemScanResultList.layoutManager = LinearLayoutManager(requireActivity())
        mSystemScanAdapter.models = getSystemListData()
    }

    /**
     * Enters a single system, but only while idle or after a scan has ended. It sends a 10-byte
     * "82" payload: six fixed bytes followed by the first four bytes decoded from sysID, which
     * must decode to at least four bytes or arraycopy throws.
     */
    internal fun onEnterSystemBtnClick(sysID: String) {
        if (mDataStatus !== SysListTopViewUtils.UIShowType_SelectItem && mDataStatus !== SysListTopViewUtils.UIShowType_ScannEnd) return
        val sysIdBuf = ByteArray(0x0A)
        sysIdBuf[0] = 0x00
        sysIdBuf[1] = 0x00
        sysIdBuf[2] = 0x07
        sysIdBuf[3] = 0x01
        sysIdBuf[4] = 0x00
        sysIdBuf[5] = 0x01
        System.arraycopy(ByteHexHelper.hexStringToBytes(sysID), 0, sysIdBuf, 6, 4)
        DiagnoseCreate.sendDiagnoseByteMessage("82", sysIdBuf)
    }

    /**
     * Groups ADAS systems by the display name of their type. Each group keeps the status order of
     * arrAdasSystemInfo, but HashMap gives no defined order between groups. Two systems of the
     * same type end up in one list under one key.
     */
    private fun getTopologyViewSysInfo(): java.util.HashMap<String, java.util.ArrayList<BasicSysListTopSystemInfoBean>> {
        val sysInfo = java.util.HashMap<String, java.util.ArrayList<BasicSysListTopSystemInfoBean>>()
        for (arrGroup in arrAdasSystemInfo) {
            val systemName = getAdasSystemNameByType(arrGroup.systemType.toInt())
            if (sysInfo.containsKey(systemName)) {
                val arr = sysInfo[systemName]
                arr?.add(arrGroup)
            } else {
                val arrSystemInfo = ArrayList<BasicSysListTopSystemInfoBean>()
                arrSystemInfo.add(arrGroup)
                sysInfo[systemName] = arrSystemInfo
            }
        }
        return sysInfo
    }

    /**
     * Four-column grid of ADAS systems; tapping an item enters that system through
     * onEnterSystemBtnClick.
     */
    private fun initSysSelectList() {
        val adasSystemSelectScanView: RecyclerView =
            mSystemSelectView.findViewById(R.id.recyclerView)
        adasSystemSelectScanView.grid(4).divider {
            setDivider(8, true)
            setColor(Color.TRANSPARENT)
        }
            .setup {
                addType<BasicSysListTopSystemInfoBean>(R.layout.diag_item_adas_system_select)
                onBind {
                }
                onClick(R.id.item) {
                    onEnterSystemBtnClick(getModel<BasicSysListTopSystemInfoBean>().systemID)
                }
            }.models = getSysSelectData()
    }

    /**
     * Calibration uses two grids in the same page: a parent grid of functions built from the
     * singleton's titles and system types, and a child grid revealed when any parent item is
     * tapped.
     */
    private fun initCalibrationFunctionList() {
        var arrFunctionTitle = SysListTopViewUtils.getInstance().arrTitle
        val arrSysType = SysListTopViewUtils.getInstance().arrSystemType
        val adasFunctionBeans =
            getCaliNameForType(requireActivity(), arrSysType, arrFunctionTitle)
        mCalibrationFunctionParentRv =
            mCalibrationFunctionView.findViewById(R.id.parent_recyclerView)
        mCalibrationFunctionChildRv = mCalibrationFunctionView.findViewById(R.id.child_recyclerView)
        mCalibrationFunctionParentRv.grid(4).divider {
            setDivider(8, true)
            setColor(Color.TRANSPARENT)
        }
            .setup {
                addType<AdasCaliFuncBean>(R.layout.diag_item_adas_system_select)
                onBind {
                }
                onClick(R.id.item) {
                    mCalibrationFunctionParentRv.visibility = View.GONE
                    mCalibrationFunctionChildRv.visibility = View.VISIBLE
                }
            }.models = adasFunctionBeans
        // The child grid gets no models here; onKeyBack and a second tap on the calibration entry
        // both switch back to the parent grid.
        mCalibrationFunctionChildRv.grid(4).divider {
            setDivider(8, true)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<AdasCaliFuncBean>(R.layout.diag_item_adas_system_select)
        }
    }

    /**
     * Health report lists every system, not only ADAS ones, one per row with thin white dividers.
     */
    private fun initHealthReportList() {
        val healthReportScanView: RecyclerView = mHealthScanView.findViewById(R.id.recyclerView)
        healthReportScanView.linear().divider {
            setDivider(1, true)
            setColor(Color.WHITE)
        }
            .setup {
                addType<BasicSysListTopSystemInfoBean>(R.layout.diag_item_adas_health_report)
                // The adapter is captured inside setup so that refreshData can replace its models
                // later.
                mHealthReportAdapter = this
                onBind {
                }
            }.models = getHealthReportData()
    }

    /**
     * Applies a new scan state: updates the buttons if it changed, sets the progress and the scan
     * timer, then reloads all data from the singleton and refreshes every view.
     */
    private fun refreshTopologyData(dataType: Int) {
        if (mDataStatus != dataType) {
            mDataStatus = dataType
            initFunctionBtnState()
        }

        // Progress is an integer percentage. The health page divides by the total number of
        // systems being scanned, the other pages by the ADAS system count. Example: currScanSn 3
        // of 8 ADAS systems gives 3 * 100 / 8 = 37.
        if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning) {
            if (mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT) {
                mBinding.pb.progress =
                    SysListTopViewUtils.getInstance().currScanSn * 100 / SysListTopViewUtils.getInstance().getSumScanSystemNumber()
            } else if (arrAdasSystemInfo.size != 0) {
                mBinding.pb.progress =
                    SysListTopViewUtils.getInstance().currScanSn * 100 / arrAdasSystemInfo.size
            }
        }

        // Any state other than scanning or DTC reading dismisses the stop-loading dialog shown by
        // showDialog and allows the pause button again.
        if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning) {
            mADASSysTopologyView.startScanningTimer()
        } else if (mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
            mADASSysTopologyView.stopScanningTimer()
        } else {
            LoadDialog.dismiss(requireActivity())
            mShowPauseBtn = true
        }
        // The singleton may have replaced its list, so the reference and both derived collections
        // are rebuilt before refreshData uses them.
        mArrSystemInfo = SysListTopViewUtils.getInstance().arrSysListTopSystemInfo
        arrAdasSystemInfo = getArrAdasSysListInfo()
        mapLine2ArrSys = getTopologyViewSysInfo()
        setProgressBarState(true)
        refreshData()
    }

    /**
     * Bottom toolbar callback; the button is identified by comparing its title with the same
     * strings used in initFunctionBtn.
     */
    override fun onItemClick(title: String, index: Int) {
        if (title == getString(R.string.diag_btn_stop_reportrecord)) {
            SysListTopViewUtils.getInstance()
                .setBtnClickedInScanning(SysListTopViewUtils.Ret_IN_SCANNING_PAUSE)
        } else if (title == getString(R.string.diag_btn_system_scan_continue)) {
            DiagnoseCreate.sendDiagnoseByteMessage(
                "82", byteArrayOf()
            )
        } else if (title == getString(R.string.diag_btn_clear_code)) {
            if (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN && mSystemScanStyle == SYSTEM_SCAN_STYLE_ADAS) {
                val systemIds: ArrayList<String> = arrayListOf()
                for (bean in arrAdasSystemInfo) {
                    systemIds.add(bean.systemID)
                }
                if (systemIds.size != 0) {
                    mShowPauseBtn = false
                    selectToScan(systemIds)
                }
                mShowPauseBtn = false
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82", byteArrayOf()
                )
            }
        } else if (title == getString(R.string.diag_btn_report)) {
            // The report is saved in a coroutine tied to this scene's lifecycle. Only ADAS systems
            // are included unless the health page is active.
            scopeLife {
                val data = getReportData(mCurrentFunctionItem != POSITION_FUNCTION_HEALTH_REPORT)
                saveAllSystemDiagnoseReport(data)
            }
        } else if (title == getString(R.string.diag_start_scan)) {
            // Start is ignored while scanning. When the last scan ended with the continue flag
            // set, a confirm dialog appears first, and confirming it switches to the page of that
            // scan.
            if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) return
            if (needShowBtnScanEnd(SysListTopViewUtils.SLTOP_CONT) && mDataStatus === SysListTopViewUtils.UIShowType_ScannEnd) {
                showDialog(DIALOG_TYPE_STOP)
                return
            }
            // The scan style follows the current page and is stored in the singleton before the
            // empty "82" request. On any other page no message is sent.
            if (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN) {
                mSystemScanStyle = SYSTEM_SCAN_STYLE_ADAS
                SysListTopViewUtils.getInstance().setSystemScanStyle(mSystemScanStyle)
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82", byteArrayOf()
                )
            } else if (mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT) {
                mSystemScanStyle = SYSTEM_SCAN_STYLE_HEALTH
                SysListTopViewUtils.getInstance().setSystemScanStyle(mSystemScanStyle)
                DiagnoseCreate.sendDiagnoseByteMessage(
                    "82", byteArrayOf()
                )
            }
            mShowPauseBtn = true
        }
    }

    /**
     * Side menu clicks. Tapping the entry that is already selected does nothing, and switching to
     * another entry while a scan runs only shows the stop reminder.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_adas_system_select -> {
                if (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SELECT) return
                if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
                    showDialog(DIALOG_TYPE_REMIND)
                    return
                }
                functionItemClick(POSITION_FUNCTION_SYS_SELECT)
            }
            R.id.tv_adas_system_scan -> {
                if (mCurrentFunctionItem == POSITION_FUNCTION_SYS_SCAN) return
                if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
                    showDialog(DIALOG_TYPE_REMIND)
                    return
                }
                functionItemClick(POSITION_FUNCTION_SYS_SCAN)
            }
            R.id.tv_adas_calibration_function -> {
                // A second tap on calibration steps back from the child grid to the parent grid
                // instead of reselecting the entry.
                if (mCurrentFunctionItem == POSITION_FUNCTION_ADAS_CALIBRATION) {
                    if (mCalibrationFunctionChildRv.visibility == View.VISIBLE) {
                        mCalibrationFunctionChildRv.visibility = View.GONE
                        mCalibrationFunctionParentRv.visibility = View.VISIBLE
                    }
                    return
                }
                if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
                    showDialog(DIALOG_TYPE_REMIND)
                    return
                }
                functionItemClick(POSITION_FUNCTION_ADAS_CALIBRATION)
            }
            R.id.tv_adas_health_report -> {
                if (mCurrentFunctionItem == POSITION_FUNCTION_HEALTH_REPORT) return
                if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
                    showDialog(DIALOG_TYPE_REMIND)
                    return
                }
                functionItemClick(POSITION_FUNCTION_HEALTH_REPORT)
            }
        }
    }

    private fun functionItemClick(itemPosition: Int) {
        when (itemPosition) {
            POSITION_FUNCTION_SYS_SELECT -> {
                clickSystemSelect()
            }
            POSITION_FUNCTION_SYS_SCAN -> {
                clickSystemScan()
            }
            POSITION_FUNCTION_ADAS_CALIBRATION -> {
                clickCaliFunc()
            }
            POSITION_FUNCTION_HEALTH_REPORT -> {
                clickHealthReport()
            }
        }
    }

    /**
     * Each click* method follows the same sequence: set the position, store it in the singleton,
     * highlight the entry, set the top bar and progress visibility, switch the page and recompute
     * the buttons.
     */
    private fun clickSystemSelect() {
        mCurrentFunctionItem = POSITION_FUNCTION_SYS_SELECT
        SysListTopViewUtils.getInstance().setCurrentFuncItem(mCurrentFunctionItem)
        setFunctionSelect(mCurrentFunctionItem)
        hideOrShowTopologyTopView(isSystemScanPage = false, isHealthReportPage = false)
        mBinding.viewPager.currentItem = VP_POSITION_ADAS_SYS_SELECT
        initFunctionBtnState()
    }

    private fun clickSystemScan() {
        mCurrentFunctionItem = POSITION_FUNCTION_SYS_SCAN
        SysListTopViewUtils.getInstance().setCurrentFuncItem(mCurrentFunctionItem)
        setFunctionSelect(mCurrentFunctionItem)
        hideOrShowTopologyTopView(isSystemScanPage = true, isHealthReportPage = false)
        mBinding.viewPager.currentItem = VP_POSITION_ADAS_TOPOLOGY
        // Entering system scan always returns to the topology tab, even if the list tab was shown
        // before.
        mBinding.rbTopology.isChecked = true
        // initLeftFunctions may select this item before initAdasTopology has made the view.
        if (::mADASSysTopologyView.isInitialized) mADASSysTopologyView.invalidate()
        initFunctionBtnState()
    }

    private fun clickCaliFunc() {
        mCurrentFunctionItem = POSITION_FUNCTION_ADAS_CALIBRATION
        SysListTopViewUtils.getInstance().setCurrentFuncItem(mCurrentFunctionItem)
        setFunctionSelect(mCurrentFunctionItem)
        mBinding.viewPager.currentItem = VP_POSITION_ADAS_CALIBRATION_FUNCTION
        hideOrShowTopologyTopView(isSystemScanPage = false, isHealthReportPage = false)
        initFunctionBtnState()
    }

    private fun clickHealthReport() {
        mCurrentFunctionItem = POSITION_FUNCTION_HEALTH_REPORT
        SysListTopViewUtils.getInstance().setCurrentFuncItem(mCurrentFunctionItem)
        setFunctionSelect(mCurrentFunctionItem)
        mBinding.viewPager.currentItem = VP_POSITION_HEALTH_REPORT
        hideOrShowTopologyTopView(isSystemScanPage = false, isHealthReportPage = true)
        initFunctionBtnState()
    }

    /**
     * Tabs and their divider line exist only on the scan page. The progress bar may show here only
     * on the health page, while refreshTopologyData later allows it on the scan list tab.
     */
    private fun hideOrShowTopologyTopView(isSystemScanPage: Boolean, isHealthReportPage: Boolean) {
        mBinding.tabs.visibility = if (isSystemScanPage) View.VISIBLE else View.GONE
        mBinding.vLine.visibility = if (isSystemScanPage) View.VISIBLE else View.GONE
        setProgressBarState(isHealthReportPage)
    }

    /**
     * Casts every menu child to TextView; the activated state and bold font mark the one whose
     * index equals position.
     */
    private fun setFunctionSelect(position: Int) {
        for (i in 0 until mBinding.llFunctionList.childCount) {
            val tvItem = mBinding.llFunctionList[i] as TextView
            if (position == i) {
                tvItem.isActivated = true
                tvItem.typeface = Typeface.DEFAULT_BOLD
            } else {
                tvItem.isActivated = false
                tvItem.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * Shows the bar only when asked to, when a scan or DTC reading is running, and when the pager
     * is on the scan list or health page. Example: scanning while the topology tab is open keeps
     * the bar hidden.
     */
    private fun setProgressBarState(isShow: Boolean) {
        if (!isShow) {
            mBinding.pb.visibility = View.GONE
            return
        }
        if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
            if (mBinding.viewPager.currentItem == VP_POSITION_ADAS_SYS_SCAN_LIST ||
                mBinding.viewPager.currentItem == VP_POSITION_HEALTH_REPORT
            ) {
                mBinding.pb.visibility = View.VISIBLE
                return
            }
        }
        mBinding.pb.visibility = View.GONE
    }

    /**
     * True only if every bit of btnType is set in the mask. Example: with a mask of 0b0101,
     * btnType 0b0100 passes and 0b0010 fails.
     */
    private fun needShowBtn(btnType: Int): Boolean {
        return (SysListTopViewUtils.getInstance().scanModuleButtonType and btnType) == btnType
    }

    /**
     * Same bit test, but against the button mask the singleton reports after a scan has ended.
     */
    private fun needShowBtnScanEnd(btnType: Int): Boolean {
        return (SysListTopViewUtils.getInstance().scanedBtnType and btnType) == btnType
    }

    /**
     * Filters ADAS systems and writes each one's sort type into the shared bean as a side effect,
     * then orders the list by scan status.
     */
    private fun getArrAdasSysListInfo(): ArrayList<BasicSysListTopSystemInfoBean> {
        val sysList = ArrayList<BasicSysListTopSystemInfoBean>()
        for (info in mArrSystemInfo) {
            if (info.isADASSytem) {
                info.sysTypeSort = getAdasSysType(info.systemType.toInt())
                sysList.add(info)
            }
        }
        Collections.sort(sysList, SortRuleCollator())
        return sysList
    }

    /**
     * Builds the scan list rows from the sorted ADAS systems. Each fault code gets its own index j
     * and its parent's index i, and each system row carries its list of fault codes.
     */
    private fun getSystemListData(): ArrayList<SystemStatusData> {
        val data = ArrayList<BasicSysListTopSystemInfoBean>()
        for (sysList in mArrSystemInfo) {
            if (sysList.isADASSytem) {
                data.add(sysList)
            }
        }
        Collections.sort(data, SortRuleCollator())
        val realData = ArrayList<SystemStatusData>()
        for (i in data.indices) {
            val arrFaultCodeBean = ArrayList<FaultCodeData>()
            for (j in data[i].systemFaultCodeBean.indices) {
                val faultCode = FaultCodeData().updateFaultCodeData(
                    data[i].systemFaultCodeBean[j], j, i
                )
                arrFaultCodeBean.add(faultCode)
            }
            val systemStatu = SystemStatusData()
            realData.add(systemStatu.updateSystemStatusData(data[i], i, arrFaultCodeBean))
        }
        return realData
    }

    /**
     * Copies all systems, sorts the copy by scan status and returns it, so the singleton's list is
     * never reordered.
     */
    private fun getHealthReportData(): ArrayList<BasicSysListTopSystemInfoBean> {
        val healthReportList = ArrayList<BasicSysListTopSystemInfoBean>()
        val realData = ArrayList<BasicSysListTopSystemInfoBean>()
        for (sysList in mArrSystemInfo) {
            realData.add(sysList)
        }
        Collections.sort(realData, SortRuleCollator())
        for (i in realData) {
            healthReportList.add(i)
        }
        return healthReportList
    }

    /**
     * Sorts a new list, leaving arrAdasSystemInfo itself untouched.
     */
    private fun getSysSelectData(): ArrayList<BasicSysListTopSystemInfoBean> {
        val adasSysList = ArrayList(arrAdasSystemInfo)
        Collections.sort(adasSysList, SortRuleCollator())
        return adasSysList
    }

    /**
     * Keeps only systems whose scan finished, normally or abnormally; systems that were not
     * scanned, not fitted, or scanned without a DTC check are left out.
     */
    private fun getReportData(isOnlyAdas: Boolean): ArrayList<BasicSystemStatusBean> {
        val data = ArrayList<BasicSystemStatusBean>()
        var arrInfo: ArrayList<BasicSysListTopSystemInfoBean> = mArrSystemInfo
        if (isOnlyAdas) {
            arrInfo = arrAdasSystemInfo
        }
        for (sysList in arrInfo) {
            if (sysList.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL
                || sysList.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL
            ) {
                data.add(sysList)
            }
        }

        return data
    }

    /**
     * Needs initAdasTopology, initSystemScanList and initHealthReportList to have run, since it
     * writes into their view and adapters. The system selection and calibration grids are not
     * refreshed here.
     */
    private fun refreshData() {
        mADASSysTopologyView.setUpdateData(mapLine2ArrSys)
        mSystemScanAdapter.models = getSystemListData()
        mHealthReportAdapter.models = getHealthReportData()
    }

    /**
     * Builds a multi-system selection payload: a zero byte, a two-byte big-endian length, one
     * fixed byte, a two-byte big-endian ID count, then four bytes per ID. Example: two IDs give a
     * 14-byte buffer with length 11 and count 2.
     */
    private fun selectToScan(arrSysID: ArrayList<String>) {
        val sysIdBuf = ByteArray(arrSysID.size * 4 + 6)
        // length field counts the bytes after the 3-byte header
        sysIdBuf[0] = 0x00
        sysIdBuf[1] = ((sysIdBuf.size - 3).shr(8) and 0xFF).toByte()
        sysIdBuf[2] = ((sysIdBuf.size - 3) and 0xFF).toByte()
        sysIdBuf[3] = 0x04
        sysIdBuf[4] = (arrSysID.size.shr(8) and 0xFF).toByte()
        sysIdBuf[5] = (arrSysID.size and 0xFF).toByte()
        var index = 6
        for (i in arrSysID.indices) {
            System.arraycopy(ByteHexHelper.hexStringToBytes(arrSysID[i]), 0, sysIdBuf, index, 4)
            index += 4
        }
        DiagnoseCreate.sendDiagnoseByteMessage("82", sysIdBuf)
    }

    /**
     * Handles back in priority order: close the calibration child grid, then the fault-code popup,
     * then act on the scan state. It always returns true, so back is always consumed here.
     */
    override fun onKeyBack(): Boolean {
        if (mCurrentFunctionItem == POSITION_FUNCTION_ADAS_CALIBRATION) {
            if (mCalibrationFunctionChildRv.visibility == View.VISIBLE) {
                mCalibrationFunctionChildRv.visibility = View.GONE
                mCalibrationFunctionParentRv.visibility = View.VISIBLE
                return true
            }
        }
        if (mDTCPop?.isShow == true) {
            mDTCPop?.dismiss()
            return true
        }

        // Idle or after a scan, an empty "82" message is sent; while scanning, a confirm dialog
        // appears; in any other state the singleton is told back was pressed during scanning.
        if (mDataStatus === SysListTopViewUtils.UIShowType_SelectItem || mDataStatus === SysListTopViewUtils.UIShowType_ScannEnd) {
            DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf())
        } else if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
            showDialog(DIALOG_TYPE_BACK)
        } else {
            SysListTopViewUtils.getInstance()
                .setBtnClickedInScanning(SysListTopViewUtils.Ret_IN_SCANNING_BACKUP)
        }
        return true
    }

    /**
     * One dialog instance is reused for all types. It is dismissed if already showing, its message
     * is set for the type, and new confirm and cancel handlers are attached before each show.
     */
    private fun showDialog(type: Int) {
        if (mMessageDialog?.isShowing == true) {
            mMessageDialog?.dismiss()
        }
        if (null == mMessageDialog) {
            mMessageDialog =
                MessageDialog(
                    requireActivity(),
                    R.string.diag_dialog_title_default,
                    R.string.diag_stop_current_scanning,
                    false
                )
        }
        when (type) {
            DIALOG_TYPE_REMIND -> {
                mMessageDialog?.setMessage(R.string.diag_stop_system_scanning)
            }
            DIALOG_TYPE_STOP -> {
                mMessageDialog?.setMessage(R.string.diag_complete_scanning)
            }
            else -> {
                mMessageDialog?.setMessage(R.string.diag_stop_current_scanning)
            }
        }
        mMessageDialog?.setAlphaOnClickListener(
            R.string.diag_btn_confirm,
            true
        ) {
            // The state is checked again on confirm, because the scan may have ended while the
            // dialog was open. Confirming the reminder requests a stop and shows a loading dialog
            // that refreshTopologyData dismisses once the state leaves scanning.
            when (type) {
                DIALOG_TYPE_REMIND -> {
                    if (mDataStatus === SysListTopViewUtils.UIShowType_CurrScanning || mDataStatus === SysListTopViewUtils.UIShowType_ScannDTCEND) {
                        SysListTopViewUtils.getInstance()
                            .setBtnClickedInScanning(SysListTopViewUtils.Ret_IN_SCANNING_STOP)
                        LoadDialog.show(
                            requireActivity(),
                            getString(R.string.diag_stop_scanning_loading)
                        )
                    }
                }
                // Confirming the stop dialog moves to the page matching the last scan style.
                DIALOG_TYPE_STOP -> {
                    if (mSystemScanStyle == SYSTEM_SCAN_STYLE_ADAS) {
                        functionItemClick(POSITION_FUNCTION_SYS_SCAN)
                    } else if (mSystemScanStyle == SYSTEM_SCAN_STYLE_HEALTH) {
                        functionItemClick(POSITION_FUNCTION_HEALTH_REPORT)
                    }
                }
                else -> {
                    SysListTopViewUtils.getInstance()
                        .setBtnClickedInScanning(SysListTopViewUtils.Ret_IN_SCANNING_BACKUP)
                }
            }
        }
        mMessageDialog?.setBetaOnClickListener(R.string.diag_btn_canlce, true, null)
        mMessageDialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the singleton this screen is no longer shown; onResume sets the flag back to true.
        SysListTopViewUtils.getInstance().setShowSystemTopView(false)

    }

    override fun onResume() {
        super.onResume()
        SysListTopViewUtils.getInstance().setShowSystemTopView(true)
    }

    /**
     * Always returns a new bean named "ADAS", which the topology view uses as its root; the
     * nullable return type is never actually null here.
     */
    private fun getRootSys(): BasicSysListTopSystemInfoBean? {
        val root: BasicSysListTopSystemInfoBean = BasicSysListTopSystemInfoBean()
        root.systemName = "ADAS"
        return root
    }

    /**
     * Maps each scan status to the ARGB colour the topology view uses to draw systems in that
     * status. LinkedHashMap keeps the statuses in insertion order.
     */
    private fun getSystemScanStatusColor(): java.util.HashMap<Int, Int> {
        val btnBg: java.util.HashMap<Int, Int> = LinkedHashMap<Int, Int>()
        btnBg[BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN] =
            ContextCompat.getColor(requireActivity(), R.color.white)
        //正常：绿色
        btnBg[BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL] = -0xe0539f
        //异常：红色
        btnBg[BasicSysListTopSystemInfoBean.STATUS_FINISH_ABNORMAL] = -0x33cccd
        btnBg[BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP] = -0x515152
        btnBg[BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC] = -0xffff01
        return btnBg
    }

    /**
     * Orders systems by ascending scanStatus by subtracting the two values; since Collections.sort
     * is stable, systems with equal status keep their original order.
     */
    class SortRuleCollator : Comparator<BasicSysListTopSystemInfoBean> {
        override fun compare(
            o1: BasicSysListTopSystemInfoBean,
            o2: BasicSysListTopSystemInfoBean
        ): Int {
            return o1.scanStatus - o2.scanStatus
        }

    }
}
