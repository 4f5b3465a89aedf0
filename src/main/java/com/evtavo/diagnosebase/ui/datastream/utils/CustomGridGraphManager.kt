/*
 * Draws one data stream as a line chart filling a given layout cell. The constructor clears the
 * layout, takes the shared single-series renderer defaults and then shrinks the text and side
 * margins, colors the one series line, and adds a full-size graphical view. Each update rebuilds
 * the series from the latest samples while holding a lock on the series, resets the axes, and then
 * invalidates the view outside the lock.
 */
package com.evtavo.diagnosebase.ui.datastream.utils

import android.widget.RelativeLayout
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.chart.DataStreamChart
import com.evtavo.diagnosebase.chart.DataStreamGraphicalView
import com.evtavo.diagnosebase.chart.model.XYSeries
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer
import com.evtavo.diagnosebase.chart.renderer.XYSeriesRenderer

/**
 * CustomGridGraphManager
 * single-series chart manager for one grid cell
 */
class CustomGridGraphManager(graphLayout: RelativeLayout, lineColor: Int) {
    /** Graphical View  */
    private lateinit var singleGraphView: DataStreamGraphicalView

    /**
     * Series
     */
    private lateinit var singleSeries: XYSeries

    /**
     * Renderer
     */
    private lateinit var singleRenderer: DataStreamSeriesRenderer

    init {
        graphLayout.removeAllViews()
        // The apply block runs after defaultInit, so these smaller sizes and side margins override
        // the defaults.
        singleRenderer = DataStreamSeriesRenderer().defaultInit(graphLayout.context).apply {
            axisTitleTextSize = 12f
            chartTitleTextSize = 12f
            labelsTextSize = 12f
            legendTextSize = 12f
            legendValueTextSize = 12f
            xLabelsAngle = 30f
            margins[1] = 40
            margins[3] = 40
        }
        // Index 0 exists because defaultInit adds exactly one series renderer; the type check
        // skips coloring if it is not an XYSeriesRenderer.
        singleRenderer.seriesRenderers[0].apply {
            if (this is XYSeriesRenderer) {
                this.color = lineColor
                lineWidth = 3f
            }
        }
        singleSeries = XYSeries("").defaultInit()

        singleGraphView =
            DataStreamGraphicalView(graphLayout.context, DataStreamChart(singleRenderer, singleSeries))
        graphLayout.addView(singleGraphView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * update datastream of grid
     *
     * @param dataStreamList dataStream data list
     * @param times current time used for the x axis
     */
    fun updateDataStream(dataStreamList: List<BasicDataStreamBean>, times: Long) {
        // Clearing and refilling happen under the series lock, so other code synchronizing on the
        // same series object never sees it half rebuilt.
        synchronized(singleSeries) {
            val singleTime = getSingleStartTime(times)
            singleSeries.clear()
            // only the last xGridRange points are shown
            val start =
                if (dataStreamList.size > singleGraphView.getChart().getRenderer().xGridRange) (dataStreamList.size - singleGraphView.getChart()
                    .getRenderer().xGridRange) else 0
            // For example, with xGridRange 100, 250 samples and times 300: start is 150 and
            // singleTime is 200, so samples 150 to 249 are plotted at x values 200 to 299.
            for (index in start until dataStreamList.size) {
                val value = dataStreamList[index].dbValue
                // Null or NaN samples are plotted as 0.0 instead of being skipped, so the x
                // positions stay contiguous.
                if (value != null && !value.isNaN()) {
                    singleSeries.add(
                        (index + singleTime - start).toDouble(),
                        value.toDouble()
                    )
                } else {
                    singleSeries.add((index + singleTime - start).toDouble(), 0.0)
                }
            }
            DataStreamUpdatingUtils.resetAxis(singleRenderer, singleSeries, times)
        }
        singleGraphView.invalidate()
    }

    /**
     * Floors the start at 0: with a range of 100, a time of 300 gives 200, and a time of 50 gives
     * 0.
     */
    private fun getSingleStartTime(time: Long): Long {
        val maxSize = singleGraphView.getChart().getRenderer().xGridRange.toLong()
        return if (time > maxSize) time - maxSize else 0
    }
}
