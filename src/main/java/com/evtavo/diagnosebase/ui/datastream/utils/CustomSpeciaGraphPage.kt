/*
 * Parses a "min|max" string into the range and label count of a ProgressbarGraduation, and builds
 * the styled chart renderer for the special data stream page. The two paths share no state;
 * additionItem is only set by initBottomViewProgressBar. In the progress bar path, Float.MIN_VALUE
 * and Float.MAX_VALUE act as "not set" markers, and they decide which setters run. buildRenderer
 * lays out one x label per data stream title and takes its y range and label count from the
 * caller.
 */
package com.evtavo.diagnosebase.ui.datastream.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer
import com.evtavo.diagnosebase.chart.renderer.XYSeriesRenderer
import com.evtavo.diagnosebase.view.ProgressbarGraduation
import com.evtavo.tt.diagnosebases.R
import java.text.NumberFormat
import kotlin.math.abs

class CustomSpeciaGraphPage(private val context: Context) {
    /**
     * Assigned only in initBottomViewProgressBar, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var additionItem: View

    fun initBottomViewProgressBar(containerView: ViewGroup) {
        // With a null root, the layout_ attributes on the inflated root are ignored, so the view
        // gets the container's default layout params when added.
        additionItem = LayoutInflater.from(context)
            .inflate(R.layout.diag_item_powerbalance_addition_datastream, null)
        containerView.addView(additionItem)
    }

    /*
     * 显示进行条 处理函数
     */

    fun setProgressbarLabels(text: String, progressbar: ProgressbarGraduation?) {
        // Fallback range: it is used when the text does not split into exactly two parts or the
        // parsed range is rejected, and it gives 4 labels.
        var minValue = -100f
        var maxValue = 100f
        // Float.MIN_VALUE is the smallest positive float, not the most negative one; here it only
        // marks an absent minimum.
        var parsedMin = Float.MIN_VALUE
        var parsedMax = Float.MAX_VALUE
        try {
            // Example "-20|80": parsedMin is -20 and parsedMax is 80, they differ, the max is
            // positive, and 80 - 20 = 60 >= 10, so the range becomes -20..80.
            val values = text.split("|").toTypedArray()
            if (2 == values.size) { // 空值时以 Float.MIN_VALUE / Float.MAX_VALUE 表示未设置
                parsedMin = if (values[0].isNotEmpty()) {
                    values[0].toFloat()
                } else {
                    Float.MIN_VALUE
                }
                parsedMax = if (values[1].isNotEmpty()) {
                    values[1].toFloat()
                } else {
                    Float.MAX_VALUE
                }
                if (parsedMax != parsedMin && parsedMax > 0.0f) {
                    // 如果maxValue-abs(minValue) < 10 则progressbar显示异常,故值域过小时保留默认值域
                    if ((parsedMax - abs(parsedMin)) >= 10f) {
                        minValue = parsedMin
                        maxValue = parsedMax
                    }
                }
            }
        } catch (e: Exception) {
            // If the first part fails to parse, both markers remain and the progress bar is left
            // untouched; if only the second fails, the minimum is set and the maximum and label
            // count are skipped.
            minValue = parsedMin
            maxValue = parsedMax
            e.printStackTrace()
        }

        // An empty minimum such as "|80" leaves the marker in place, so only setProgressMax(80)
        // runs and no label count is set.
        if (Float.MIN_VALUE != minValue && progressbar != null) {
            progressbar.setProgressMin(minValue)
        }

        if (maxValue != minValue) {

            if (Float.MAX_VALUE != maxValue && progressbar != null) {
                progressbar.setProgressMax(maxValue)
            }


            // A label count is computed only when both ends are real values.
            if (Float.MIN_VALUE != minValue && Float.MAX_VALUE != maxValue) {
                val count = getProgressbarLabelCount(minValue, maxValue)

                if (progressbar != null) {
                    progressbar.setLabelCount(count)
                }

            }
        }
    }

    /**
     * 构建图表样式
     *
     * @param firstList 数据流
     * @return DataStreamSeriesRenderer
     */
    fun buildRenderer(
        firstList: ArrayList<BasicDataStreamBean>,
        firstCount: Int,
        firstMin: Double,
        firstMax: Double
    ): DataStreamSeriesRenderer {
        val renderer = DataStreamSeriesRenderer()
        renderer.setIsSpecialDataStreamChart(true)
        renderer.setInScroll(false)
        renderer.isAntialiasing = true
        renderer.setApplyBackgroundColor(true)
        renderer.axisTitleTextSize = 12f
        renderer.chartTitleTextSize = 14f
        renderer.labelsTextSize = 15f
        renderer.margins = intArrayOf(20, 40, 10, 20)

        renderer.legendTextSize = 10f
        renderer.isShowLegend = false
        renderer.isShowGridX = false
        renderer.isShowGridXBaseline = true
        renderer.isShowGridY = true
        renderer.isShowAxes = false
        renderer.isShowTickMarks = false
        renderer.setGridColor(Color.BLACK)
        // 设置X轴与Y轴颜色
        renderer.setAxesColor(Color.BLACK)
        // 设置X、Y轴标签颜色
        renderer.labelsColor = Color.BLACK
        renderer.xLabelsColor = Color.BLACK
        renderer.setYLabelsColor(Color.BLACK)
        // 设置y轴标签的对齐方式
        renderer.yLabelsAlign = Paint.Align.RIGHT
        // 设置Y轴标签之间的颗粒数
        renderer.setYInnerLabels(5)
        renderer.yLabelsAngle = 0f
        // 设置Y轴标签数字格式（不使用分组分隔符）
        val nf = NumberFormat.getInstance()
        nf.isGroupingUsed = false
        renderer.yLabelFormat = nf

        // The y axis range and label count come straight from the caller; the x axis is derived
        // from firstList below.
        renderer.setYLabels(firstCount)
        renderer.setYAxisMin(firstMin)
        renderer.setYAxisMax(firstMax)
        renderer.xLabelsAngle = 0f
        renderer.xLabels = 1
        renderer.xAxisMin = 0.0
        renderer.xAxisMax = 0.0
        // Each title sits at x = i, so three streams give labels at 0, 1 and 2 with xAxisMax 2; an
        // empty list shows a single label "1" on a zero-width axis.
        if (firstList.isNotEmpty()) {
            val size = firstList.size
            renderer.xLabels = size
            renderer.xAxisMax = (size - 1).toDouble()
            for (i in 0 until size) {
                val dataStream = firstList[i]
                renderer.addXTextLabel(i.toDouble(), dataStream.title)
            }
        } else {
            renderer.addXTextLabel(0.0, "1")
        }

        renderer.pointSize = 3f
        renderer.isShowLegend = false

        // 载入renderer
        val r = XYSeriesRenderer()
        r.color = Color.BLUE
        r.historyColor = Color.argb(96, 136, 136, 136)
        r.lineWidth = 3f
        r.isDisplayChartValues = false
        r.isFillPoints = false
        renderer.addSeriesRenderer(r)
        return renderer
    }


    /*
     * 计算进度条的labelscount值
     */

    fun getProgressbarLabelCount(minValue: Float, maxValue: Float): Int {
        // Divisibility is checked with float remainder, 3 before 4. Example: range 90 gives 3,
        // range 100 (100 % 3 = 1, 100 % 4 = 0) gives 4, and range 70 gives 5.
        var count = 3
        val maxRange = maxValue - minValue
        if (0.0f == maxRange % 3) {
            count = 3
        } else if (0.0f == maxRange % 4) {
            count = 4
        } else
            count = 5

        return count
    }


}
