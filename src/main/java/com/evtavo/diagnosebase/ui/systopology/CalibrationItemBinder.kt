/*
 * Binds each AdasCaliFuncBean row of the calibration parent list by fetching the model from the
 * view holder and writing its type into the title view and its value into the value view.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.bean.AdasCaliFuncBean
import com.evtavo.tt.diagnosebases.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object CalibrationItemBinder : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        onBind.findView<TextView>(R.id.tv_system_title).text =
            onBind.getModel<AdasCaliFuncBean>().type
        onBind.findView<TextView>(R.id.tv_system_value).text =
            onBind.getModel<AdasCaliFuncBean>().value
    }
}
