/*
 * Builds the table's header row: one TextView per column, sized by weight and styled from
 * titleStyle. initColumnWeight recreates all header cells and stores the weights, and
 * initColumnContent then writes labels into those cells by position, so weights must be set before
 * content. setTitleStyle repeats both calls with the stored weights and labels, which rebuilds the
 * header under the new style. Both init calls do nothing while the view is GONE.
 */
package com.evtavo.diagnosebase.view.table.row

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evtavo.diagnosebase.view.table.style.TitleStyle

/**
 * 标题行
 */
class CustomTableTitle @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Header cells in column order, which initColumnContent reaches by index through
     * getColumnView.
     */
    private var contentViewList: MutableList<TextView> = ArrayList()

    /**
     * The last weights and labels are kept so setTitleStyle can rebuild the header.
     */
    private var contentWeightList: List<Float> = ArrayList()
    private var contentList: List<String> = ArrayList()
    /**
     * total of all column weights
     */
    private var totalWeight = 0f
    /**
     * 样式
     */
    private var titleStyle: TitleStyle = TitleStyle(context)
    /**
     * 初始化每列的权重
     *
     * @param columnWeightList 列的权重集合
     */
    fun initColumnWeight(columnWeightList: List<Float>) {

        // While GONE the stored weights stay unchanged, so a later setTitleStyle rebuilds with the
        // earlier weights.
        if (this.visibility != GONE) {
            setBackgroundResource(titleStyle.background)

            // 全部移除
            removeAllViews()
            contentWeightList = columnWeightList
            contentViewList.clear()

            // 清空权重总数
            totalWeight = 0f
            for (weight in columnWeightList) {
                totalWeight += weight
            }
            // 添加新的
            for (i in columnWeightList.indices) {
                // 列 权重 （添加View）
                addColumnView(columnWeightList[i])
            }
        }
    }
    /**
     * 初始化每列的内容
     *
     * @param contentList 内容
     */
    fun  initColumnContent(contentList: List<String>) {
        if (this.visibility != GONE) {
            this.contentList = contentList
            // Labels beyond the column count are skipped because getColumnView returns null for
            // them: with 3 columns and 4 labels, the fourth label is unused.
            for (i in contentList.indices) {
                val content = contentList[i]
                val column = getColumnView(i)
                column?.text = content
            }
        }
    }
    private fun addColumnView(columnWeight: Float) {
        if (this.visibility != GONE) {
            val view = TextView(context)
            view.gravity = Gravity.CENTER_VERTICAL
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleStyle!!.textSize.toFloat())
            view.setTextColor(titleStyle!!.textColor)
            view.setPadding(
                titleStyle!!.paddingHorizontal,
                titleStyle!!.paddingVertical,
                titleStyle!!.paddingHorizontal,
                titleStyle!!.paddingVertical
            )
            // The view is added first so it gets the layout's default LayoutParams, which the cast
            // below relies on; those params are then edited in place before the next layout pass.
            this.addView(view)
            contentViewList.add(view)
            val params =
                view.layoutParams as LayoutParams
            params.weight = columnWeight
            // A zero width plus a weight divides the header width by weight, the same way the row
            // sizes its columns.
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun addHorizontalLine() {
        val view = View(context)
        view.setBackgroundColor(titleStyle!!.dividerColor)
        view.tag = "HorizontalLine"
        addView(view)
        val layoutParams =
            view.layoutParams as LayoutParams
        layoutParams.width = titleStyle!!.dividerSize
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setTitleStyle(titleStyle: TitleStyle) {
        // Style values are copied into each TextView when it is created, so both init calls below
        // are needed to rebuild the cells with the new style.
        this.titleStyle = titleStyle
        // 使用新样式重建列并填充内容
        initColumnWeight(contentWeightList)
        initColumnContent(contentList)
    }

    private fun getColumnView(columnPosition: Int): TextView? {
        var columnView: TextView? = null
        // An index out of range is caught and returned as null instead of throwing.
        try {
            columnView = contentViewList[columnPosition]
        } catch (ignored: Exception) {
        }
        return columnView
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
}
