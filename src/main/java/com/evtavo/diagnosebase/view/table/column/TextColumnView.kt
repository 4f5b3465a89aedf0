/*
 * Shows a fixed string as one text cell in a CustomTableRow. getColumnView builds a new
 * AppCompatTextView with black, vertically centred text, using the row style's text size and
 * horizontal padding. refreshColumnView applies the same styling and another TextColumnView's text
 * to an existing view, so the row can reuse that view instead of replacing it.
 */
package com.evtavo.diagnosebase.view.table.column

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.evtavo.diagnosebase.view.table.row.CustomTableRow

class TextColumnView(private val text: String) : IColumnView {
    private var textColumnView:AppCompatTextView ? = null

    override fun getColumnView(parent: CustomTableRow, columnWeight: Float): View {
        val columnView = AppCompatTextView(parent.context)
        columnView.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.rowStyle.textSize.toFloat())
        columnView.setTextColor(Color.BLACK)
        columnView.text = text
        columnView.gravity = Gravity.CENTER_VERTICAL
        // Top and bottom padding keep the view's current values; only horizontal padding comes
        // from the row style.
        columnView.setPadding(
            parent.rowStyle.paddingHorizontal,
            columnView.paddingTop,
            parent.rowStyle.paddingHorizontal,
            columnView.paddingBottom
        )
        textColumnView = columnView
        return columnView
    }

    override fun refreshColumnView(
        oldView: View,
        newColumnView: IColumnView,
        parent: CustomTableRow,
        columnWeight: Float
    ) {
        // The cast needs oldView to be an AppCompatTextView; CustomTableRow only calls this after
        // matching the view classes.
        val oldColumn = oldView as AppCompatTextView
        oldColumn.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.rowStyle.textSize.toFloat())
        oldColumn.setTextColor(Color.BLACK)
        // The text shown comes from newColumnView, which must be a TextColumnView.
        oldColumn.text = (newColumnView as TextColumnView).text
        oldColumn.gravity = Gravity.CENTER_VERTICAL
        oldColumn.setPadding(
            parent.rowStyle.paddingHorizontal,
            oldColumn.paddingTop,
            parent.rowStyle.paddingHorizontal,
            oldColumn.paddingBottom
        )
    }
}
