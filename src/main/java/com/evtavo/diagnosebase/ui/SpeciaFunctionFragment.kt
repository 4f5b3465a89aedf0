/*
 * Shows a table of rows from the diagnose core, where each row is a list of
 * BasicSpeciaFunctionBean cells passed in a Bundle, and reports the row the user picks back to the
 * core. initData reads the rows, the headers, the buttons, the type and the title, sets up the
 * bottom bar, and then either shows a "System Scan" progress header or fills the list through
 * mAdapter. Row taps, the back key and bar buttons become DiagnoseCreate messages or events.
 * valueList, selectCarModelPosition and reportId are shared by initData, the click listener,
 * saveReport, the print preview path and getTranslateContent.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicSpeciaFunctionBean
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.drake.net.utils.scopeLife
import com.evtavo.baisc.utils.initLoading
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.server.startExpandAppActivity
import com.evtavo.diagnosebase.tts.control.VoiceManager
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.refreshBottomBar
import com.evtavo.diagnosebase.utils.report.saveAllSystemDiagnoseReport
import com.evtavo.diagnosebase.utils.report.saveFaultCodeReport
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentSpeciaFunctionBinding
import com.xiaojinzi.component.impl.Router

/**
 *@Description  特殊功能
 */
class SpeciaFunctionFragment : BaseScene() {
    override fun getLayoutId(): Int {
       return R.layout.diag_fragment_specia_function
    }

    /** ITitleBarInterface 接口，可以操作toolbar菜单和退出 */
    private var toolbar: ITitleBarInterface? = null
    /**
     * Read from the library's function config in initView; it decides whether back may leave and
     * whether a single button hides the bottom bar.
     */
    private var backFunction: Boolean = false
    private var mainTitle = ""
    /**
     * Index of the last tapped row; -1 means no row has been tapped, so initData sends no
     * selection. The value is kept between bundles, so a refreshed bundle marks the same row
     * again.
     */
    private var selectCarModelPosition = -1
    private lateinit var vb: DiagFragmentSpeciaFunctionBinding
    var adapter: mAdapter? = null
    private var dataType = ""
    private var columSize = 0
    private lateinit var titleList: List<BasicSpeciaFunctionBean>
    /**
     * One inner list per displayed row: cell 0 is the title, cell 1 the state, and later cells are
     * extra values. The adapter, saveReport and the translation list all read it.
     */
    private var valueList = arrayListOf<ArrayList<BasicSpeciaFunctionBean>>()
    private lateinit var buttonList: List<BasicButtonBean>

    /**
     * Stays empty until a report save callback delivers an id; onCommonClick opens the print
     * preview only once it is non-empty.
     */
    private var reportId = ""


