/*
 * Draws a single chart for one grid cell. Its layout matches GraphCombinedView's title column and
 * 140dp bottom legend frame, but it has no id, background or padding. Its CustomCombinedGrapPage
 * is set up through initGridGraphView instead of a fixed series count. refreshData forwards the
 * series and the sample limit straight to the chart.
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

class GraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val combinationChart: CustomCombinedGrapPage
    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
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
        // Created after both children are added, with this layout passed in, and shown at once
        // before any data arrives.
        combinationChart = CustomCombinedGrapPage(context, this, false)
        combinationChart.setHaveStandValue(false)
        combinationChart.initGridGraphView(true)
        combinationChart.show()
    }


    /**
     * Takes one list per series plus the sample limit. An empty list leaves the chart's current
     * content unchanged.
     */
    fun refreshData( times: Long, data: ArrayList<ArrayList<BasicDataStreamBean>>) {
        if (data.isNotEmpty()) {
            combinationChart.updateDataStream(data, times, null, false)
        }
    }
}
