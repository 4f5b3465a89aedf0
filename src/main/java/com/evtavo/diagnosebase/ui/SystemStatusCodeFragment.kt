/*
 * Shows the outcome of a system scan as a list of systems, each with its fault codes, and turns
 * button, menu and back-key presses into messages for the diagnose side. initView binds the view,
 * builds the bottom bar and sets up an outer list whose rows each carry their own inner list of
 * fault codes. initData must run after initView, because it uses the lateinit binding and adapter.
 * It reads the scan result from the bundle, orders systems with faults first, fills the summary
 * counters and decides which bar buttons show. Each outer row reads the shared isExpand flag and
 * the translation state; setExpand and translateFinish rebind every row.
 */
package com.evtavo.diagnosebase.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.Menu
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.entity.DtcBean
import com.evtavo.baisc.utils.initLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.getBottomBar
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.report.saveAllSystemDiagnoseReport
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.getCustomBottomBtn
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentSystemStatusCodeBinding
import com.xiaojinzi.component.impl.Router
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * A scene listing scanned systems and their fault codes, with rescan, report, continue and clear
 * actions.
 */
class SystemStatusCodeFragment : BaseScene() {

    /**
     * Bound in initView from the scene's root view; every later view access goes through it.
     */
    private lateinit var vb: DiagFragmentSystemStatusCodeBinding
    /**
     * Set, along with mHelpEnable, from the first status bean only, and only when
     * DiagnoseCreate.isNewFrame() is true.
     */
    private var mClearEnable = false
    private var mHelpEnable = false
    private var backFunction = false
    /**
     * Read from the bundle key "DataType"; any value other than "19" makes bSystemStatusEx true.
     */
    private var dataType = ""
    /**
     * True when the bundle's "HasContinue" equals "1", ignoring case; it decides whether the
     * continue button or the rescan button is shown.
     */
    private var bhasContinue = false
    /**
     * Read on every outer row bind; when false, each row's fault-code list is hidden.
     */
    private var isExpand = true
    /**
     * Assigned inside the setup block in initView, so it may only be used after initView.
     */
    private lateinit var adapter: BindingAdapter
    private var normalColor = 0
    private var failedColor = 0
    private var expandDrawable: Drawable? = null
    private var packUpDrawable: Drawable? = null
    private var titleBar: ITitleBarInterface? = null
    private var bSystemStatusEx: Boolean = false
    /**
     * Holds systems that have at least one fault code; in the extended case the fault-free systems
     * are then appended after them.
     */
    private var systemStatusList_err = ArrayList<BasicSystemStatusBean>()
    private var systemStatusList_normal = ArrayList<BasicSystemStatusBean>()
    /**
     * The full list from the bundle; it feeds the displayed rows, the translation request and the
     * saved report.
     */
    private var systemStatusList = ArrayList<BasicSystemStatusBean>()
    private var bDiagSoftAllowReScan = false  //当前车型软件是否允许重新扫描
    private var isTranslateFailed = false
    private var hasFaultCodeSysCount = 0