    override fun initView() {
        DiagnoseConstants.SPECIAFUNCTIONCODE_REFRESH = true
        vb = DiagFragmentSpeciaFunctionBinding.bind(requireView())
        backFunction = FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)
        adapter = mAdapter(R.layout.diag_item_specia_function)
        var layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.rv.layoutManager = layoutManager
        vb.rv.adapter = adapter
        /** 初始化通用toolbar */
        toolbar = initBottomBar()?.apply {
            // Hides the toolbar item with id 1015 for this screen.
            setRightVisible(1015, false)
        }
        // In quick-check print mode the report is saved at once, and the print preview opens from
        // the callback. reportId is assigned first because goToPrintPreviewPage reads it.
        if (DiagnoseConstants.IS_QUICK_CHECK_PRINT) {
            VoiceManager.speak(R.string.diag_voice_report_uploading)
            saveReport { repId ->
                VoiceManager.speak(R.string.diag_voice_report_upload_finished)
                reportId = repId
                goToPrintPreviewPage()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        initLoading(this, requireActivity())
        if (bundle != null) {
            // Falls back to 1 when the key is missing.
            columSize = bundle.getInt("Specia_colums", 1)
            titleList = bundle.getSerializable("SpeciaTitle").caseArray()
             // A missing or mistyped extra becomes an empty list, so later code sees no rows
             // instead of null.
             valueList = (bundle.getSerializable("SpeciaValue") as? ArrayList<ArrayList<BasicSpeciaFunctionBean>>)
                     ?: arrayListOf()
            if (mainTitle == "System Scan" && vb.rlSysScan.visibility != View.GONE){

            }else{
                // Applies the earlier selection to the new rows: every cell of that row is checked
                // and all other cells are cleared. The row index plus 128 is then sent; for
                // example, row 2 gives 130, which goes through intToFourHexString and is sent with
                // "36" and 3.
                if(selectCarModelPosition>=0&&!DiagnoseCreate.isNewFrame()){
                    var waitText = ByteHexHelper.intToFourHexString(selectCarModelPosition+128)
                    for (i in valueList.indices) {
                        valueList[i].forEach {
                            it.isCheck = (i == selectCarModelPosition)
                        }
                    }
                    DiagnoseCreate.sendDiagnoseMessage("36",waitText,3)
                }
            }
            buttonList = (bundle.getSerializable("SpeciaButton") as? ArrayList<BasicButtonBean>) ?: arrayListOf()
            dataType = bundle.getString("Specia_Type") ?: ""
            mainTitle = bundle.getString("Specia_Title") ?: ""
            toolbar?.setTitle(mainTitle)
            if (DiagnoseConstants.IS_QUICK_CHECK_PRINT) {
                toolbar?.addBtn(getString(R.string.diag_btn_report))
            } else {
                //没有按钮时先清空底部栏
                if (buttonList.isEmpty()) {
                    DiagnoseCreate.BottomBar()?.refresh("")
                }
                // With back enabled and exactly one button, no button strip is built: only a
                // report button is added when SF_IS_SHOW_REPORT is set, otherwise the bar is
                // hidden. Any other count shows the bar with the buttons plus an optional report
                // label.
                if (backFunction && buttonList.size == 1) {
                    if (DiagnoseConstants.SF_IS_SHOW_REPORT) {
                        toolbar?.addBtn(getString(R.string.diag_btn_report))
                    } else {
                        toolbar?.setBottomToolBarVisable(View.GONE)
                    }
                } else {
                    toolbar?.setBottomToolBarVisable(View.VISIBLE)
                    var list = arrayListOf<String>()
                    if (DiagnoseConstants.SF_IS_SHOW_REPORT) {
                        list.add(getString(R.string.diag_btn_report))
                    }
                    refreshBottomBar(buttonList.toMutableList(), backFunction, list)
                }
            }
            if (mainTitle == "System Scan") {
                vb.rlSysScan.visibility = View.VISIBLE
                vb.llSysCount.visibility = View.GONE
                // The progress branch expects the first row to hold at least two cells. A second
                // cell of "45%" is stripped to "45" and sets the bar to 45. That row is then
                // removed, so the list shows only the remaining rows.
                if (valueList.isNotEmpty()) {
                    //System Scan 进度
                    if (valueList[0][0].title == "Processing In Progress") {
                        vb.tvProgress.text = valueList[0][1].title
                        var scanProgress = valueList[0][1].title.replace("%", "")
                        vb.progressBar.progress = scanProgress.toInt()
                        //进度行不在列表中显示
                        valueList.removeAt(0)
                        adapter?.setList(valueList)
                    } else {
                        //sys scan 结果
                        vb.rlSysScan.visibility = View.GONE
                        vb.llSysCount.visibility = View.VISIBLE
                        //显示条目个数
                        vb.tvSysCount.text = valueList.size.toString()
                        adapter?.setList(valueList)
                    }
                }
            } else {
                vb.rlSysScan.visibility = View.GONE
                adapter?.setList(valueList)
            }
            // Taps are ignored while the System Scan progress header is visible, and also on the
            // new frame. Otherwise the tapped row becomes the only checked one, every row is
            // redrawn, and position plus 128 is sent just as in initData.
            adapter?.setOnItemClickListener { adapter, _, position ->
                if (mainTitle == "System Scan" && vb.rlSysScan.visibility != View.GONE) {
                } else {
                    if(!DiagnoseCreate.isNewFrame()){
                        selectCarModelPosition=position
                        var waitText = ByteHexHelper.intToFourHexString(position+128)
                        if (adapter.data != null) {
                            var list = adapter.data as ArrayList<ArrayList<BasicSpeciaFunctionBean>>
                            for (i in list.indices) {
                                list[i].forEach {
                                    it.isCheck = (i == position)
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                        DiagnoseCreate.sendDiagnoseMessage("36",waitText,3)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when both lists have the same shape and each cell matches on title, model
     * and isCheck. Cells are compared by position, so reordered rows count as different, and two
     * empty lists count as equal.
     */
    private fun isTheSame(newList: ArrayList<ArrayList<BasicSpeciaFunctionBean>>,oldList: ArrayList<ArrayList<BasicSpeciaFunctionBean>>):Boolean{
        if(oldList.size!=newList.size){
            return false
        }else{
            for (i in oldList.indices){
                var oneOldSelectList=oldList[i]
                var oneNewSelectList=newList[i]
                if(oneOldSelectList.size!=oneNewSelectList.size){
                    return false
                }else{
                    for (j in oneOldSelectList.indices){
                        if(oneOldSelectList[j].title!=oneNewSelectList[j].title||oneOldSelectList[j].model!=oneNewSelectList[j].model||
                            oneOldSelectList[j].isCheck!=oneNewSelectList[j].isCheck){
                            return false
                        }
                    }
                }
            }
        }
        return true
    }


    /**
     * Returning true consumes the key. On the new frame, back sends event -1 with an empty
     * payload. On the old frame: type "1110" sends "83"/"00"; a diagnoseStatue of 1 leaves only
     * when DataStreamConfiguration.isBackFunction is set; otherwise backFunction false shows a
     * toast, type "23" sends event 23 with bytes 1,0,0,0, and any other type goes back normally.
     */
    override fun onKeyBack():Boolean {
        if(DiagnoseCreate.isNewFrame()){
            DiagnoseCreate.sendEventData2DiagSoft(-1, byteArrayOf())
        }else{
            if (dataType == "1110") {
                DiagnoseCreate.sendDiagnoseMessage("83", "00", 3)
                return true
            } else if (DiagnoseCreate.getDiagnoseRunningInfo()?.diagnoseStatue == 1) {
                if(!DataStreamConfiguration.isBackFunction) {
                    ToastUtils.showLong(R.string.diag_dialog_exit_function)
                }else{
                    return super.onKeyBack()
                }
            } else {
                if (!backFunction) {
                    ToastUtils.showLong(R.string.diag_dialog_exit_function)
                } else {
                    if (dataType == "23") {
                        DiagnoseCreate.sendEventData2DiagSoft(dataType.toInt(), byteArrayOf(1, 0, 0, 0))
                        return true
                    } else {
                        return super.onKeyBack()
                    }
                }
            }
        }
        return true
    }

    /**
     * bar中自定义的按钮
     */
    override fun onItemClick(title: String, index: Int) {
        super.onItemClick(title, index)
        // The report button is matched by its label text; each save replaces reportId with the
        // newest id.
        if (title == getString(R.string.diag_btn_report)) {
            saveReport{ repId -> reportId = repId }
        }
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        super.onCommonClick(res, btn)
        // Opens the preview only for button tag 1014, and only after a report id exists.
        if (btn.tag == 1014 && reportId.isNotEmpty()) {
            goToPrintPreviewPage()
        }
    }

    private fun goToPrintPreviewPage() {
        // The router lookup is tried first. If the routing classes cannot be loaded, the resulting
        // NoClassDefFoundError is caught and the activity path is used with the same three extras.
        try {
            VoiceManager.speak(R.string.diag_print_start)
            val scene = Router.with("e.print_preview").navigateScene()
            if (scene != null) {
                val nav = requireNavigationScene()
                nav.push(
                    scene.javaClass, Bundle().apply {
                        putInt("printType", 1)
                        putString("reportId", reportId)
                        putBoolean("autoPrint",true)
                    })
            } else {
                this.startExpandAppActivity("printPreview") {
                    it.putExtra("printType", 1)
                    it.putExtra("reportId", reportId)
                    it.putExtra("autoPrint",true)
                }
            }
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
            this.startExpandAppActivity("printPreview") {
                it.putExtra("printType", 1)
                it.putExtra("reportId", reportId)
                it.putExtra("autoPrint",true)
            }
        }
    }

    private fun saveReport(saveSuccessCallback: ((String) -> Unit)? = null) {
        // Runs in a scope tied to this scene's lifecycle. Quick-check mode saves the all-system
        // report built from DiagnoseUtils' scan list.
        scopeLife {
            if (DiagnoseConstants.IS_QUICK_CHECK_PRINT) {
                val systemScanList = DiagnoseUtils.systemScanListWithoutWaitMsg
                this@SpeciaFunctionFragment.saveAllSystemDiagnoseReport(systemScanList, saveSuccessCallback)
            } else {
                val faultCodeList: MutableList<BasicFaultCodeBean> = mutableListOf()
                // Each row becomes one fault code: cell 0 gives the title and id, cell 1 the
                // context and cell 2 the status. Cell 3 gives the system, cut before the first
                // "(", so "Engine (ECM)" becomes "Engine ". Any missing cell becomes a single
                // space.
                valueList.forEach { arrayList ->
                    val bean = BasicFaultCodeBean()
                    if (arrayList.isNotEmpty()) {
                        bean.title = arrayList[0].title
                        bean.id = arrayList[0].title
                    } else {
                        bean.title = " "
                        bean.id = " "
                    }
                    bean.context = if (1 < arrayList.size) arrayList[1].title else " "
                    bean.status = if (2 < arrayList.size) arrayList[2].title else " "
                    if (3 < arrayList.size) {
                        val systemStr = arrayList[3].title
                        bean.sys = if (systemStr.contains("(")) systemStr.substring(0, systemStr.indexOf("(")) else systemStr
                    } else {
                        bean.sys = " "
                    }
                    faultCodeList.add(bean)
                }
                this@SpeciaFunctionFragment.saveFaultCodeReport(faultCodeList, saveSuccessCallback)
            }
        }
    }

    /**
     * Collects the header titles first, then every cell row by row. titleList is lateinit, so
     * initData must already have run with a bundle.
     */
    override fun getTranslateContent(): ArrayList<String?>{
        var mSentenceList = arrayListOf<String?>()

        for(item in titleList){
            mSentenceList.add(item.title)
        }
        for (item in valueList){
            for (childItem in item){
                mSentenceList.add(childItem.title)
            }
        }
        return mSentenceList
    }

    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
    }

    class mAdapter :
        BaseQuickAdapter<ArrayList<BasicSpeciaFunctionBean>, BaseViewHolder> {
        constructor(layoutResId: Int) : super(layoutResId)

        /**
         * Cell 0 sets the title and cell 1 starts the state text; each later cell adds a new line
         * with a "Value:" prefix, so ["P0100","Active","12"] shows "Active\nValue:12". The
         * background follows isCheck per cell, so the last cell decides it; taps mark all cells of
         * a row alike.
         */
        override fun convert(helper: BaseViewHolder, item: ArrayList<BasicSpeciaFunctionBean>) {
            // Rows with fewer than two cells hide the state text; other rows show it again, so a
            // recycled holder does not keep it hidden.
            helper.setGone(R.id.tv_state, item.size < 2)
            var str = ""
            for (i in 0 until item.size) {

                if (i == 0) {
                        helper.setText(R.id.tv_title, item[i].title)
                } else if (i == 1) {
                    str += item[i].title
                } else {
                    str += "\n" + "Value:" + item[i].title
                }
                helper.setText(R.id.tv_state, str)

                if (item[i].isCheck) {
                    helper.setBackgroundResource(R.id.ll_item, com.evtavo.baseres.R.drawable.shape_my_device_bg_card_select)
                } else {
                    helper.setBackgroundResource(R.id.ll_item, com.evtavo.baseres.R.drawable.shape_home_bg_card)
                }
            }

        }
    }

}
