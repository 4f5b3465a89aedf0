/*
 * Extension functions that put chart renderers and datasets into a default state before drawing.
 * One sets up a single-series data-stream renderer. One sets up a multi-series renderer whose
 * margins, alignments and per-series renderers depend on the number of streams. One resets a
 * dataset to a given number of empty series. Colors are built from ARGB components held in integer
 * resources, and the x range comes from GraphConfiguration's maximum graph frame count. Each
 * function returns its receiver, so calls can be chained.
 */
package com.evtavo.diagnosebase.ui.datastream.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import com.evtavo.diagnosebase.chart.model.XYMultipleSeriesDataset
import com.evtavo.diagnosebase.chart.model.XYSeries
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer
import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer
import com.evtavo.diagnosebase.chart.renderer.XYSeriesRenderer
import com.evtavo.tt.diagnosebases.R
import java.text.NumberFormat

/**
 * Margins handed to setMargins by the single-series init. The multi-series init builds its own
 * four-value array in the same slot order, with fixed values in the first and third slots and
 * widths in the second and fourth slots picked by stream count.
 */
val graphMargin = intArrayOf(30, 60, 20, 60)

/**
 * Y-axis side per series index when there are fewer than 5 streams: streams 0 and 1 go on the
 * left, 2 and 3 on the right.
 */
var yAxisAlignTable: Array<Paint.Align> =
    arrayOf(
        Paint.Align.LEFT,
        Paint.Align.LEFT,
        Paint.Align.RIGHT,
        Paint.Align.RIGHT,
        Paint.Align.LEFT,
        Paint.Align.LEFT,
        Paint.Align.RIGHT,
        Paint.Align.RIGHT
    )
/**
 * Y-axis side per series index for 5 or more streams: the first four are on the left and the last
 * four on the right. Because it has 8 entries, a series index above 7 throws
 * ArrayIndexOutOfBoundsException.
 */
var yAxisAlignTable8: Array<Paint.Align> =
    arrayOf(
        Paint.Align.LEFT,
        Paint.Align.LEFT,
        Paint.Align.LEFT,
        Paint.Align.LEFT,
        Paint.Align.RIGHT,
        Paint.Align.RIGHT,
        Paint.Align.RIGHT,
        Paint.Align.RIGHT
    )
/**
 * Y-label alignment per series index, alternating right and left whatever the stream count; it is
 * also limited to 8 entries.
 */
var yLabelsAlignTable: Array<Paint.Align> =
    arrayOf(
        Paint.Align.RIGHT,
        Paint.Align.LEFT,
        Paint.Align.RIGHT,
        Paint.Align.LEFT,
        Paint.Align.RIGHT,
        Paint.Align.LEFT,
        Paint.Align.RIGHT,
        Paint.Align.LEFT
    )

/**
 * Configures a single-series renderer with a fixed y range of 0 to 1500 and an x range from 0 to
 * the max frame count. It adds exactly one XYSeriesRenderer, which CustomGridGraphManager later
 * reads at index 0; calling this twice on one renderer adds a second series renderer.
 */
