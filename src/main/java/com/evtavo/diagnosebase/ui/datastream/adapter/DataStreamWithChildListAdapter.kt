/*
 * Renders one child row of a grouped data-stream list. It binds the row view, shows the translated
 * title, records the child's reading in the shared StandardValueHelper, and shows the min and max
 * that the helper has recorded. When a standard value applies, it takes a reference range from the
 * bean's text or from the helper's chosen MinAndMax. It then highlights recorded bounds that fall
 * outside that range and passes the range to the value's colour. Value and unit are drawn as
 * spans, and a tap can open a unit picker that saves the chosen index in a static map on
 * BasicDataStreamBean.
 */
package com.evtavo.diagnosebase.ui.datastream.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.XPopup
import com.evtavo.diagnosebase.bean.MinAndMax
import com.evtavo.diagnosebase.ui.datastream.DataStreamChildShowFragment
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.diagnosebase.utils.getApplicationMeasuresion
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagItemDataStreamValueChild1Binding
import java.lang.reflect.Method

open class DataStreamWithChildListAdapter(
    scene: DataStreamChildShowFragment,
    standardValueHelper: StandardValueHelper
) : DataStreamWithChildAdapter(scene, standardValueHelper) {
    /**
     * The fragment is kept so each bind can read translateMap, isTranslate and haveValueStatus
     * from it.
     */
    private val scene = scene
    override fun getChildLayout(): Int {
        return R.layout.diag_item_data_stream_value_child1
    }

    override fun renderChild(holder: BindingAdapter.BindingViewHolder) {
        val mBinding: DiagItemDataStreamValueChild1Binding
        // The binding is created only once per holder, by calling the generated static bind(View)
        // through reflection. It is then cached in holder.viewBinding, so later rebinds of the
        // same holder reuse it.
        if (holder.viewBinding == null) {
            val method: Method = DiagItemDataStreamValueChild1Binding::class.java.getMethod(
                "bind",
                View::class.java
            )
            val invoke = method.invoke(null, holder.itemView)
            mBinding = invoke as DiagItemDataStreamValueChild1Binding
            holder.viewBinding = mBinding
        } else {
            mBinding = holder.viewBinding as DiagItemDataStreamValueChild1Binding
        }

        val model = holder.getModel<DataStreamChild>()
        mBinding.setVariable(BR.event, DataStreamWithChildAdapterEvent(holder, model))
        val titleTV = holder.findView<TextView>(R.id.title)
        val valueTV = holder.findView<TextView>(R.id.tv_value)
        titleTV.text = TranslateUtils.fixTranslateContent(
            scene.translateMap, model.dataStreamBean.title, scene.isTranslate
        )
        // The parent row is looked up by itemGroupPosition, and models may be null. With a
        // DataStreamWithChild parent, the record key joins both titles, so parent "Engine" and
        // child "RPM" give "EngineRPM". Otherwise the key is the child title alone.
        val parent = models?.get(model.itemGroupPosition)
        val recordTitle =
            if (parent is DataStreamWithChild) parent.dataStreamBean.title + model.dataStreamBean.title else model.dataStreamBean.title
        // The reading is recorded before the get below, so the min and max shown already include
        // the current value.
        standardValueHelper.set(recordTitle, model.dataStreamBean.value, model.dataStreamBean.unit)
        // The row counts as not selected when dataStreamIndex is null.
        holder.itemView.isSelected = dataStreamIndex?.isSelectWhenNotExpand(
            model.itemGroupPosition, model.position
        ) ?: false
        val value = standardValueHelper.get(recordTitle)

        if(value != null){
            // "/" stands in for a missing bound. The min text ends in " - ", so the two fields
            // read as one range.
            mBinding.tvMax.text = if (value.max == null) "/" else value.max.toString()
            mBinding.tvMin.text = if (value.min == null) "/ - " else value.min.toString() + " - "
        }else{
            holder.findView<TextView>(R.id.tv_max).text = ""
            holder.findView<TextView>(R.id.tv_min).text = ""
        }


        // These stay 0.0 when no range is parsed or chosen, and they are still passed to
        // getNowValueColor.
        var min = 0.0
        var max = 0.0
        val title = holder.findView<TextView>(R.id.standard_value)
        mBinding.tvMin.setTextColor(Color.parseColor("#FF333333"))
        mBinding.tvMax.setTextColor(Color.parseColor("#FF333333"))
        if (scene.haveValueStatus || standardValueHelper.isChooseStandardValue()) {
            holder.findView<TextView>(R.id.standard_value).visibility = View.VISIBLE
            title.text = model.dataStreamBean.standardvalue
            if (model.dataStreamBean.standardvalue != null) {
                // a negative bound adds an empty part before its number when split on "-"
                val values: List<String> =
                    model.dataStreamBean.standardvalue.replace(" ", "").split("-")
                try {
                    // Examples: "10-20" splits to two parts, giving min 10 and max 20. "-5-20"
                    // splits to three parts with an empty first one, giving min -5 and max 20.
                    // "-5--1" splits to four parts, giving min -5 and max -1. Any other part count
                    // leaves both at 0.0.
                    when (values.size) {
                        2 -> {
                            min = values[0].toDouble()
                            max = values[1].toDouble()
                        }
                        3 -> {
                            min = -values[1].toDouble()
                            max = values[2].toDouble()
                        }
                        4 -> {
                            min = -values[1].toDouble()
                            max = -values[3].toDouble()
                        }
                    }
                } catch (e: Exception) {
                    // If max fails to parse after min succeeded, min keeps its parsed value and
                    // max stays 0.0.
                    e.printStackTrace()
                }

            }
            title.setTextColor(Color.parseColor("#FF333333"))
            if (standardValueHelper.isChooseStandardValue()) {
                // The chosen standard is looked up by the child title alone, not by recordTitle.
                // It replaces the parsed range only when both of its bounds are non-null.
                val std = standardValueHelper.standardValueMap[model.dataStreamBean.title]
                if (std is MinAndMax && std.min != null && std.max != null) {
                    min = std.min!!
                    max = std.max!!
                    title.text = std.min.toString() + "-" + std.max
                    title.setTextColor(Color.parseColor("#FF273D8E"))
                    if (value is MinAndMax) {
                        // A missing recorded bound counts as 0.0. With a standard of 10-20 and a
                        // recorded min of 8, 10 > 8, so the min is highlighted.
                        if ((std.min ?: 0.0) > (value.min ?: 0.0)) {
                            mBinding.tvMin.setTextColor(Color.parseColor("#FFB50009"))
                        } else {
                            mBinding.tvMin.setTextColor(Color.parseColor("#FF333333"))
                        }
                    } else {
                        mBinding.tvMin.setTextColor(Color.parseColor("#FF333333"))
                    }
                    if (value is MinAndMax) {
                        // With a standard of 10-20 and a recorded max of 25, 20 < 25, so the max
                        // is highlighted. A recorded max of 20 keeps the normal colour.
                        if ((std.max ?: 0.0) < (value.max ?: 0.0)) {
                            mBinding.tvMax.setTextColor(Color.parseColor("#FFB50009"))
                        } else {
                            mBinding.tvMax.setTextColor(Color.parseColor("#FF333333"))
                        }
                    } else {
                        mBinding.tvMax.setTextColor(Color.parseColor("#FF333333"))
                    }
                }
            }
        } else {
            holder.findView<TextView>(R.id.standard_value).visibility = View.GONE
        }

        var valueText = ""
        var unitText = ""
        val valueSize = holder.context.resources.getDimension(R.dimen.diag_data_stream_show_text_value)
        val unitSize = holder.context.resources.getDimension(R.dimen.diag_data_stream_show_text_unit)
        // A value is drawn only if it is non-blank once spaces are removed. Spaces are also
        // stripped from the text that is shown, so " 12 " displays as "12".
        if (model.dataStreamBean.value != null) {
            if (model.dataStreamBean.value!!.replace(" ", "").isNotEmpty() && model.dataStreamBean.unit != null) {
                valueText = model.dataStreamBean.value!!
                unitText = model.dataStreamBean.unit!!
                SpanUtils.with(valueTV)
                    .append(valueText.replace(" ", ""))
                    .setFontSize(valueSize.toInt())
                    .setForegroundColor(
                        model.dataStreamBean.getNowValueColor(
                            holder.context, min, max
                        )
                    )
                    .apply { if (unitText != null && unitText.replace(" ", "").isNotEmpty()) {
                        append(unitText.replace(" ", "")).setFontSize(unitSize.toInt())
                    } }
                    .create()
            } else if (model.dataStreamBean.value!!.replace(" ", "").isNotEmpty() && model.dataStreamBean.unit == null) {
                SpanUtils.with(valueTV)
                    .append(model.dataStreamBean.value!!.replace(" ", ""))
                    .setFontSize(valueSize.toInt())
                    .setForegroundColor(
                        model.dataStreamBean.getNowValueColor(
                            holder.context, min, max
                        )
                    )
                    .create()

            } else {
                valueTV.text = ""
            }
        } else {
            valueTV.text = ""
        }
        // The listener is set again on every bind. isCanChangeUnit is checked when the tap
        // happens, so the latest flag decides whether the picker opens.
        valueTV.setOnClickListener {
            if (model.dataStreamBean.isCanChangeUnit) {
                XPopup.Builder(holder.context)
                    .atView(valueTV)
                    .popupWidth(ConvertUtils.dp2px(200f))
                    .hasShadowBg(false)
                    .asAttachList(model.dataStreamBean.unitList
                        .toTypedArray(), intArrayOf()
                    ) { position, text ->
                        val idUnit: HashMap<String, Int?> = HashMap<String, Int?>()
                        // The key is a new one-entry HashMap from the bean id to the current
                        // measurement setting. Since HashMap equality compares contents, a later
                        // lookup with an equal map finds this entry, and each id and setting pair
                        // keeps its own choice.
                        idUnit[model.dataStreamBean.id] =
                            getApplicationMeasuresion()
                        // The picker's list position is stored, not the unit text, so the index
                        // refers to the order of unitList.
                        BasicDataStreamBean.mapDataStreamID2ChoiceUnit[idUnit] = position
                    }
                    .show()
            }
        }
    }
}
