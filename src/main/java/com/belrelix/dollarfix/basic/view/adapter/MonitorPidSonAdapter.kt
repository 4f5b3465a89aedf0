/*
 * Binds one MonitorSonValue row: a state icon and value color from its test result, plus the
 * title, value, min, max and upper-cased id. Value, min and max go through a Metric2ImperialUtil
 * when Metric2ImperialUnits.support accepts the string and unit; otherwise they show as given.
 * Min, max and id get a gray label via getValueColor.
 */
package com.belrelix.dollarfix.basic.view.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

import java.util.Locale

class MonitorPidSonAdapter(val scene: BaseScene, val layoutResId:Int) : BaseQuickAdapter<MonitorSonValue, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MonitorSonValue) {
        // testResult 0 gives the failed icon and red value text. -1 gives the unknown icon and any
        // other number gives the succeed icon, both with black value text.
        if (item.isTestFailure) { //测试失败
            holder.setImageDrawable(R.id.state_img,scene.resources.getDrawable(R.drawable.state_failed))
            holder.setTextColor(R.id.value_t,scene.resources.getColor(R.color.color_text_red))
        } else {
            var drawableId: Int
            if (item.isTestUnknown) {
                drawableId = R.drawable.state_unknown
            } else {
                drawableId = R.drawable.state_succeed
            }
            holder.setImageDrawable(R.id.state_img,scene.resources.getDrawable(drawableId))
            holder.setTextColor(R.id.value_t,scene.resources.getColor(R.color.text_color_000000))
        }
        holder.setText(R.id.title_t, if(item.title.isEmpty()) "" else item.title)
        //显示值
        if (Metric2ImperialUnits.support(item.value,item.unit)){
            var metric2Imperial = object :Metric2ImperialUtil(){

            }
            // The main value shows the output value and unit from the callback; min and max below
            // keep only the output value.
            metric2Imperial.setValue(item.value.toFloat(), item.unit, item.valueFormat, null) { outputValue, outputUnit ->
                holder.setText(R.id.value_t, "$outputValue $outputUnit")
            }
        }else{
            holder.setText(R.id.value_t, "${item.value} ${item.unit}")
        }
        //最小
        var minValue: String = ""
        var maxValue: String = ""
        if (Metric2ImperialUnits.support(item.minValue, item.unit)){
            val metric2Imperial = object : Metric2ImperialUtil() {

            }
            metric2Imperial.setValue(
                item.minValue.toFloat(),
                item.unit,
                item.valueFormat,
                null
            ) { outputValue, _ ->
                 minValue = outputValue
            }
        }
        else{
            minValue = item.minValue
        }
        holder.setText(R.id.min_value_t, getValueColor(scene.getText(R.string.min),minValue))

        //最大
        if (Metric2ImperialUnits.support(item.maxValue, item.unit)){
            val metric2Imperial = object : Metric2ImperialUtil() {

            }
            metric2Imperial.setValue(
                item.maxValue.toFloat(),
                item.unit,
                item.valueFormat,
                null
            ) { outputValue, _ ->
                maxValue = outputValue
            }
        }
        else{
            maxValue = item.maxValue
        }
        holder.setText(R.id.max_value_t, getValueColor(scene.getText(R.string.max),maxValue))

        //id
        holder.setText(R.id.id_t,getValueColor(BaseApplication.instance.getString(R.string.tid),item.id.uppercase(Locale.ROOT)))
    }
    /**
     * Builds "label value" and colors only the label; e.g. "Min" and "12" give "Min 12" with
     * characters 0 to 3 colored, leaving the space and value in the TextView's color.
     */
    private fun getValueColor(source1:CharSequence,source2:String):SpannableString{
        val spannableString = SpannableString("${source1} $source2")
        spannableString.setSpan(ForegroundColorSpan(context.getColor(R.color.text_color_ff7e868c)),0,source1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