fun DataStreamSeriesRenderer.defaultInit(context: Context): DataStreamSeriesRenderer {
    // set antialiasing turned on
    isAntialiasing = true
    // set background color to transparent
    backgroundColor = 0x00000000
    // The background being applied is fully transparent (alpha 0), so the parent view shows
    // through.
    isApplyBackgroundColor = true
    // set axis title text size
    axisTitleTextSize = 16f
    // set chart title text size
    chartTitleTextSize = 16f
    // set label text size
    labelsTextSize = 16f
    // set legend text size
    legendTextSize = 15f
    // set legend value text size
    legendValueTextSize = 20f
    // set point size
    pointSize = 5f
    // set margin
    setMargins(graphMargin);
    // show labels turned on
    isShowLabels = true
    isDynamicShowOverrideText = true
    // Each Color.argb call takes four resource integers as alpha, red, green and blue components.
    setAxesColor(
        Color.argb(
            context.resources.getInteger(R.integer.graph_axes_alpha),
            context.resources.getInteger(R.integer.graph_axes_red),
            context.resources.getInteger(R.integer.graph_axes_green),
            context.resources.getInteger(R.integer.graph_axes_blue)
        )
    )
    setGridColor(
        Color.argb(
            context.resources.getInteger(R.integer.graph_grid_alpha),
            context.resources.getInteger(R.integer.graph_grid_red),
            context.resources.getInteger(R.integer.graph_grid_green),
            context.resources.getInteger(R.integer.graph_grid_blue)
        )
    )
    // set label color as black
    labelsColor = Color.BLACK
    setYLabelsColor(
        Color.argb(
            context.resources.getInteger(R.integer.graph_XLables_alpha),
            context.resources.getInteger(R.integer.graph_XLables_red),
            context.resources.getInteger(R.integer.graph_XLables_green),
            context.resources.getInteger(R.integer.graph_XLables_blue)
        )
    )
    setXLabelsColor(
        Color.argb(
            context.resources.getInteger(R.integer.graph_YLables_alpha),
            context.resources.getInteger(R.integer.graph_YLables_red),
            context.resources.getInteger(R.integer.graph_YLables_green),
            context.resources.getInteger(R.integer.graph_YLables_blue)
        )
    )
    isShowGrid = true

    // set Y labels alignment
    yLabelsAlign = Paint.Align.RIGHT
    // set number of Y labels
    yLabels = 6
    yInnerLabels = 5
    // set Y labels angle
    yLabelsAngle = 0f

    // set Y labels decimal format
    val yformat = NumberFormat.getInstance()
    // Turning off grouping keeps labels such as 1500 from showing as "1,500" in locales that group
    // digits.
    yformat.isGroupingUsed = false
    yLabelFormat = yformat

    // don't show Y tick marks
    isShowTickMarks = false
    // set X labels decimal format
    val xFormat = NumberFormat.getInstance()
    // With no fraction digits, x labels round to whole numbers; for example, 12.6 shows as "13".
    xFormat.maximumFractionDigits = 0
    xLabelFormat = xFormat

    // In 94 mode there are 12 x labels and seconds are shown; otherwise there are 9 labels and no
    // seconds flag is set.
    if (GraphConfiguration.isDataStreamFor94) {
        // set number of X labels
        xLabels = 12
        isXLabelsShowSec = true
    } else {
        // set number of X labels
        xLabels = 9
    }

    // set paddings
    yLabelsPadding = 2f
    xLabelsAngle = 0f

    xAxisMin = 0.0
    // xGridRange gets the same frame count as the x range. CustomGridGraphManager uses it as the
    // number of most recent samples it keeps on screen.
    xAxisMax = GraphConfiguration.getMaxGraphFPSNum().toDouble()
    xGridRange = GraphConfiguration.getMaxGraphFPSNum()

    // y-axis min = 0
    yAxisMin = 0.0
    // y-axis max = 1500
    yAxisMax = 1500.0
    isShowLegend = false

    // Creating an  XYSeriesRenderer to customize dsRenderer
    val r = XYSeriesRenderer()
    r.isShowLegendItem = false
    r.lineWidth = 4f
    addSeriesRenderer(r)

    return this
}

/**
 * Calls initAxesRange(dataStreamCount) first, so that the per-series y settings in the loop below
 * have an index for each stream. The loop adds one series renderer per stream, colored by
 * GraphConfiguration.getPaintColor(i).
 */
