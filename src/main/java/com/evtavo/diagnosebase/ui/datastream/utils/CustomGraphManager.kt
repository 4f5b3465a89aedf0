/*
 * Draws live data-stream samples as scrolling line charts inside one RelativeLayout, with either
 * one combined chart for all selected streams or a single-stream chart with min/max reference
 * lines. selectMap maps a top-level data index to the sub-item indices chosen under it; changing
 * it, or a count change found in updateDataStream, rebuilds the layout and resets the redraw loop.
 * updateDataStream turns each call's sample history into series points placed on a time axis, and
 * a looper-bound handler invalidates the active graph view every 100 ms while the layout is
 * attached. The single-chart min/max state in singleMin, singleMax and the two flags is shared
 * between rendering, initMinAndMax and hideMinAndMax.
 */
package com.evtavo.diagnosebase.ui.datastream.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.RelativeLayout.LayoutParams

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.evtavo.diagnosebase.chart.CombineDataStreamChart
import com.evtavo.diagnosebase.chart.DataStreamChart
import com.evtavo.diagnosebase.chart.DataStreamGraphicalView
import com.evtavo.diagnosebase.chart.model.XYMultipleSeriesDataset
import com.evtavo.diagnosebase.chart.model.XYSeries
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer
import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer
import com.evtavo.diagnosebase.chart.widget.SlideGaugeLayout
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.diagnosebase.view.widgets.legend.CustomLegendView
import com.evtavo.tt.diagnosebases.R

