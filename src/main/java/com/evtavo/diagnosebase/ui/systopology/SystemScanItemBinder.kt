/*
 * Binds a two-level expandable tree of scanned systems, choosing the branch by itemViewType, which
 * matches the row's layout id. Parent rows hold SystemStatusData: with no fault codes they show a
 * scan status and cannot be clicked, and with fault codes they show a red count and expand or
 * collapse when tapped. Child rows hold FaultCodeData and use the adapter given to the constructor
 * to read their parent's model, which decides whether they get a bottom or a centre background.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.ui.systopology.adapter.FaultCodeData
import com.evtavo.diagnosebase.ui.systopology.adapter.SystemStatusData
import com.evtavo.tt.diagnosebases.R
import com.evtavo.diagnosebase.R as BaseR

/**
 * 系统流扫描的条目绑定
 */
internal class SystemScanItemBinder(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        if (onBind.itemViewType == R.layout.diag_item_system_status) {
            // 系统流扫描的树上一级时
            val model = onBind.getModel<SystemStatusData>()
            val tvSystemName = onBind.findView<TextView>(R.id.tv_system_name)
            tvSystemName.text = model.systemName
            val tvCodeNumber = onBind.findView<TextView>(R.id.tv_code_number)
            val tvSystemStatus = onBind.findView<TextView>(R.id.tv_system_status)

            // faultCodeCount alone decides the branch, so the scan status is shown only for
            // systems without fault codes.
            if (model.faultCodeCount == 0) {
                // 正常的树枝
                onBind.itemView.setOnClickListener(null)
                tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, R.color.color_242424))
                // Visibility is reset to the defaults first, because a recycled holder may have
                // had the status hidden, and the finished-normal case below swaps it again.
                tvSystemStatus.visibility = View.VISIBLE
                tvCodeNumber.visibility = View.GONE
                if (model.isScanning()) {
                    tvSystemStatus.setText(R.string.diag_status_scanning)
                    tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.yellow))
                } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN) {
                    tvSystemStatus.setText(R.string.diag_status_no_scanning)
                    tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.gray))
                } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP) {
                    tvSystemStatus.setText(R.string.diag_status_not_equipped)
                    tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.black))
                } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL) {
                    // Finished-normal shows an empty badge with the normal drawable in place of
                    // status text.
                    tvCodeNumber.visibility = View.VISIBLE
                    tvCodeNumber.text = ""
                    tvCodeNumber.background = ContextCompat.getDrawable(onBind.context, R.drawable.diag_quick_test_sys_normal)
                    tvSystemStatus.visibility = View.GONE
                } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC) {
                    tvSystemStatus.setText(R.string.diag_status_scanned)
                    tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.black))
                }
            } else {
                // 异常的树枝
                onBind.itemView.setOnClickListener {
                    onBind.expandOrCollapse()
                }
                tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.red))
                tvSystemStatus.visibility = View.GONE
                tvCodeNumber.visibility = View.VISIBLE
                // Example: 2 fault codes show "2" on the error badge.
                tvCodeNumber.text = model.faultCodeCount.toString()
                tvCodeNumber.background = ContextCompat.getDrawable(onBind.context, R.drawable.diag_quick_test_sys_err)
            }
        } else if (onBind.itemViewType == R.layout.diag_item_system_status_sub) {
            // 系统流扫描的树下一级时
            val parentPos = onBind.findParentPosition()
            // When findParentPosition returns -1, the background is left as it was.
            if (parentPos != -1) {
                // The cast expects the parent position to hold a SystemStatusData row.
                val parentModel = adapter.models?.get(parentPos) as SystemStatusData
                // This treats the children as faultCodeCount rows placed right after their parent.
                // Example: a parent at 4 with 3 codes has children at 5, 6 and 7; row 7 equals 4
                // plus 3 and gets the bottom background, while rows 5 and 6 get the centre one.
                if (parentPos + parentModel.faultCodeCount == onBind.modelPosition) {
                    onBind.itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_bottom)
                } else {
                    onBind.itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_center)
                }
            }
            val model = onBind.getModel<FaultCodeData>()
        }
    }
}
