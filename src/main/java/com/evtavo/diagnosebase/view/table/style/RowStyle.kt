/*
 * Holds the adjustable look of a table body row: drawables for the normal and selected
 * backgrounds, text colour and size, divider, and padding. Sizes are resolved to pixels from the
 * context's resources or from dp when the style is constructed, and only mineHeight is read-only.
 */
package com.evtavo.diagnosebase.view.table.style

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ConvertUtils
import com.evtavo.tt.diagnosebases.R

/**
 * 行样式
 */
class RowStyle(context: Context) {

    //背景
    @DrawableRes
    var background: Int = R.drawable.diag_bg_table_row

    //选中背景
    @DrawableRes
    var selectedBackground: Int = R.drawable.diag_bg_table_row_selected

    //行高
    val mineHeight = context.resources.getDimension(R.dimen.diag_item_mini_height)

    //文字颜色,文字大小
    @ColorInt
    var textColor: Int = Color.parseColor("#000000")

    /**
     * getDimension returns float pixels and toInt() truncates them, while TitleStyle uses
     * getDimensionPixelSize, which rounds: 20.6px gives 20 here but 21 there.
     */
    @Dimension
    var textSize: Int = context.resources.getDimension(R.dimen.diag_table_row_text_size).toInt()


    //分割线颜色,分割线大小
    @ColorInt
    var dividerColor: Int = Color.parseColor("#666666")

    @Dimension
    var dividerSize: Int = ConvertUtils.dp2px(1f)

    //内间距horizontal ,vertical
    var paddingHorizontal: Int = ConvertUtils.dp2px(16f)
    var paddingVertical: Int = ConvertUtils.dp2px(6f)
}
