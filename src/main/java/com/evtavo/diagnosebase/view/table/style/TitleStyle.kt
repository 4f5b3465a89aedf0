/*
 * Holds the adjustable look of the table header. Unlike RowStyle, its background is a colour
 * resource ID rather than a drawable, and its vertical padding is 2dp instead of 6dp.
 */
package com.evtavo.diagnosebase.view.table.style

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import com.blankj.utilcode.util.ConvertUtils
import com.evtavo.tt.diagnosebases.R

/**
 * 标题样式
 */
class TitleStyle(context: Context) {
    //标题背景
    @ColorRes
    var background: Int = R.color.color_bg_table_title

    //标题文字颜色,文字大小
    @ColorInt
    var textColor: Int = Color.parseColor("#000000")

    /**
     * The rounded pixel size can differ by one pixel from RowStyle's truncated size for the same
     * resource.
     */
    @Dimension
    var textSize: Int = context.resources.getDimensionPixelSize(R.dimen.diag_table_row_text_size)

    //分割线颜色,分割线大小
    @ColorInt
    var dividerColor: Int = Color.parseColor("#666666")

    @Dimension
    var dividerSize: Int = ConvertUtils.dp2px(1f)

    //内间距horizontal ,vertical
    var paddingHorizontal: Int = ConvertUtils.dp2px(16f)
    var paddingVertical: Int = ConvertUtils.dp2px(2f)
}
