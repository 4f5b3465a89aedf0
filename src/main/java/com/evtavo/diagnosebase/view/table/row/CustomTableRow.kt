/*
 * Lays out one table row horizontally, with one child view per IColumnView, each sized by its
 * column weight. initColumnWeight must run before initRow, because initRow looks up
 * columnWeightList by column index and needs at least as many weights as columns. initRow rebuilds
 * every child when the column count changes; otherwise it reuses or swaps children in place.
 * Selection flows from the isChoose observable to isActivated, and onDraw then picks the selected
 * or normal background from rowStyle.
 */
package com.evtavo.diagnosebase.view.table.row

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.evtavo.diagnosebase.view.table.column.IColumnView
import com.evtavo.diagnosebase.view.table.style.RowStyle

/**
 * manage all the column view in single row line ,
 * This class extends from [LinearLayout] and hold single row data related to [IColumnView]
 * you can implement [IColumnView] to provide your own column views
 */
public class CustomTableRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Weights line up by index with the IColumnView list passed to initRow.
     */
    private var columnWeightList: List<Float> = ArrayList<Float>()
    /***
     * return total of all column weights
     */
    var totalWeight: Float = 0f
        private set
    private var rowData: List<IColumnView> = ArrayList<IColumnView>()
    /**
     * The initializer does not run this setter, so the default style's minimum height is applied
     * only after a style is assigned.
     */
    var rowStyle =  RowStyle(context)
        set(value) {
            field = value
            refreshStyle()
        }

    /**
     * 该行是否被选中
     */
    var isChoose = ObservableField<Boolean>(false)

    /**
     * 初始化每列的权重
     *
     * @param columnWeightList 列的权重集合
     */
    fun initColumnWeight(columnWeightList: List<Float>) {

        this.columnWeightList = columnWeightList
        // 清空权重总数
        totalWeight = 0F
        // Sums the weights: 1, 2 and 1 give 4, and an empty list leaves 0.
        for (weight in columnWeightList) {
            totalWeight += weight
        }
    }

    private fun refreshStyle() {
        setBackgroundResource(rowStyle.background)
        minimumHeight = rowStyle.mineHeight.toInt()
    }

    /**
     * 给行填充数据(增量更新)
     *
     * @param rowData 行数据
     */
    fun initRow(rowData: List<IColumnView>) {
        this.rowData = rowData
        // Reuse is tried only when the counts match: 3 children and 3 columns are updated in
        // place, while 3 children and 4 columns are rebuilt.
        val childCount = childCount
        if (childCount == this.rowData.size) {
            // 给每个Column填充或者更新布局
            for (i in rowData.indices) {
                // A view is created for each column so its class can be compared with the existing
                // child at the same position.
                val newColumnView = rowData[i].getColumnView(this, columnWeightList[i])
                // When the classes match, the existing child is restyled in place and the newly
                // created view is discarded.
                if (newColumnView.javaClass == getChildAt(i).javaClass) {
                    // 同类型的View直接复用
                    rowData[i].refreshColumnView(getChildAt(i), rowData[i], this, columnWeightList[i])
                } else {
                    // Removing first lets the new view take the same index without shifting later
                    // columns.
                    removeViewAt(i)
                    addView(newColumnView, i)
                }
            }
        } else {
            // 列数不一致 直接重新添加
            removeAllViews()
            // Each child added here gets weighted layout params through addColumnView.
            for (i in rowData.indices) {
                addColumnView(columnWeightList[i], this.rowData[i])
            }
        }
    }

    private fun addColumnView(columnWeight: Float, column: IColumnView) {
        val columnView = column.getColumnView(this, columnWeight)
        // A zero width with a weight makes LinearLayout share the row width by weight: with
        // weights 1, 2 and 1, the second column gets half.
        val params =
            LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, columnWeight)
        // This overrides any padding the column view set itself, and it also applies the style's
        // vertical padding.
        columnView.setPadding(
            rowStyle!!.paddingHorizontal,
            rowStyle!!.paddingVertical,
            rowStyle!!.paddingHorizontal,
            rowStyle!!.paddingVertical
        )
        addView(columnView, params)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // isActivated follows isChoose (see init), so the background matches the selection
        // whenever the row is drawn.
        if (isActivated) {
            setBackgroundResource(rowStyle.selectedBackground)
        } else {
            setBackgroundResource(rowStyle.background)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // 添加监听器 在Row中 监听数据的改变 主动更新
        isChoose.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // A null value counts as not chosen.
                isActivated = isChoose.get() == true
            }
        })
    }

}
