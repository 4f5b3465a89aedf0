/*
 * Shows one page of data-stream items as a combined chart inside a padded layout with a fixed id.
 * The constructor adds a title column and a 140dp legend frame anchored to the bottom, then builds
 * a CustomCombinedGrapPage over this layout, sized for four series, and shows it. refreshData
 * picks the page's items, regroups their samples per item, resizes the chart to that count and
 * pushes the data.
 */
package com.evtavo.diagnosebase.view.graph

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.lxj.xpopup.util.XPopupUtils
import com.evtavo.diagnosebase.ui.datastream.utils.CustomCombinedGrapPage
import com.evtavo.tt.diagnosebases.R

class GraphCombinedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Series count the chart is prepared for before the first refreshData call replaces it with
     * the real count.
     */
    private val pageSize = 4
    private val combinationChart: CustomCombinedGrapPage
    init {
        id = R.id.rl_customCombine
        setBackgroundResource(R.drawable.diag_bottom_title_bg)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        setPadding(
            XPopupUtils.dp2px(context, 12f),
            XPopupUtils.dp2px(context, 12f),
            XPopupUtils.dp2px(context, 12f),
            XPopupUtils.dp2px(context, 12f)
        ) // 设置内边距
        val llTextLisTitleLayout = LinearLayout(context)
        llTextLisTitleLayout.id = R.id.ll_text_lis_title_layout
        llTextLisTitleLayout.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        llTextLisTitleLayout.orientation = LinearLayout.VERTICAL
        addView(llTextLisTitleLayout)
        val legendView = FrameLayout(context)
        legendView.id = R.id.fl_legendView
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            XPopupUtils.dp2px(context, 140f)
        )
        params.addRule(ALIGN_PARENT_BOTTOM,TRUE)
        legendView.layoutParams = params
        addView(legendView)
        combinationChart = CustomCombinedGrapPage(context, this, false)
        combinationChart.setHaveStandValue(false)
        combinationChart.resetDataToShow(pageSize, true)
        combinationChart.show()
    }
    /**
     * Transposes data, where data[i] is one sample row and data[i][index] one item, into one list
     * per item on the page. Example: page=1, size=4 and times=3 keep items 4 to 7, each with rows
     * 0 to 3, so four samples each. Every row up to times must have at least as many entries as
     * data[0].
     */
    fun refreshData(page: Int, size: Int, data: ArrayList<ArrayList<BasicDataStreamBean>>, times: Long) {
        if (data.isNotEmpty()) {
            val list = ArrayList<ArrayList<BasicDataStreamBean>>()
            for (index in data[0].indices) {
                if (index >= size * page && index < size * page + size) {
                    val arrayList = arrayListOf<BasicDataStreamBean>()
                    for (i in data.indices) {
                        // The bound is inclusive: rows 0 through times are kept, one more row than
                        // GraphGridView keeps for the same times.
                        if (i<=times)
                            arrayList.add(data[i][index])
                    }
                    list.add(arrayList)
                }
            }
            // On a last partial page the chart is resized to fewer than size series.
            combinationChart.resetDataToShow(list.size,true)
            combinationChart.updateDataStream(list, times, null, false)
        }
    }
}
