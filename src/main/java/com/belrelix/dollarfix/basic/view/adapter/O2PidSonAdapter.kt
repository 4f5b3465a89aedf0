/*
 * Binds one PID reading row on top of BasePidSonAdapter. It first picks a status icon and a value
 * colour from the test result. It then shows the current, minimum and maximum values. Each value
 * goes through Metric2ImperialUtil when Metric2ImperialUnits.support accepts it with the item's
 * unit, and is shown raw otherwise. The current value keeps its unit, while min and max show only
 * the number after a coloured label built by getValueColor.
 */
package com.belrelix.dollarfix.basic.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

class O2PidSonAdapter(
    val scene: BaseScene,
    val layoutResId: Int,
) :
    BasePidSonAdapter(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: PIDV) {
        // The base binding runs first, so the icon, colours and texts below are set after it on
        // the same holder.
        super.convert(holder, item)
        if (item.testResult == PIDV.TEST_FAILURE) {
            holder.setImageDrawable(R.id.state_img, scene.resources.getDrawable(R.drawable.state_failed))
            holder.setTextColor(R.id.value_t, scene.resources.getColor(R.color.color_text_red))
        } else {
            // Any result other than TEST_FAILURE or TEST_UNKNOWN gets the success icon and the
            // normal colour.
            holder.setImageDrawable(R.id.state_img, scene.resources.getDrawable(if (item.testResult == PIDV.TEST_UNKNOWN) R.drawable.state_unknown else R.drawable.state_succeed))
            holder.setTextColor(R.id.value_t, scene.resources.getColor(R.color.text_color_b3b3b3))
        }
        holder.setText(R.id.title_t, item.title.ifEmpty { "" })
        if (Metric2ImperialUnits.support(item.value, item.unit)) {
            // toFloat() would throw on non-numeric text, so this branch is reached only after
            // support accepts item.value with item.unit; the converted number and unit arrive
            // through the callback.
            object : Metric2ImperialUtil() {}.setValue(item.value.toFloat(),
                item.unit,
                item.valueFormat, item.imperialUnit) { valueFormat: String, unit: String ->
                holder.setText(R.id.value_t, "$valueFormat $unit")
            }
        } else {
            holder.setText(R.id.value_t, "${item.value} ${item.unit}")
        }

        // Stays empty unless the callback assigns it; only the converted number is kept, and the
        // converted unit is dropped.
        var minValue = ""
        if (Metric2ImperialUnits.support(item.minValue, item.unit)) {
            object : Metric2ImperialUtil() {}.setValue(item.minValue.toFloat(),
                item.unit,
                item.valueFormat, item.imperialUnit) { valueFormat: String, unit: String ->
                minValue = valueFormat
            }
        } else {
            minValue = item.minValue
        }

        holder.setText(R.id.min_value_t, getValueColor(scene.getText(R.string.min), minValue))

        var maxValue = ""
        if (Metric2ImperialUnits.support(item.maxValue, item.unit)) {
            object : Metric2ImperialUtil() {}.setValue(item.maxValue.toFloat(),
                item.unit,
                item.valueFormat, item.imperialUnit) { valueFormat: String, unit: String ->
                maxValue = valueFormat
            }
        } else {
            maxValue = item.maxValue
        }
        holder.setText(R.id.max_value_t, getValueColor(scene.getText(R.string.max), maxValue))
    }

    /**
     * Joins label and value with one space and colours only the label, span 0 until
     * source1.length; a three-character label and value 0.45 give a seven-character string with
     * its first three characters coloured.
     */
    private fun getValueColor(source1: CharSequence, source2: String): SpannableString {
        val spannableString = SpannableString("$source1 $source2")
        spannableString.setSpan(ForegroundColorSpan(context.getColor(R.color.text_color_ff7e868c)), 0, source1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