class CustomGraphManager(private val graphLayout: RelativeLayout)
    : ReferenceLineLayer.OnLineLayerCursorChangeListener {

    private var isAllowChangeGrid: Boolean = false
    var uiType: String = "800"
    var currentChartType: ChartType = ChartType.UN_DEFAULT
        private set
    /**
     * Turning on a chosen standard value only shows the min/max lines at once when exactly one
     * stream is selected; otherwise only the field is replaced.
     */
    var standardValueHelper: StandardValueHelper = StandardValueHelper()
        set(value) {
            field = value
            if (selectCount == 1 && value.isChooseStandardValue()){
                isShowMinAndMax = true
                refreshChart()
            }
        }

    // 波形图最大值
    var singleMax: Double = 0.0
        private set
    // 波形图最小值
    var singleMin: Double = 0.0
        private set

    // 当前选择数据流数
    private var selectCount = 0
    /**
     * Assigning a new map recounts the selection and rebuilds the combined layout; changing the
     * existing map in place does not run this setter, which is why updateDataStream recounts on
     * every call.
     */
    var selectMap: LinkedHashMap<Int, ArrayList<Int>> = linkedMapOf()
        set(map) {
            field = map
            setSelectCount(getSelectCount())
        }

    // 多数据流布局
    private lateinit var combinedRenderer: XYMultipleSeriesRenderer
    private lateinit var combinedSeries: XYMultipleSeriesDataset
    private lateinit var combinedLegendView: CustomLegendView
    private lateinit var combinedGraphView: DataStreamGraphicalView

    // 单数据流布局
    private lateinit var singleRenderer: DataStreamSeriesRenderer
    private lateinit var singleMinAndMaxView: SlideGaugeLayout
    private lateinit var singleReferenceLineLayer: ReferenceLineLayer
    private lateinit var singleChartWrap: ChartWrapper
    private lateinit var singleSeries: XYSeries
    private lateinit var singleGraphView: DataStreamGraphicalView

    // 是否显示 Min & Max
    private var isShowMinAndMax = false
    // 是否初始化 Min & Max
    private var isInitSingleMinAndMax = false

    /**
     * Bound to the constructing thread's looper, so the manager must be created on a thread that
     * has one, usually the main thread; REFRESH_CHART re-posts itself every 100 ms, giving a
     * self-sustaining redraw loop of about 10 Hz.
     */
    private val mHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == REFRESH_CHART) {
                when (currentChartType) {
                    ChartType.SINGLE -> singleGraphView.postInvalidate()
                    ChartType.COMBINED -> combinedGraphView.postInvalidate()
                    ChartType.UN_DEFAULT -> {}
                }
                // 设置频率为 10hz
                sendEmptyMessageDelayed(REFRESH_CHART,100)
            } else {
                super.handleMessage(msg)
            }
        }
    }

    init {
        // Starts the redraw loop when the layout enters a window and drops all pending messages
        // when it leaves, so no redraws are posted for a detached view.
        graphLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                refreshChart()
            }

            override fun onViewDetachedFromWindow(v: View) {
                mHandler.removeCallbacksAndMessages(null)
            }
        })
    }

    private fun setSelectCount(count: Int) {
        selectCount = count
        // Pending redraws are cancelled before the views are torn down so the loop never
        // invalidates a graph view that is being replaced.
        mHandler.removeCallbacksAndMessages(null)

        try {
            // 根据数量初始化多数据流布局
            graphLayout.removeAllViews()
            initCombinedChart(count)
            currentChartType = ChartType.COMBINED
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 设置 Graph 布局
        refreshChart()
    }

    /**
     * The flag is stored before the chart is built because initCombinedChart reads it to decide
     * whether to install the touch handler.
     */
    fun show(isAllowChangeGrid: Boolean = true) {
        this.isAllowChangeGrid = isAllowChangeGrid
        graphLayout.removeAllViews()
        initCombinedChart(selectCount)
        currentChartType = ChartType.COMBINED
        // 设置 Graph 布局
        refreshChart()
    }

    /**
     * 初始化单表布局
     */
    private fun initSingleChart() {
        // 1.init chart
        singleRenderer = DataStreamSeriesRenderer().defaultInit(graphLayout.context)
        singleSeries = XYSeries("").defaultInit()
        val dataStreamChart = DataStreamChart(singleRenderer, singleSeries)
        singleGraphView = DataStreamGraphicalView(graphLayout.context, dataStreamChart)
        singleChartWrap = ChartWrapper(singleGraphView, singleRenderer)

        // 2.init reference-line
        singleMinAndMaxView = LayoutInflater.from(graphLayout.context)
            .inflate(R.layout.diag_layer_reference_line, null) as SlideGaugeLayout
        // setPadding takes left, top, right, bottom, so graphMargin[1] and graphMargin[3] become
        // the gauge's horizontal insets.
        singleMinAndMaxView.setPadding(graphMargin[1], 0, graphMargin[3], 0)
        // Added before the graph view, so the RelativeLayout draws the chart on top of this
        // reference-line layer.
        graphLayout.addView(singleMinAndMaxView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        singleMinAndMaxView.setMeasureSubject(singleChartWrap)
        singleReferenceLineLayer = ReferenceLineLayer(singleMinAndMaxView, graphLayout.context)
        singleReferenceLineLayer.setOnLineLayerCursorChangeListener(this)
        singleReferenceLineLayer.resetReferenceLine(false)
        // 3.add view to layout
        graphLayout.addView(singleGraphView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // 4.init DiagnoseGraphTouchUtil
        if (isAllowChangeGrid) {
            val graphTouchUtil = DiagnoseGraphTouchUtil()
            graphTouchUtil.setLestMoveDis(10f)
            graphTouchUtil.setDefaultRenderer(singleRenderer)
            graphLayout.setOnTouchListener(graphTouchUtil)
        }
    }

    /**
     * 初始化多表布局
     */
    private fun initCombinedChart(dataStreamCount: Int) {
        // 1.init chart
        combinedRenderer = XYMultipleSeriesRenderer(dataStreamCount).defaultInit(graphLayout.context, dataStreamCount)
        combinedSeries = XYMultipleSeriesDataset().defaultInit(dataStreamCount)
        val combinedDataChart = CombineDataStreamChart(combinedRenderer, combinedSeries)
        combinedGraphView = DataStreamGraphicalView(graphLayout.context, combinedDataChart)

        // 2.init legendView
        val legendParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        legendParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        combinedLegendView = CustomLegendView(graphLayout.context, dataStreamCount)
        graphLayout.addView(combinedLegendView, legendParams)

        // 3.add chart to layout
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Places the plot directly above the legend, which is pinned to the bottom of the layout,
        // so the two do not overlap.
        params.addRule(RelativeLayout.ABOVE, combinedLegendView.id)
        graphLayout.addView(combinedGraphView, params)

        // 4.init DiagnoseGraphTouchUtil
        if (isAllowChangeGrid) {
            val graphTouchUtil = DiagnoseGraphTouchUtil()
            graphTouchUtil.setLestMoveDis(10f)
            graphTouchUtil.setDefaultRenderer(combinedRenderer)
            graphLayout.setOnTouchListener(graphTouchUtil)
        }
    }

    /**
     * 更新波形图数据
     */
    fun updateDataStream(data: List<ArrayList<BasicDataStreamBean>>,times: Long) {
        // 更新选择数量
        val select = getSelectCount()
        // Rebuilds only when the count differs; a new selection with the same count keeps the
        // existing series slots.
        if (selectCount != select) {
            setSelectCount(select)
        }
        // 渲染波形图
        if (currentChartType == ChartType.COMBINED) {
            renderCombinedCharts(data, times)
        } else {
            renderSingleChart(data, times)
        }
    }

    /**
     * 绘制单数据流表
     */
    private fun renderSingleChart(
        data: List<ArrayList<BasicDataStreamBean>>,
        times: Long
    ) {
        // The series object is the lock for clearing and refilling it. Because the lambda's result
        // is Unit and never null, firstNotNullOf stops after the first selectMap entry, and an
        // empty map makes it throw NoSuchElementException.
        synchronized(singleSeries) {
            // 当前开始绘制位置
            val startTimes = getSingleStartTime(times)
            // 绘制选中的曲线，处理到第一个有结果的条目为止
            selectMap.firstNotNullOf { entry ->
                // 至多只有一个Item
                singleSeries.clear()
                val dataList = arrayListOf<BasicDataStreamBean>()
                dataList.addAll(
                    if (entry.value.isEmpty()) {
                        // No sub-items selected: the raw history of the top-level stream is
                        // plotted. Otherwise only the first chosen sub-item is taken from each
                        // bean, and beans without sub-items are skipped.
                        data[entry.key]
                    } else {
                        val subDataStreams =  arrayListOf<BasicDataStreamBean>()
                        val subItem = data[entry.key]
                        subItem.forEach {
                            if (it is BasicDataStreamWithSubItemBean) {
                                val bean = it.arrSubItemDataStream[entry.value.first()]
                                subDataStreams.add(bean)
                            }
                        }
                        subDataStreams
                    }
                )

                // 4. draw
                var startIndex = 0
                // Keeps only the newest xGridRange samples. Example: xGridRange 100, 250 samples,
                // times 300 gives startIndex 150 and startTimes 200, so j = 150..249 maps to x =
                // 200..299, ending next to the current time.
                if (dataList.size > singleGraphView.chart.renderer.xGridRange) {
                    startIndex = dataList.size - singleGraphView.chart.renderer.xGridRange
                }
                for (j in startIndex until dataList.size) {
                    val bean = dataList[j]
                    val value = bean.dbValue
                    // Missing and NaN readings are drawn as 0.0 so the x positions stay
                    // contiguous.
                    if (value == null || value.isNaN()) {
                        singleSeries.add((j + startTimes - startIndex).toDouble(), 0.0)
                    } else {
                        singleSeries.add((j + startTimes - startIndex).toDouble(), value)
                    }
                }

                // 重置坐标轴
                DataStreamUpdatingUtils.resetAxis(singleRenderer, singleSeries, times)

                // 添加标尺
                if (isShowMinAndMax) {
                    // Values given through initMinAndMax take priority and are redrawn every
                    // frame. Next come chosen standard values looked up by the newest sample's
                    // title, which also overwrite singleMin and singleMax. Last, the sample's own
                    // standard value string is parsed. All of these use dataList.last(), so the
                    // list must not be empty.
                    if (isInitSingleMinAndMax) {
                        singleReferenceLineLayer.resetReferenceLine(true)
                        setMaxLineValue(singleMax,true,false)
                        setMinLineValue(singleMin,true,false)
                        singleReferenceLineLayer.SetMaxMin(singleChartWrap, singleMax, singleMin)
                    } else if (standardValueHelper.isChooseStandardValue()) {
                        standardValueHelper.standardValueMap[dataList.last().title]?.let { minAndMax ->
                            if (minAndMax.min != null && minAndMax.max != null) {
                                singleReferenceLineLayer.resetReferenceLine(true)
                                setMaxLineValue(minAndMax.max!!,true,false)
                                setMinLineValue(minAndMax.min!!,true,false)
                                singleReferenceLineLayer.SetMaxMin(singleChartWrap, minAndMax.max!!, minAndMax.min!!)
                                singleMin = minAndMax.min!!
                                singleMax = minAndMax.max!!
                            }
                        }
                    }else {
                        val standardValue = dataList.last().standardvalue ?: ""
                        initMinAndMaxByStandardValue(standardValue)
                    }
                } else {
                    // With min/max hidden, the bounds are still kept current from the sample's
                    // standard value, so turning them on later has values ready.
                    val standardValue = dataList.last().standardvalue ?: ""
                    initMinAndMaxByStandardValue(standardValue)
                }
            }
        }
    }

    /**
     * Splits on every '-' after removing spaces. For example, "10 - 20" gives min 10.0 and max
     * 20.0. An empty or unparsable part, or a missing second part, gives 0.0; "-5-5" splits into
     * "", "5", "5", giving min 0.0 and max 5.0.
     */
    private fun initMinAndMaxByStandardValue(standardValue: String) {
        val strings = standardValue.replace(" ", "").split("-")
        try {
            singleMin = strings[0].toDouble()
        } catch (e: Exception) {
            singleMin = 0.0
        }
        try {
            singleMax = strings[1].toDouble()
        } catch (e: Exception) {
            singleMax = 0.0
        }
    }

    /**
     * 设置最大值标尺
     */
    private fun setMaxLineValue(value: Double, bNeedSetLine: Boolean,bNeedCheck:Boolean) {
        // The value is passed through the layer's formatter and parsed back, so the stored maximum
        // has that formatter's precision.
        var maxValue: Double = singleReferenceLineLayer.mDF.format(value)
            .toDouble()

        // With checking on, the maximum can only grow: a value at or below the current singleMax
        // keeps the old one. Every call in this class passes false, so the value is taken as
        // given.
        if (isShowMinAndMax && bNeedCheck) {
            if (maxValue <= singleMax) {
                maxValue = singleMax
            }
        }
        singleMax = maxValue

        if (bNeedSetLine) {
            singleReferenceLineLayer.checkValueCanShow(
                singleChartWrap,
                NO_MAX_LINE, maxValue
            )
            singleReferenceLineLayer.setReferenceLineValue(
                singleChartWrap,
                maxValue,
                NO_MAX_LINE, true
            )
        }
    }

    /**
     * 设置最小值标尺
     */
    private fun setMinLineValue(value: Double, bNeedSetLine: Boolean,bNeedCheck:Boolean) {
        var minValue: Double = singleReferenceLineLayer.mDF.format(value)
            .toDouble()

        // With checking on, the minimum can only shrink: a value at or above the current singleMin
        // keeps the old one.
        if (isShowMinAndMax && bNeedCheck) {
            if (minValue >= singleMin) {
                minValue = singleMin
            }
        }

        singleMin = minValue

        if (bNeedSetLine) {
            singleReferenceLineLayer.checkValueCanShow(
                singleChartWrap,
                NO_MIN_LINE, minValue
            )
            singleReferenceLineLayer.setReferenceLineValue(
                singleChartWrap,
                minValue,
                NO_MIN_LINE, true
            )
        }
    }

    /**
     * 绘制多表数据流
     */
    private fun renderCombinedCharts(
        data: List<ArrayList<BasicDataStreamBean>>,
        times: Long
    ) {
        // 需要绘制的子项
        val itemMap = hashMapOf<String, ArrayList<BasicDataStreamBean>>()
        // Builds one history list per plotted line. A plain stream is keyed by its index, as in
        // "3". Each selected sub-item is keyed "index|subIndex", as in "3|1", and its list
        // collects that sub-item from every bean in the stream's history.
        selectMap.entries.forEach { entry ->
            val firstLayer = entry.key
            val dataList = data[firstLayer]
            if (entry.value.isNotEmpty()) {
                dataList.forEach {
                    if (it is BasicDataStreamWithSubItemBean) {
                        val subDataList = it.arrSubItemDataStream
                        entry.value.forEach { secondLayer ->
                            val layerStr = "$firstLayer|$secondLayer"
                            itemMap[layerStr] = (itemMap[layerStr] ?: arrayListOf()).apply {
                                add(subDataList[secondLayer])
                            }
                        }
                    }
                }
            } else {
                itemMap[firstLayer.toString()] = dataList
            }
        }
        // Skips the frame when the series slots built for the layout do not match the current
        // selection count, so getSeriesAt below cannot run past the slots.
        if (combinedSeries.seriesCount != selectCount) {
            return
        }
        // 绘制数据流
        synchronized(combinedSeries) {
            var index = 0
            // 通知布局绘制底部 Text
            val legendData = arrayListOf<ArrayList<BasicDataStreamBean>>()
            val startTimes = getCombinedStartTime(times)
            // itemMap is a HashMap, so series and legend slots are filled in its iteration order,
            // not selectMap's order. legendData is appended in the same loop, so legend entries
            // line up with series indices.
            itemMap.entries.forEach { entry ->
                val series = combinedSeries.getSeriesAt(index)
                series.clear()
                var startIndex = 0
                if (entry.value.size > combinedGraphView.chart.renderer.xGridRange) {
                    startIndex = entry.value.size - combinedGraphView.chart.renderer.xGridRange
                }
                legendData.add(entry.value)
                for (j in startIndex until entry.value.size ) {
                    val bean = entry.value[j]
                    // Both null and NaN are mapped to 0.0, as on the single chart.
                    val value = bean.dbValue
                    if (value == null || value.isNaN()) {
                        series.add((j + startTimes - startIndex).toDouble(), 0.0)
                    } else {
                        series.add((j + startTimes - startIndex).toDouble(), value)
                    }
                }

                // 重置坐标轴
                DataStreamUpdatingUtils.resetAxis(
                    combinedRenderer,
                    series,
                    times.toDouble(),
                    index++
                )
            }
            combinedLegendView.setData(times, legendData)
        }
    }

    private fun refreshChart() {
        // Clearing first keeps a single REFRESH_CHART chain alive; without it each call would
        // start another 100 ms loop.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessage(REFRESH_CHART)
    }

    private fun getSingleStartTime(nowTimes: Long): Long {
        val xGridRange = singleGraphView.chart.renderer.xGridRange
        // The window's left edge trails the current time by one grid range, with a floor of zero.
        // For example, 300 with a range of 100 gives 200, and 50 gives 0.
        return if (nowTimes > xGridRange) {
            nowTimes - xGridRange
        } else {
            0L
        }
    }

    private fun getCombinedStartTime(nowTimes: Long): Long {
        val xGridRange = combinedGraphView.chart.renderer.xGridRange
        return if (nowTimes > xGridRange) {
            nowTimes - xGridRange
        } else {
            0L
        }
    }

    /**
     * A stream with no sub-items counts as one line, and each selected sub-item counts as its own
     * line. For example, {0: [], 3: [1, 2]} gives 3.
     */
    fun getSelectCount(): Int {
        var selectCount = 0
        selectMap.entries.forEach {
            selectCount += if (it.value.isEmpty()) {
                1
            } else {
                it.value.size
            }
        }
        return selectCount
    }

    /**
     * Returns a value only when exactly one top-level stream is selected: the key itself, or the
     * first chosen sub-item index if there are sub-items. For example, {4: [2, 5]} gives 2, and
     * {4: []} gives 4.
     */
    fun getDataIndexWhenSelectOne(): Int? {
        val keys = selectMap.keys
        if (keys.size == 1) {
            var index = keys.first()
            val selectedSubItem = selectMap[index]!!
            if (selectedSubItem.size != 0) {
                index = selectMap[index]!![0]
            }
            return index
        }
        return null
    }

    /**
     * Marks the bounds as user-supplied, so renderSingleChart draws these exact values ahead of
     * any standard value. hideMinAndMax does not reset this flag.
     */
    fun initMinAndMax(min: Double, max: Double) {
        isShowMinAndMax = true
        isInitSingleMinAndMax = true
        singleMin = min
        singleMax = max
        refreshChart()
    }

    /**
     * Only hides the lines; singleMin, singleMax and isInitSingleMinAndMax are left as they are,
     * so showing the lines again reuses them.
     */
    fun hideMinAndMax() {
        isShowMinAndMax = false
        refreshChart()
    }

    override fun OnLineLayerCursorChanged(type: Int, value: Double) {
    }

    companion object {
        //无最大值线：1
        private const val NO_MAX_LINE: Int = 1
        //无最小值线：2
        private const val NO_MIN_LINE: Int = 2

        //刷新图表:1
        private const val REFRESH_CHART = 1
    }

    /**
     * UN_DEFAULT is the state before any layout is built, and the handler draws nothing in it.
     * show and setSelectCount switch it to COMBINED.
     */
    enum class ChartType {
        UN_DEFAULT, SINGLE, COMBINED
    }
}
