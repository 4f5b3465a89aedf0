/*
 * Shows a diagnostic plan as a two-column grid of system headers and fault-code cards, taken from
 * a serialized list in the fragment arguments. initView builds the RecyclerView and its
 * BindingAdapter, and initData then fills the adapter's models, so initView has to run first.
 * Headers fill a whole row, while fault codes sit two to a row. Tapping a card's title, context or
 * help text opens that text in a MessageDialog.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.evtavo.diagnosebase.ui.container.ContainerChildScene
import com.evtavo.diagnosebase.ui.systopology.adapter.FaultCodeData
import com.evtavo.diagnosebase.ui.systopology.adapter.SystemStatusData
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.tt.diagnosebases.R

class DiagnosticPlanFragment : ContainerChildScene() {

    /**
     * Set only in initDiagnosticPlanList; using it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BindingAdapter

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_diagnostic_plan
    }

    override fun initView() {
        super.initView()
        containerToolbar?.setTitle(R.string.diag_btn_dect_plan)
        initDiagnosticPlanList()
    }
    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments the models are left unset, and the grid shows whatever was there
        // before.
        arguments?.let { bundle->
            val diagPlan = bundle.getSerializable("DiagPlan")
            // Anything that is not an ArrayList, including a missing "DiagPlan" key, becomes an
            // empty list instead of failing.
            val diagPlanList = diagPlan as? ArrayList<*>
            mAdapter.models = diagPlanList ?: ArrayList<Any?>()
        }
    }

    private fun initDiagnosticPlanList() {
        val recyclerView = findViewById<RecyclerView?>(R.id.recyclerView)

        // Group headers span the full row, fault code items take one column each
        val layoutManager = HoverGridLayoutManager(requireActivity(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Negative positions, which have no item, default to one column.
                    if (position < 0) return 1
                    // For example, a group followed by three children gives a full-width header
                    // row, then two children side by side, then the third child alone.
                    return if (recyclerView!!.bindingAdapter.getItemViewType(position) == R.layout.diag_item_diag_plan_child)
                        1
                    else
                        2
                }
            }
        }

        // 10-unit gaps are added both between rows and between columns.
        recyclerView?.dividerSpace(10, DividerOrientation.HORIZONTAL)?.dividerSpace(10, DividerOrientation.VERTICAL)

        recyclerView!!.layoutManager = layoutManager
        mAdapter = BindingAdapter()
        mAdapter.apply {
            expandAnimationEnabled = false
            addType<SystemStatusData>(R.layout.diag_item_diag_plan_group)
            addType<FaultCodeData>(R.layout.diag_item_diag_plan_child)

            onBind {
                when(itemViewType){
                    R.layout.diag_item_diag_plan_group -> {
                        // For example, systemName "ABS" with faultCodeCount 3 produces "ABS:  3  "
                        // followed by the diag_dtcs string.
                        findView<TextView>(R.id.tv_system).text =
                            getModel<SystemStatusData>().systemName + ":  " + getModel<SystemStatusData>().faultCodeCount + "  " + getString(
                                    R.string.diag_dtcs
                            )
                    }
                    R.layout.diag_item_diag_plan_child -> {
                        val faultCodeData = getModel<FaultCodeData>()
                        findView<TextView>(R.id.title).text = faultCodeData.title
                        findView<TextView>(R.id.status).text = faultCodeData.status
                        findView<TextView>(R.id.context).text = faultCodeData.context
                        findView<TextView>(R.id.help).text = faultCodeData.help
                    }
                }
            }

            // These ids exist only in the child layout, so getModel<FaultCodeData> matches the
            // clicked row.
            onClick(R.id.title) {
                showMagnifier(getModel<FaultCodeData>().title)
            }
            onClick(R.id.context) {
                showMagnifier(getModel<FaultCodeData>().context)
            }
            onClick(R.id.help) {
                showMagnifier(getModel<FaultCodeData>().help)
            }
        }
        recyclerView.adapter = mAdapter
    }

    /**
     * Opens a dialog showing the full text of the tapped field under the custom dialog title.
     */
    private fun showMagnifier(content:String){
        MessageDialog(requireActivity(),getString(R.string.diag_custom_diaglog_title),content,true).show()
    }
}
