/*
 * Binds one row of the system health list from its BasicSysListTopSystemInfoBean, filling the
 * name, the fault-code count and a status label, and giving the name and status the same colour.
 * Fault codes take priority: a non-empty fault list marks the row abnormal in red and ends binding
 * early. Only when there are no fault codes is the status label chosen from the scanning state and
 * the scanStatus constants.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvenix.diagnosemodule.bean.SysListTopViewData.BasicSysListTopSystemInfoBean
import com.drake.brv.BindingAdapter
import com.evtavo.tt.diagnosebases.R
import com.evtavo.diagnosebase.R as BaseR

/**
 * A stateless function object passed to the adapter as its bind callback, so one instance serves
 * every row.
 */
internal object HealthReportItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        val model = onBind.getModel<BasicSysListTopSystemInfoBean>()
        val tvSystemName = onBind.findView<TextView>(R.id.tv_system_name)
        tvSystemName.text = model.systemName
        val tvCodeNumber = onBind.findView<TextView>(R.id.tv_code_number)
        val tvSystemStatus = onBind.findView<TextView>(R.id.tv_system_status)
        // Example: a bean with 3 fault codes shows "3", the abnormal text and red; the early
        // return keeps the scan-status branches below from overwriting that.
        if (model.systemFaultCodeBean.size != 0) {
            tvCodeNumber.visibility = View.VISIBLE
            tvCodeNumber.text = model.systemFaultCodeBean.size.toString()
            tvSystemStatus.setText(R.string.diag_tv_status_abnormal)
            tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.red))
            tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.red))
            return
        }
        // Holders are recycled, so the count must be hidden again when a row that had faults is
        // reused for one that has none.
        tvCodeNumber.visibility = View.GONE
        // isScanning() is tested first, so it takes priority over every scanStatus comparison
        // below; a scanStatus matching none of the listed constants changes neither the text nor
        // the colours.
        if (model.isScanning()) {
            tvSystemStatus.setText(R.string.diag_status_scanning)
            tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.yellow))
            tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.yellow))
        } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_SCAN) {
            tvSystemStatus.setText(R.string.diag_status_no_scanning)
            tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.gray))
            tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.gray))
        } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_NOT_EQUIP) {
            tvSystemStatus.setText(R.string.diag_status_not_equipped)
            tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.black))
            tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.black))
        } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_FINISH_NORMAL) {
            tvSystemStatus.setText(R.string.diag_tv_status_normal)
            // Green is read from the diagnosebases R, while the other colours come from BaseR.
            tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, R.color.green))
            tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, R.color.green))
        } else if (model.scanStatus == BasicSysListTopSystemInfoBean.STATUS_SCANNED_NO_CHECK_DTC) {
            tvSystemStatus.setText(R.string.diag_status_scanned)
            tvSystemName.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.black))
            tvSystemStatus.setTextColor(ContextCompat.getColor(onBind.context, BaseR.color.black))
        }
    }
}
