/*
 * Shows an active-test screen: a list of data-stream rows where one row can be highlighted, plus
 * bottom-bar buttons whose clicks are sent to the diagnose software as numeric event codes.
 * initView must run before initData, because initData gives its models to the adapter built in
 * initRecyclerView. Back-key handling and visibility changes read or set shared diagnose flags.
 */
package com.evtavo.diagnosebase.ui.activetest

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.config.DataStreamConfiguration
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.refreshBottomBar
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentActiveTestNewBinding

class ActiveTestFragmentNew : BaseScene() {
    private var title: String = ""
    /**
     * The value -1 means no row is selected; onBind compares it with each modelPosition, so at
     * most one row is activated.
     */
    private var selectPosition = -1// 选中状态
    private lateinit var activeTestList: ArrayList<BasicDataStreamBean>
    private lateinit var activeTestButton: ArrayList<BasicButtonBean>
    private lateinit var vb: DiagFragmentActiveTestNewBinding
    private lateinit var adapter: BindingAdapter

    override fun getLayoutId() = R.layout.diag_fragment_active_test_new

    override fun initView() {
        vb = DiagFragmentActiveTestNewBinding.bind(requireView())
        initBottomBar()
        initRecyclerView()
    }

    override fun initData(bundle: Bundle?) {
        // The title, lists and bottom bar are set only when a bundle is given; with a null bundle
        // the lateinit lists stay unassigned.
        bundle?.let {
            title = it.getString("ActiveTitle", getString(R.string.diag_fragment_title_activetest))
            activeTestList = it.getSerializable("ActiveTestList").caseArray()
            activeTestButton = it.getSerializable("ActiveTestButton").caseArray()

            DiagnoseCreate.getDiagnoseRunningInfo()?.subTitle = title
            // The bottom bar gets a copy of the buttons in reverse order, so the last received
            // button comes first.
            refreshBottomBar(ArrayList<BasicButtonBean>().apply { addAll(activeTestButton.reversed()) })
            DiagnoseCreate.BottomBar()?.setTitle(getMainTitle())
            adapter.models = activeTestList
        }
    }

    private fun getMainTitle(): String {
        return getString(R.string.diag_fragment_title_activetest)
    }

    private fun initRecyclerView() {
        vb.rvActiveTest.linear()
        adapter = BindingAdapter().apply {
            addType<BasicDataStreamBean>(R.layout.diag_item_active_test_new)

            onBind {
                val model = getModel<BasicDataStreamBean>()
                findView<TextView>(R.id.tv_title).text = model.title
                findView<TextView>(R.id.tv_state)?.text = model.value ?: ""
                findView<TextView>(R.id.tv_unit).text = model.unit
                // This is recomputed on every bind, so a recycled view never keeps an old
                // highlight.
                itemView.isActivated = selectPosition == modelPosition

                itemView.setOnClickListener {
                    val lastId = selectPosition
                    selectPosition = modelPosition
                    // Both the old and the new position are rebound, so onBind clears the old
                    // highlight and sets the new one.
                    notifyItemChanged(lastId)
                    notifyItemChanged(selectPosition)
                }
            }
        }
        vb.rvActiveTest.adapter = adapter
    }

    override fun onDiagItemClick(title: String?, cmd: String?) {
        // cmd carries the button index, which becomes event code 0xC000 plus that index; for
        // example, index 2 sends 0xC002.
        cmd?.toInt()?.let {
            var floor = 0xC000 + it
            // Only the last button, and only when its type is monitor_button, sends 0xC100 instead
            // of its indexed code.
            if (it == activeTestButton.size - 1 && activeTestButton[it].type == "monitor_button") {
                floor = 0xC100
            }
            DiagnoseCreate.sendEventData2DiagSoft(floor, byteArrayOf())
        }
    }

    override fun onKeyBack(): Boolean {
        var result = false
        // Status 1 takes the back permission from DataStreamConfiguration; any other status reads
        // it from the function config at the diagnose library path. When back is not allowed, a
        // toast is shown and true is returned, which consumes the key.
        if (DiagnoseCreate.getDiagnoseRunningInfo()?.diagnoseStatue == 1) {
            result = if (!DataStreamConfiguration.isBackFunction) {
                ToastUtils.showShort(R.string.diag_dialog_exit_function)
                true
            } else {
                super.onKeyBack()
            }
        } else {
            result = if (!FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)) {
                ToastUtils.showShort(R.string.diag_dialog_exit_function)
                true
            } else {
                super.onKeyBack()
            }

        }
        return result
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        // Becoming visible sets the global refresh flag; becoming hidden clears isActiveTest on
        // the running info.
        if (visible) {
            DiagnoseConstants.ACTIVE_TEST_REFRESH = true
        } else {
            DiagnoseCreate.getDiagnoseRunningInfo()?.isActiveTest = false
        }
    }
}
