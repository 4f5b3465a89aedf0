package com.evtavo.diagnosebase.view.table

import android.content.Context
import android.util.AttributeSet
import com.drake.brv.BindingAdapter
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.diagnosebase.view.table.column.TextColumnView
import com.evtavo.diagnosebase.view.table.row.CustomTableRow
import com.evtavo.tt.diagnosebases.R
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean

/**
 * The table of the active test page: one row per item with its name, value and unit; the
 * selected row is highlighted.
 */
class ActiviteFunctionTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomTable(context, attrs, defStyle) {

    /**
     * Name, value and unit column titles.
     */
    fun setTitle() {
        setTitleList(
            listOf(
                TranslateUtils.fixTranslateContent(translateMap, context.getString(R.string.diag_tv_datastream_title), isTranslate),
                TranslateUtils.fixTranslateContent(translateMap, context.getString(R.string.diag_tv_datastream_value), isTranslate),
                TranslateUtils.fixTranslateContent(translateMap, context.getString(R.string.diag_tv_datastream_unit), isTranslate)
            ),
            if (columnWeightList.isEmpty()) listOf(2f, 1f, 1f) else null
        )
    }

    fun setData(list: List<BasicDataStreamBean>) {
        adapter.models = list
    }

    override fun buildAdapter(): BindingAdapter {
        return BindingAdapter().apply {
            addType<BasicDataStreamBean>(R.layout.diag_item_activite_function_table_row)
            onBind {
                val bean = getModel<BasicDataStreamBean>()
                val row = itemView as CustomTableRow
                row.initColumnWeight(if (columnWeightList.isEmpty()) listOf(2f, 1f, 1f) else columnWeightList)
                row.initRow(
                    listOf(
                        TextColumnView(TranslateUtils.fixTranslateContent(translateMap, bean.title ?: "", isTranslate)),
                        TextColumnView(bean.value ?: ""),
                        TextColumnView(bean.unit ?: "")
                    )
                )
                row.isChoose.set(modelPosition == selectPosition)
                trRenderIntercept?.invoke(this)
            }
        }
    }
}
