/*
 * Shows each item's nameEn in tv_name, colouring characters red at positions decoded from the
 * comma-separated inputIndex. Items with empty inputIndex show plain text. The oldIndex and
 * charInt fields only carry values within one convert call.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage.coverage

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.home.R

class MakeAdapter : BaseQuickAdapter<ModelListBean.ResultBean, BaseViewHolder>(R.layout.adapter_string) {
    private var selPos = ""
    private var oldIndex = 0
    private var charInt = 0

    fun setSelPos(selPos: String){
        this.selPos = selPos
    }

    override fun convert(holder: BaseViewHolder, item: ModelListBean.ResultBean) {
        if (!TextUtils.isEmpty(item.inputIndex)) {
            val spannableString = SpannableString(item.nameEn)
            // The field outlives each bind, so it must restart here or positions would carry over
            // from the previous row.
            oldIndex = 0
            // The first entry is an absolute position; each later entry is the gap after the previous highlighted character
            item.inputIndex.split(",").forEachIndexed { index, inputIndex ->
                if (!TextUtils.isEmpty(inputIndex)) {
                    // Empty entries, such as after a trailing comma, are skipped; non-numeric
                    // entries make toInt throw.
                    charInt = inputIndex.toInt()
                    oldIndex = if (index > 0) {
                        // For example, "2,0,1" highlights positions 2, 3 and 5.
                        oldIndex + charInt + 1
                    } else {
                        charInt
                    }
                    // Every decoded position must be below nameEn's length for the one-character
                    // span to fit.
                    spannableString.setSpan(ForegroundColorSpan(Color.RED), oldIndex, oldIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            holder.setText(R.id.tv_name, spannableString)
        } else {
            holder.setText(R.id.tv_name, item.nameEn)
        }

    }
}
