/*
 * Shows one vehicle's stored diagnostic trouble codes: newInstance puts a VehicleInfo into the
 * arguments, and initView reads it back, strips newlines from its menu path and loads the matching
 * codes from HistoryDao. The codes appear in a list, or a no-data view shows when there are none.
 * The state object holds the vehicle for data binding, and the click listeners read it from there.
 * initView must run before any click, because the listeners use mState.
 */
package com.evtavo.diagnosebase.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.database.HistoryDTCModel
import com.evtavo.diagnosebase.database.HistoryDao
import com.evtavo.diagnosebase.database.VehicleInfo
import com.evtavo.diagnosebase.server.startExpandAppActivity
import com.evtavo.diagnosebase.utils.extend.caseNullable
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentHistoryRecordBinding

class HistoryRecordFragment : BaseScene() {
    private lateinit var vb: DiagFragmentHistoryRecordBinding
    private lateinit var mState: HistoryRecordFragmentState
    private lateinit var mEvent: HistoryRecordFragmentEvent

    inner class HistoryRecordFragmentState() {
        val vehicleInfo: ObservableField<VehicleInfo> = ObservableField()
    }

    inner class HistoryRecordFragmentEvent() {
        /**
         * Does nothing when no vehicle is set or softState is null; a NoClassDefFoundError from
         * entering history is only printed, so the click is dropped.
         */
        val quickEnterClick: View.OnClickListener = View.OnClickListener {
            try {
                mState.vehicleInfo.get()?.run {
                    DiagnoseCreate.softState?.enterDiagHistory(vehicleUID, this@HistoryRecordFragment)
                }
            } catch (e: NoClassDefFoundError) {
                e.printStackTrace()
            }
        }

        val printClick: View.OnClickListener = View.OnClickListener {
            // Passes only the key "printPreview" with an empty block; no vehicle data goes along.
            this@HistoryRecordFragment.startExpandAppActivity("printPreview") {
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.diag_fragment_history_record

    override fun initData(bundle: Bundle?) {
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView() {
        // Binds to the view that is already inflated from getLayoutId rather than inflating a new
        // one.
        vb = DiagFragmentHistoryRecordBinding.bind(requireView())
        mState = HistoryRecordFragmentState()
        mEvent = HistoryRecordFragmentEvent()
        vb.setVariable(BR.state, mState);
        vb.setVariable(BR.event, mEvent)
        // With no arguments, the state stays empty and neither the list nor the no-data view is
        // touched.
        arguments?.run {
            val vehicleInfo = get("VehicleInfo").caseNullable<VehicleInfo>()
            // Drop a trailing newline from the menu path
            if (vehicleInfo?.menuPath.isNullOrEmpty() != true) {
                if (vehicleInfo?.menuPath?.last().toString() == "\n") {
                    val substring =
                        vehicleInfo?.menuPath?.substring(0, vehicleInfo?.menuPath?.length!! - 1)
                    vehicleInfo?.menuPath = substring
                }
            }
            // Removes every remaining newline, e.g. "Engine\nABS\n" is trimmed to "Engine\nABS"
            // above, then becomes "EngineABS".
            vehicleInfo?.run { menuPath = menuPath?.replace("\n","") }
            mState.vehicleInfo.set(vehicleInfo)
            vehicleInfo?.run {
                vb.setVariable(BR.data, vehicleInfo)
                // Looked up by vehicleId and charSet; the result is used straight away, so loading
                // happens inside initView.
                val reportDtcsModelList = HistoryDao.getInstance(requireActivity())
                    .getDTCByVID(vehicleId, charSet)
                if (reportDtcsModelList.isNotEmpty()) {
                    vb.tvNoData.visibility = View.GONE
                    // Each HistoryDTCModel row uses diag_item_report_dtc and binds through the
                    // data variable.
                    vb.rvDtc.linear().setup {
                        modelId = BR.data
                        addType<HistoryDTCModel>(R.layout.diag_item_report_dtc)
                    }.models = reportDtcsModelList
                } else {
                    vb.tvNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onKeyBack(): Boolean {
        return false
    }


    companion object {

        fun newInstance(vehicleInfo: VehicleInfo): HistoryRecordFragment {
            val args = Bundle()
            // The key must match the "VehicleInfo" key that initView reads.
            args.putSerializable("VehicleInfo", vehicleInfo)
            val fragment = HistoryRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