fun XYMultipleSeriesRenderer.defaultInit(
    context: Context,
    dataStreamCount: Int
): XYMultipleSeriesRenderer {
    initAxesRange(dataStreamCount)
    isAntialiasing = true
    backgroundColor = 0x00000000
    isApplyBackgroundColor = true
    // set legend text size
    val size: Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            context.resources.displayMetrics
        )
    legendTextSize = size

    // set legend value text size
    legendValueTextSize = size + 15

    // set axis title text size
    axisTitleTextSize = 16f
    // set chart title text size
    chartTitleTextSize = 16f
    // set label text size
    labelsTextSize = 16f
    isShowLabels = true
    // The left margin is 70 for up to 4 streams and 210 for 5 or more, since both remaining
    // branches give 210. The right margin is 70 up to 6 streams and 210 above 6. For example, 5
    // streams give 210/70 and 7 streams give 210/210.
    val left = if (dataStreamCount <= 4) {
        70
    } else if (dataStreamCount > 6) {
        210
    } else {
        210
    }
    val right = if (dataStreamCount <= 4) {
        70
    } else if (dataStreamCount > 6) {
        210
    } else {
        70
    }

    setMargins(intArrayOf(20, left, 5, right));

    setmLegendMarginTop(20f)

    isDynamicShowOverrideText = true
    // The x axis has its own color resources, while the general axes, the y axis and the labels
    // all share the combined_graph_XLables color.
    xAxisColor = Color.argb(
        context.resources.getInteger(R.integer.combined_graph_Xaxes_alpha),
        context.resources.getInteger(R.integer.combined_graph_Xaxes_red),
        context.resources.getInteger(R.integer.combined_graph_Xaxes_green),
        context.resources.getInteger(R.integer.combined_graph_Xaxes_blue)
    )
    setAxesColor(
        Color.argb(
            context.resources.getInteger(R.integer.combined_graph_XLables_alpha),
            context.resources.getInteger(R.integer.combined_graph_XLables_red),
            context.resources.getInteger(R.integer.combined_graph_XLables_green),
            context.resources.getInteger(R.integer.combined_graph_XLables_blue)
        )
    )
    yAxisColor =
        Color.argb(
            context.resources.getInteger(R.integer.combined_graph_XLables_alpha),
            context.resources.getInteger(R.integer.combined_graph_XLables_red),
            context.resources.getInteger(R.integer.combined_graph_XLables_green),
            context.resources.getInteger(R.integer.combined_graph_XLables_blue)
        )
    labelsColor = Color.argb(
        context.resources.getInteger(R.integer.combined_graph_XLables_alpha),
        context.resources.getInteger(R.integer.combined_graph_XLables_red),
        context.resources.getInteger(R.integer.combined_graph_XLables_green),
        context.resources.getInteger(R.integer.combined_graph_XLables_blue)
    )
    xLabelsColor = Color.BLACK
    setGridColor(
        Color.argb(
            context.resources.getInteger(R.integer.combined_graph_grid_alpha),
            context.resources.getInteger(R.integer.combined_graph_grid_red),
            context.resources.getInteger(R.integer.combined_graph_grid_green),
            context.resources.getInteger(R.integer.combined_graph_grid_blue)
        )
    )

    if (GraphConfiguration.isDataStreamFor94) {
        // set number of X labels
        isXLabelsShowSec = true
        xLabels = 6
    } else {
        // set number of X labels
        xLabels = 9
    }

    // set number of Y labels
    yLabels = 6
    yInnerLabels = 5
    yLabelsPadding = 2f
    xLabelsAngle = 30f
    isShowTickMarks = false
    isShowGrid = true

    // The y range is 0 to 6 here, unlike the 0 to 1500 range used by the single-series renderer.
    yAxisMin = 0.0
    yAxisMax = 6.0
    xAxisMin = 0.0
    xAxisMax = GraphConfiguration.getMaxGraphFPSNum().toDouble()
    xGridRange = GraphConfiguration.getMaxGraphFPSNum()

    // This one NumberFormat instance is passed to every series in the loop through
    // setYLabelFormat.
    val yformat = NumberFormat.getInstance()
    yformat.isGroupingUsed = false

    val xFormat = NumberFormat.getInstance()
    xFormat.maximumFractionDigits = 0
    xLabelFormat = xFormat
    isShowUnit = false
    isShowLegend = false

    for (i in 0 until dataStreamCount) {
        val r = XYSeriesRenderer()
        // assign color to dsRenderer
        val paintColor = GraphConfiguration.getPaintColor(i)
        r.color = paintColor
        // set line width
        r.lineWidth = 4f

        //set y axis format
        setYLabelFormat(yformat, i)
        // set Y labels color as black
        setYLabelsColor(i, Color.BLACK)
        // Switches table at 5 streams: for example, 3 streams give left, left, right, while 6 give
        // four left and two right. More than 8 streams throw an out-of-bounds error at the table
        // lookup.
        if (dataStreamCount < 5) {
            setYAxisAlign(yAxisAlignTable[i], i)
        } else {
            setYAxisAlign(yAxisAlignTable8[i], i)
        }
        setYLabelsAlign(yLabelsAlignTable[i], i)
        // initial Renderer to dataset
        addSeriesRenderer(r)
    }

    return this
}

/**
 * Empties the dataset and adds dataStreamCount untitled series, each with comBineSplitTitleValue
 * set; a count of 0 leaves the dataset empty.
 */
fun XYMultipleSeriesDataset.defaultInit(dataStreamCount: Int): XYMultipleSeriesDataset {
    // clear dataset
    this.clear()
    for (i in 0 until dataStreamCount) {
        val series = com.evtavo.diagnosebase.chart.model.XYSeries("")
        series.comBineSplitTitleValue = true
        this.addSeries(series)
    }
    return this
}

/**
 * Returns the series unchanged, so it chains like the other defaultInit functions.
 */
fun XYSeries.defaultInit(): XYSeries {
    return this
}
