/*
 * Handles a tap on a calibration parent row by hiding the parent list, showing the child list and
 * replacing the child adapter's models with the tapped bean's beanList.
 */
package com.evtavo.diagnosebase.ui.systopology

import android.view.View
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.bean.AdasCaliFuncBean
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class CalibrationItemClick(private val fragment: AdasSysListTopViewFragment) : Lambda<Unit>(2), Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, p2: Int) {
        fragment.mCalibrationFunctionParentRv.visibility = View.GONE
        // The child list's adapter must already be a BindingAdapter, or the cast below throws.
        fragment.mCalibrationFunctionChildRv.visibility = View.VISIBLE
        (fragment.mCalibrationFunctionChildRv.adapter as BindingAdapter).models =
            onClick.getModel<AdasCaliFuncBean>().beanList
    }
}
