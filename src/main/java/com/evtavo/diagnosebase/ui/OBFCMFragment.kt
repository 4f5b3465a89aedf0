/*
 * Shows OBFCM data as a list of name/value rows, with a bottom bar for refreshing and saving a
 * report. initView binds the layout and sets up the list. initData then fills the list from the
 * bundle's "obfcmInfo" entry. initData uses the binding created in initTitle, so it must run after
 * initView. The report button saves the stored info, any other bar button sends a refresh message,
 * and back calls exitDiagnose.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.OBFCMInfo
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.report.saveOBFCMReport
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagLayoutObfcmBinding

class OBFCMFragment : BaseScene() {

    lateinit var mBinding: DiagLayoutObfcmBinding
    private var mOBFCMInfo: OBFCMInfo? = null

    override fun getLayoutId() = R.layout.diag_layout_obfcm

    override fun initView() {
        initTitle()
        initRecyclerView()
    }

    override fun initData(bundle: Bundle?) {
        if (bundle != null) {
            // If the key is missing or holds another type, mOBFCMInfo stays null and the list is
            // given null models.
            mOBFCMInfo = bundle.getSerializable("obfcmInfo") as? OBFCMInfo
            mBinding.recyclerView.setModels(mOBFCMInfo?.data)
        }
    }

    private fun initTitle() {
        // Binds to the already inflated view; because mBinding is lateinit, any access before this
        // line throws.
        mBinding = DataBindingUtil.bind(requireView())!!
        initBottomBar()?.apply {
            setTitle(R.string.diag_obfcm_test)
            addBtn(getString(R.string.diag_refresh))
            addBtn(getString(R.string.diag_btn_report))
        }
    }

    private fun initRecyclerView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setMargin(end = 10, dp = true)
        }.setup {
            addType<OBFCMInfo.OBFCMData> {
                R.layout.diag_item_item_obfcm_info
            }
            onBind {
                findView<TextView>(R.id.tv_ds_name).text = getModel<OBFCMInfo.OBFCMData>().dsname
                findView<TextView>(R.id.tv_ds_value).text = getModel<OBFCMInfo.OBFCMData>().value
            }
        }
    }

    /**
     * Only the report title is matched by text; every other title, including refresh, reaches the
     * else branch.
     */
    override fun onItemClick(title: String, index: Int) {
        if (title == getString(R.string.diag_btn_report)) {
            // While mOBFCMInfo is null, pressing report saves nothing.
            mOBFCMInfo?.let {
                this.saveOBFCMReport(it)
            }
        } else {
            // Refresh button
            DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf(0x0,0x0,0x01,0x01))
        }
    }

    override fun onKeyBack(): Boolean {
        DiagnoseCreate.exitDiagnose()
        return true
    }
}