    /**
     * Menu tags are matched as strings in the dialog's onClick, so the three must stay distinct.
     */
    private val rescanMenuTag = "1"
    private val reportMenuTag = "2"
    private val cancelMenuTag = "3"

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_system_status_code
    }

    override fun initView() {
        titleBar = initBottomBar()
        titleBar?.refresh(getCustomBottomBtn(getString(R.string.diag_btn_system_scan_continue), getString(R.string.diag_btn_clear_code)))
        vb = DiagFragmentSystemStatusCodeBinding.bind(requireView())
        backFunction = FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)
        // Both arrow drawables get the same square bounds from this dimension, truncated to Int.
        val tempSize = resources.getDimension(R.dimen.diag_item_status_icon_size).toInt()
        expandDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.diag_ic_expand_down)
        expandDrawable?.setBounds(0, 0, tempSize, tempSize)
        packUpDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.diag_ic_expand_up)
        packUpDrawable?.setBounds(0, 0, tempSize, tempSize)
        normalColor = ContextCompat.getColor(requireActivity(), R.color.color_scan_normal)
        failedColor = ContextCompat.getColor(requireActivity(), R.color.color_scan_failed)
        bDiagSoftAllowReScan = FuncfgUtil.getVersionSupReScanBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)
        // The outer list has a single item type, ScanResult, and expand animation is turned off.
        vb.rvMine.linear().setup {
            adapter = this
            setExpandAnimationEnabled(false)
            addType<ScanResult>(R.layout.diag_item_scan_result_finish)
            onBind {
                val model = getModel<ScanResult>()
                val tvSystemName: TextView = findView(R.id.tv_system)
                val llSysFather: LinearLayout = findView(R.id.ll_sys)
                val rvError: RecyclerView = findView(R.id.rv_error)
                val llFather: LinearLayout = findView(R.id.ll_father)
                val tvChild: TextView = findView(R.id.tv_child_title)
                // The system name is looked up in the scene's translate map while isTranslate is
                // set.
                tvSystemName.text = TranslateUtils.fixTranslateContent(this@SystemStatusCodeFragment.translateMap, model.system, isTranslate)
                // A system without fault codes is drawn as a card showing the child title text,
                // with 12dp padding on every side. The else branch clears that styling, because
                // recycled views may still carry it.
                if (model.itemSublist.isEmpty()) {
                    //空状态隐藏
                    rvError.visibility = View.GONE
                    //父容器添加背景色
                    llFather.setBackgroundResource(com.evtavo.baseres.R.drawable.shape_home_bg_card)
                    //显示文案
                    tvChild.visibility = View.VISIBLE
                    //设置内边距
                    llFather.setPadding(AutoSizeUtils.dp2px(requireActivity(), 12f),
                        AutoSizeUtils.dp2px(requireActivity(), 12f),
                        AutoSizeUtils.dp2px(requireActivity(), 12f),
                        AutoSizeUtils.dp2px(requireActivity(), 12f))
                    // The layout params are reassigned unchanged, which makes the view request a
                    // new layout.
                    val params = (llFather.layoutParams as LinearLayout.LayoutParams)
                    llFather.layoutParams = params
                } else {
                    llFather.setBackgroundResource(0)
                    tvChild.visibility = View.GONE
                    llFather.setPadding(0, 0, 0, 0)
                    val params = (llFather.layoutParams as LinearLayout.LayoutParams)
                    llFather.layoutParams = params
                    if (isExpand) {
                        rvError.visibility = View.VISIBLE
                        // Each bind of an expanded row sets up a new inner adapter and hands it
                        // this system's fault list.
                        rvError.linear().setup {
                            addType<ScanResultFailed>(R.layout.diag_item_scan_result_failed)
                            onBind {
                                renderChild()
                            }
                        }.setDifferModels(model.itemSublist)
                    } else {
                        rvError.visibility = View.GONE
                    }
                }
                // Tapping a system sends type "82" with "00000204" plus currentNum as at least two
                // hex digits; for example, currentNum 10 gives "000002040a".
                llSysFather.setOnClickListener {
                    val cmd = "00000204${model.currentNum.intToTwoHexString()}"
                    DiagnoseCreate.sendDiagnoseMessage("82", cmd, 3)
                }
            }
        }
    }

    /**
     * Stores the flag and rebinds every row, because the flag is only read during bind.
     */
    private fun setExpand(isExpand: Boolean) {
        this.isExpand = isExpand
        adapter.notifyDataSetChanged()
    }

    /**
     * Binds one fault-code row, with the title as the code and the content as the description,
     * both passed through the translate map.
     */
    fun BindingAdapter.BindingViewHolder.renderChild() {
        val model = getModel<ScanResultFailed>()
        val faultTv: TextView = findView(R.id.tv_error_code)
        val faultContentTv: TextView = findView(R.id.tv_system)
        faultTv.text = TranslateUtils.fixTranslateContent(this@SystemStatusCodeFragment.translateMap, model.title, isTranslate)
        // The content is written back into the model, so later binds find the localized text
        // already in place.
        if (model.content == "CONSULT HANDBOOK") {
            model.content = getString(R.string.diag_diagnose_consult_handbook)
        }
        faultContentTv.text = TranslateUtils.fixTranslateContent(this@SystemStatusCodeFragment.translateMap, model.content, isTranslate)
        // Tapping opens the scene routed as "s.DTC", passing the untranslated title and content,
        // with page_from set to 1.
        itemView.setOnClickListener {
            var strFrom: Int
            var strTestMode = "1"
            val carInterface = DiagnoseCreate.getDiagnoseRunningInfo()
            // The test mode is "0" when the running car software name is one of the three demo
            // names; it is "1" otherwise, or when there is no running info.
            strTestMode = if (carInterface != null) {
                val strCarSoftName: String? = carInterface.carSoftName
                when (strCarSoftName) {
                    "DEMO", "演示程序", "演示程式" -> "0"
                    else -> "1"
                }
            } else {
                "1"
            }
            val faultCode = TranslateUtils.fixTranslateContent(
                this@SystemStatusCodeFragment.translateMap,
                model.title,
                isTranslate
            )

            strFrom = 1

            try {
                val bean = DtcBean.DtcData()
                bean.faultCode = model.title
                bean.define = model.content
                // When navigateScene returns null, nothing is pushed; NoClassDefFoundError is
                // caught so that a missing target page only logs.
                val instance = Router.with("s.DTC").navigateScene()
                if (instance != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("data", bean)
                    bundle.putInt("page_from", strFrom)
                    instance.arguments = bundle
                    requireNavigationScene().push((instance))
                }
            } catch (e: NoClassDefFoundError) {
                LogUtils.e("页面不存在")
            }
        }
    }


    /**
     * Gives lower-case hex left-padded with zeros to at least two characters; longer results are
     * kept whole, e.g. 5 gives "05" and 300 gives "12c".
     */
    fun Int.intToTwoHexString(): String {
        var temp = Integer.toHexString(this)
        while (temp.length < 2) {
            temp = "0$temp"
        }
        return temp
    }

    override fun onPostResume() {
        super.onPostResume()
        // Shows the right-side button tagged 1015 again on every resume; that tag opens the menu
        // in onCommonClick.
        getBottomBar()?.setRightVisible(1015, true)
    }

    override fun initData(bundle: Bundle?) {
        initLoading(this, requireActivity())
        // A null bundle leaves the list, counters and state layout untouched.
        if (bundle != null) {
            // caseArray turns the serialized "SystemStatus" value into the typed list.
            systemStatusList = bundle.getSerializable("SystemStatus").caseArray()
            dataType = bundle.getString("DataType", "")
            bSystemStatusEx = dataType != "19"
            bhasContinue = bundle.getString("HasContinue", "0").equals("1", true)

            if (systemStatusList.isNotEmpty()) {
                //新库API中获取
                if (DiagnoseCreate.isNewFrame()) {
                    // Only the first bean's help and clear flags are read.
                    if (systemStatusList.size > 0) {
                        mHelpEnable = systemStatusList[0].helpEnable
                        mClearEnable = systemStatusList[0].clearEnable
                    }
                }
                systemStatusList_err = filterList(systemStatusList, 1)
                systemStatusList_normal = filterList(systemStatusList, 2)
            }
            // In the extended case, each faulty system marked isFaultCodeOnline has its codes
            // registered under its system name. Each code is then sent as a JSON message of type
            // "2" with 28.
            if (bSystemStatusEx) {
                val len = systemStatusList_err.size
                for (i in 0 until len) {
                    if (systemStatusList_err[i].isFaultCodeOnline) {

                        val basicFaultCodeBeanList =
                            systemStatusList_err[i].systemFaultCodeBean

                        DiagnoseProcessInfoUtil.getInstance().addSysFaultCodeBeanBySystemName(systemStatusList_err[i].systemFaultCodeBean, systemStatusList_err[i].systemName)
                        for (j in basicFaultCodeBeanList.indices) {
                            val systemID = systemStatusList_err[i].systemID
                            val faultCodeBeanJson =
                                faultCodeBean2Json(basicFaultCodeBeanList[j], systemID)

                            DiagnoseCreate.sendDiagnoseMessage(
                                "2",
                                faultCodeBeanJson,
                                28
                            )
                        }
                    }
                }
                val len1 = systemStatusList_normal.size
                for (i in 0 until len1) {
                    systemStatusList_err.add(systemStatusList_normal[i])
                }
                // Continue shows only when bhasContinue is set. Rescan needs bDiagSoftAllowReScan
                // and no continue, so the two are never visible together.
                titleBar?.setVisible(getString(R.string.diag_btn_system_scan_continue), bhasContinue)
                if (bDiagSoftAllowReScan) {
                    titleBar?.setVisible(getString(R.string.diag_btn_rescan), !bhasContinue)
                } else {
                    titleBar?.setVisible(getString(R.string.diag_btn_rescan), false)
                }
            } else {
                // Outside the extended case, rescan, continue and clear are all hidden.
                titleBar?.setVisible(getString(R.string.diag_btn_rescan), false)
                titleBar?.setVisible(getString(R.string.diag_btn_system_scan_continue), false)
                titleBar?.setVisible(getString(R.string.diag_btn_clear_code), false)
            }
            val scanResultList = ArrayList<ScanResult>()
            val noDtcList = ArrayList<ScanResult>()
            val hasDtcList = ArrayList<ScanResult>()
            var dtcSize = 0
            var hasDtcSystemSize = 0
            // Each system becomes one ScanResult row whose ScanResultFailed entries keep "title
            // context" in their system field. dtcSize counts every code, and hasDtcSystemSize
            // counts the systems with at least one code.
            systemStatusList.forEach { innerSystemStatus ->
                val failedList = ArrayList<ScanResultFailed>()
                innerSystemStatus.systemFaultCodeBean.forEach { innerListSystemFault ->
                    failedList.add(
                        ScanResultFailed(
                            innerListSystemFault.title,
                            innerListSystemFault.context,
                            innerListSystemFault.title + " " + innerListSystemFault.context,
                            innerListSystemFault.status
                        )
                    )
                    dtcSize += 1
                }
                if (failedList.isEmpty()) {
                    noDtcList.add(
                        ScanResult(
                            innerSystemStatus.systemName, innerSystemStatus.currentNum,
                            mutableListOf()
                        )
                    )
                } else {
                    hasDtcSystemSize += 1
                    hasDtcList.add(
                        ScanResult(
                            innerSystemStatus.systemName, innerSystemStatus.currentNum,
                            failedList
                        )
                    )
                }
            }

            /**
             *  按顺序展示
             *  1.有故障码的系统
             *  2.无故障码的系统
             */
            scanResultList.addAll(hasDtcList)
            // Faulty systems come first, each group in input order. For example, A(2 codes), B(0),
            // C(1) gives rows A, C, B, with dtcSize 3, hasDtcSystemSize 2 and size 3.
            scanResultList.addAll(noDtcList)
            if (scanResultList.isEmpty()) {
                // INVISIBLE keeps the list's layout space while it is empty.
                vb.rvMine.visibility = View.INVISIBLE
            } else {
                vb.rvMine.visibility = View.VISIBLE
            }
            adapter.setDifferModels(scanResultList)

            refreshStatus(systemStatusList.size, dtcSize, hasDtcSystemSize)
            // The state layout shows its empty view only when the bundle held no systems.
            if (systemStatusList.isEmpty()) {
                vb.stateLayout.showEmpty()
            } else {
                vb.stateLayout.showContent()
            }
        }
    }

    private fun refreshStatus(size: Int, dtcSize: Int, hasDtcSystemSize: Int) {
        // The summary hides only when both counts are zero. Codes are counted inside systems, so
        // zero systems always means zero codes.
        if (size == 0 && dtcSize == 0) {
            vb.llScanResult.visibility = View.GONE
        } else {
            vb.llScanResult.visibility = View.VISIBLE
            vb.tvErrorCount.text = dtcSize.toString()
            vb.tvFaultSysCount.text = hasDtcSystemSize.toString()
            vb.tvSysCount.text = size.toString()
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        when (btn.tag) {
            // Tag 1015 opens a bottom menu with two groups: rescan and report, then cancel on its
            // own in highlight text colour.
            1015 -> {
                val list = mutableListOf(
                    SonMenu(rescanMenuTag, requireActivity().getString(com.evtavo.baseres.R.string.rescan)),
                    SonMenu(
                        reportMenuTag,
                        requireActivity().getString(R.string.diag_btn_report)
                    )
                )
                val list1 = mutableListOf(
                    SonMenu(cancelMenuTag, requireActivity().getString(com.evtavo.baseres.R.string.baisc_cancel),
                        txtColor = requireActivity().getColor(com.evtavo.baseres.R.color.text_color_ffcf24))
                )
                val menus = mutableListOf(Menu(list), Menu(list1))
                val dialog = BottomMenuDialog(requireActivity(), menus, onMenuListener = object : OnMenuListener {
                    override fun onClick(tag: String, v: BasePopupView) {
                        when (tag) {
                            rescanMenuTag -> {
                                // Rescan sends type "82" with "00000106" and closes the menu.
                                DiagnoseCreate.sendDiagnoseMessage(
                                    "82", "00000106", 3
                                )
                                v.dismiss()
                            }
                            reportMenuTag -> {
                                // Report shows the loading view, starts the save and closes the
                                // menu without waiting for the save to finish.
                                showLoading()
                                saveReport()
                                v.dismiss()
                            }
                            else -> {
                                v.dismiss()
                            }
                        }
                    }
                })
                XPopup.Builder(requireActivity())
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show()
            }
        }

    }

    override fun onItemClick(title: String, index: Int) {
        super.onItemClick(title, index)
        when (title) {
            // Buttons are matched by their localized titles. Under the new frame an event id goes
            // out with an empty payload; otherwise a type "82" command is sent.
            getString(R.string.diag_btn_clear_code) -> {
                if (DiagnoseCreate.isNewFrame()) {
                    DiagnoseCreate.sendEventData2DiagSoft(45314, ByteArray(0))
                } else {
                    DiagnoseCreate.sendDiagnoseMessage(
                        "82",
                        "00000103",
                        3
                    )
                }
            }
            getString(R.string.diag_btn_system_scan_continue) -> {
                if (DiagnoseCreate.isNewFrame()) {
                    DiagnoseCreate.sendEventData2DiagSoft(45313, ByteArray(0))
                } else {
                    DiagnoseCreate.sendDiagnoseMessage(
                        "82",
                        "00000102",
                        3
                    )
                }
            }
        }
    }

    override fun getTranslateContent(): ArrayList<String?> {
        // Collects each system name followed by that system's fault titles, in list order; fault
        // descriptions are not collected.
        val temp = ArrayList<String?>()
        systemStatusList.forEach {
            temp.add(it.systemName)
            it.systemFaultCodeBean.forEach { it ->
                temp.add(it.title)
            }
        }
        return temp
    }

    override fun translateFinish(data: Map<String, String>) {
        super.translateFinish(data)
        // Rebinds every row so that names and titles resolve again against the new translate map.
        adapter.notifyDataSetChanged()
    }

    private fun saveReport() {
        // scopeLife ties the save coroutine to this scene's lifecycle; the report covers the full
        // systemStatusList.
        scopeLife {
            this@SystemStatusCodeFragment.saveAllSystemDiagnoseReport(systemStatusList)
        }
    }

    /**
     * One outer row; an empty itemSublist marks a system with no fault codes.
     */
    data class ScanResult(
        val system: String,
        val currentNum: Int,
        var itemSublist: MutableList<ScanResultFailed>
    )

    /**
     * content is a var because renderChild replaces "CONSULT HANDBOOK" in place.
     */
    data class ScanResultFailed(
        val title: String,
        var content: String,
        val system: String,
        val state: String
    )

    override fun onKeyBack(): Boolean {
        /**
         * Sends type "82" with "00000100" and always returns true.
         */
        DiagnoseCreate.sendDiagnoseMessage(
            "82",
            "00000100",
            3
        )
        return true
    }

    //1表示有故障码的模块列表 2表示无故障码的模块列表
    fun filterList(beanList: ArrayList<BasicSystemStatusBean>, flag: Int): ArrayList<BasicSystemStatusBean> {
        // Order is kept. Any flag other than 1 or 2 returns the input list itself, not a copy.
        var listTemp = ArrayList<BasicSystemStatusBean>()
        if (2 == flag) {
            val len = beanList.size
            for (i in 0 until len) {
                // Flag 2 keeps beans whose fault list is null or empty.
                if (beanList[i].systemFaultCodeBean == null || beanList[i].systemFaultCodeBean.size <= 0) {
                    listTemp.add(beanList[i])
                }
            }
            return listTemp
        }
        if (1 == flag) {
            val len = beanList.size
            for (i in 0 until len) {
                // Flag 1 skips the same beans that flag 2 keeps, so the two results split the
                // input between them.
                if (beanList[i].systemFaultCodeBean == null || (beanList[i].systemFaultCodeBean != null && beanList[i].systemFaultCodeBean.size == 0)) {
                    continue
                }
                listTemp.add(beanList[i])
            }
            return listTemp
        } else {
            return beanList
        }
    }

    /**
     * 故障码转Json
     */
    private fun faultCodeBean2Json(faultCodeBean: BasicFaultCodeBean, systemID: String): String {
        // Builds an object with faultTitle, faultContext, faultStatus and systemID. On
        // JSONException it logs the trace and returns whatever keys were already put.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("faultTitle", faultCodeBean.getTitle())
            jsonObject.put("faultContext", faultCodeBean.getContext())
            jsonObject.put("faultStatus", faultCodeBean.getStatus())
            jsonObject.put("systemID", systemID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes the more icon visible again on the title bar when this view is destroyed.
        titleBar?.setRightVisible(com.evtavo.baseres.R.drawable.ic_black_more, true)
    }
}
