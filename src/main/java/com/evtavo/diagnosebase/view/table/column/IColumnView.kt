package com.evtavo.diagnosebase.view.table.column

import android.view.View
import com.evtavo.diagnosebase.view.table.row.CustomTableRow

/**
 * 表格行中的布局，可继承实现此类。注意：两个不同的继承类中，在使用同一个位置的列时<br></br>
 * 1、同一个类型的对象，不需要先移除子View，最后会复用<br></br>
 * 2、不同类型的对象，需要先移除原有子View，后填充新的子View
 */
interface IColumnView {
    /**
     * Builds a new child view for this column; CustomTableRow compares its class with the existing
     * child to decide between reuse and replacement.
     */
    fun getColumnView(parent: CustomTableRow, columnWeight: Float): View

    /**
     * 刷新布局
     *
     * @param oldView       需要刷新的旧View
     * @param newColumnView 新的列view
     * @param parent        复合View
     * @param columnWeight  权重
     */
    fun refreshColumnView(
        oldView: View,
        newColumnView: IColumnView,
        parent: CustomTableRow,
        columnWeight: Float
    )
}
