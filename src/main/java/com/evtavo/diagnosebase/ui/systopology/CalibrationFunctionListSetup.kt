/*
 * Sets up the calibration sub-item list adapter: each CaliFuncSubItemBean row shows only its name,
 * and tapping a row sends diagnose message 82 built from that item's position.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.CaliFuncSubItemBean
import com.evtavo.tt.diagnosebases.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object CalibrationFunctionListSetup : Lambda<Unit>(2),
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<CaliFuncSubItemBean>(R.layout.diag_item_adas_system_select)
        setup.onBind {
            // The shared layout's title view is hidden here, leaving the value view to carry the
            // name.
            findView<TextView>(R.id.tv_system_title).visibility = View.GONE
            findView<TextView>(R.id.tv_system_value).text =
                getModel<CaliFuncSubItemBean>().name
        }
        // The payload is three fixed bytes, then pos+128 truncated to a byte: pos 2 gives 130,
        // stored as -126, and pos 128 wraps to 0.
        setup.onClick(R.id.item) {
            // Selected sub item position is sent offset by 128
            DiagnoseCreate.sendDiagnoseByteMessage(
                "82",
                byteArrayOf(
                    0,
                    0,
                    1,
                    getModel<CaliFuncSubItemBean>().pos.plus(128)
                        .toByte()
                )
            )
        }
    }
}
