/*
 * Binds each data stream bean to a data-binding row. The title is translated through the scene's
 * map, the value and unit are drawn as spans coloured against the bean's range, and a check box
 * shows only in select mode. Selection is kept in selectPositionList as positions: every bind
 * reads it and the row click in DataStreamAdapterEvent changes it. Graph taps are handed back to
 * the scene.
 */
package com.evtavo.diagnosebase.ui.datastream.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import androidx.databinding.ViewDataBinding
import com.drake.brv.BindingAdapter
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.ui.datastream.DataStreamShowFragment
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.diagnosebase.utils.extend.isNumber
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R

/**
 * The flat data stream list of DataStreamShowFragment: one row a BasicDataStreamBean. A row tap
 * opens its single graph, or in select mode ticks the row for a combined graph.
 */
open class DataStreamAdapter(
    private val scene: DataStreamShowFragment,
    val standardValueHelper: StandardValueHelper,
) : BindingAdapter() {

    /**
     * Read once in init, while the base constructor runs, so an override must not depend on state
     * its subclass sets up in its own constructor.
     */
    open val layoutId: Int
        get() = R.layout.diag_item_datastrem_value

    /** Rows ticked in select mode, as positions in the list. */
    var selectPositionList: ArrayList<Int> = ArrayList()

    var selectMode: Boolean = false

    init {
        setModelId(BR.data)
        addType<BasicDataStreamBean>(layoutId)
        onBind {
            renderItem(this)
        }
    }

    open fun renderItem(holder: BindingViewHolder) {
        val model: BasicDataStreamBean = holder.getModel()
        (holder.viewBinding as? ViewDataBinding)?.setVariable(BR.event, DataStreamAdapterEvent(holder, model))
        holder.findView<TextView>(R.id.title).text =
            TranslateUtils.fixTranslateContent(scene.translateMap, model.title, scene.isTranslate)
        holder.itemView.findViewById<CheckBox?>(R.id.cb)?.run {
            visibility = if (selectMode) View.VISIBLE else View.GONE
            isChecked = selectPositionList.contains(holder.modelPosition)
        }
        val tvValue = holder.findView<TextView>(R.id.tv_value)
        // Spaces are removed, so "12 .5" shows as "12.5". An empty value clears the text and
        // stops, so a recycled row shows no old value.
        val value = model.value?.replace(" ", "") ?: ""
        if (value.isEmpty()) {
            tvValue.text = ""
            return
        }
        val valueSize = holder.context.resources.getDimension(R.dimen.diag_data_stream_show_text_value)
        val unitSize = holder.context.resources.getDimension(R.dimen.diag_data_stream_show_text_unit)
        // A bound that does not parse as a number counts as 0.0.
        val min = model.getMin().toDoubleOrNull() ?: 0.0
        val max = model.getMax().toDoubleOrNull() ?: 0.0
        SpanUtils.with(tvValue)
            .append(value)
            .setFontSize(valueSize.toInt())
            .setForegroundColor(model.getNowValueColor(holder.context, min, max))
            .apply {
                val unit = model.unit?.replace(" ", "") ?: ""
                if (unit.isNotEmpty()) {
                    // The unit follows the value with no space and in the smaller unit size, so
                    // "12.5" and "V" show as "12.5V".
                    append(unit).setFontSize(unitSize.toInt())
                }
            }
            .create()
    }

    inner class DataStreamAdapterEvent(
        val holder: BindingViewHolder,
        val data: BasicDataStreamBean
    ) {
        /**
         * In select mode the tap ticks or unticks the row; otherwise a numeric row opens its
         * single graph.
         */
        val showGraphOrSelectClick = View.OnClickListener {
            val position = holder.modelPosition
            if (selectMode) {
                if (selectPositionList.contains(position)) {
                    selectPositionList.remove(position)
                } else {
                    selectPositionList.add(position)
                }
                // Rebinds the row so its check box follows the changed list.
                notifyItemChanged(holder.layoutPosition)
            } else if (isNumber(data.value ?: "")) {
                scene.showSingleGraph(position)
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.diag_value_is_not_a_number))
            }
        }
    }
}
