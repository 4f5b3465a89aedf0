/*
 * Binds each VehicleCoverageBean to a row showing its name, and paints each matched character red
 * when the bean carries a comma-separated list of match positions. These positions come from the
 * dialog's search, where each one after the first counts from just past the previous match, so the
 * binder turns them back into absolute offsets before adding spans.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.VehicleCoverageBean

class VehicleAdapter() : BaseQuickAdapter<VehicleCoverageBean, BaseViewHolder>(R.layout.adapter_string) {
    private var charInt = 0
    private var oldIndex = 0
    override fun convert(holder: BaseViewHolder, item: VehicleCoverageBean) {
        holder.setText(R.id.tv_name, item.name)
        if (!TextUtils.isEmpty(item.inputIndex)) {
            val span = SpannableString(item.name)
            var i = 0
            oldIndex = 0
            for (s in item.inputIndex.split(",")) {
                if (!TextUtils.isEmpty(s)) {
                    charInt = s.toInt()
                    if (i > 0) {
                        // Relative offsets are rebuilt here: for name "BMW X5" and positions
                        // "0,3," the second step gives 0 + 3 + 1 = 4, which is the X.
                        oldIndex += charInt + 1
                    } else {
                        oldIndex = charInt
                    }
                    span.setSpan(
                        ForegroundColorSpan(Color.RED), oldIndex, oldIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                i++
            }
            holder.setText(R.id.tv_name, span)
        } else {
            holder.setText(R.id.tv_name, item.name)
        }
    }
}
