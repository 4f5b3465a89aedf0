/*
 * Shows one data stream item as an enlarged line chart inside a container layout, with optional
 * max/min reference lines that sound a warning when the newest value leaves their band. The
 * constructor builds the renderer, series, chart and view, then stacks a reference-line gauge
 * layer over the chart in the container. show() starts a self-repeating 100 ms invalidate loop and
 * the chart timer, and hide() clears the series and stops both. updateData rebuilds the series
 * from the latest window of samples, plotting text or numeric values depending on whether the unit
 * is empty, and re-places the reference lines when the Y range changed. Line values come from
 * SetMaxMin or from cursor drags reported back by ReferenceLineLayer, and the alarm check reads
 * the same values.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.diagnosebase.chart.AbstractChart;
import com.evtavo.diagnosebase.chart.DataStreamChart;
import com.evtavo.diagnosebase.chart.DataStreamGraphicalView;
import com.evtavo.diagnosebase.chart.model.XYSeries;
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.XYSeriesRenderer;
import com.evtavo.diagnosebase.chart.widget.SlideGaugeLayout;
import com.evtavo.tt.diagnosebases.R;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as three listeners at once: single clicks from the touch util, plain clicks on the
 * container, and cursor moves of the reference line layer.
 */
public class SingleLargeGraph implements DiagnoseGraphTouchUtil.OnDiagnoseGraphTouchUtilListener, View.OnClickListener, ReferenceLineLayer.OnLineLayerCursorChangeListener {
    private Context mcontext;
    private RelativeLayout mContainer;

    private XYSeries mDataset;
    private DataStreamSeriesRenderer mRenderer;
    private AbstractChart mChart;
    private DataStreamGraphicalView mGraphicalView;
    private long mTimes;
    private boolean mIsTextDataStream;
    private OnSingleLargeGraphVisibleChangeListener mVisibleListener;
    /**
     * Stays -1 until resetGraphStyle stores the group index that getPositon returns.
     */
    private int mPosition = -1;
    /**
     * When true, onClick ignores container clicks, so the graph is not hidden that way.
     */
    private boolean fromOneGraph = false;
    private ChartWrapper mChartWrapper;
    // 参考线单元
    private SlideGaugeLayout mRefLineGaugeLaout;
    private ReferenceLineLayer mRefLineLayer;
    /**
     * Identifiers passed to ReferenceLineLayer to pick a line; OnLineLayerCursorChanged tests the
     * same values 1 and 2 as tags.
     */
    private  final int no_maxLine=1,no_minLine=2;
    /**
     * Set by SetMaxMin and cleared by resetGraphStyle; while true, clicks do not hide the graph,
     * updateData runs the alarm check, and cursor edits are clamped.
     */
    private boolean bSetMaxMin= false;

    private MediaPlayer mmediaPlayer;
    // 视图的margin
    private int[] mGraphMargin = { 30, 60, 20, 60 };
    private boolean bNeedCheck94TypeDataStream = true;

    /**
     * Turning the check off gives 9 X labels without seconds, the same setup initRenderer uses
     * when GraphConfiguration.isDataStreamFor94 is false.
     */
    public void setbNeedCheck94TypeDataStream(boolean bNeedCheck94TypeDataStream) {
        this.bNeedCheck94TypeDataStream = bNeedCheck94TypeDataStream;
        if (!bNeedCheck94TypeDataStream) {
            mRenderer.setXLabelsShowSec(false);
            mRenderer.setXLabels(9);
        }
    }
    private boolean bAllowChangeXGrid=false;
    private  boolean haveStandValue = false; //设置有无标准值
    private double mMaxLineValue=0,mMinLineValue=0;
    /**
     * Y range at which the reference lines were last placed; updateData compares it with the
     * renderer to notice a rescale.
     */
    private double mLastestRendererYMax,mLastestRendererYMin;


    public void setHaveStandValue(boolean haveStandValue) {
        this.haveStandValue = haveStandValue;
    }
    /**
     * Order matters here: margins are fixed before initRenderer reads them, the renderer is ready
     * before the chart is built, and mChartWrapper must exist before the gauge and reference layer
     * use it.
     */
    public SingleLargeGraph(Context ctx, RelativeLayout container) {
        this.mcontext = ctx;
        // 针对部分机型做margin特殊处理
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // On certain device models, entry 0 of the margin array is raised to 45 on API level 25 or
        // higher; on certain other models it is set to 30.
        if (android.os.Build.MODEL != null && android.os.Build.MODEL.contains("TB-X704N") && sdkVersion >= 25) {
            mGraphMargin[0] = 45;
        }
        if (android.os.Build.MODEL != null && (android.os.Build.MODEL.contains("X-431 PRO V4.0") || android.os.Build.MODEL.contains("X-431 PROSPLUS V4.0"))) {
            mGraphMargin[0] = 30;
        }

        this.mContainer = container;
        // 绘制曲线图
        mRenderer = new DataStreamSeriesRenderer();
        mDataset = new XYSeries("");
        initRenderer();
        this.mContainer.setOnClickListener(this);
        mChart = new DataStreamChart(mRenderer, mDataset);
        mGraphicalView = new DataStreamGraphicalView(ctx, mChart);



        mChartWrapper = new ChartWrapper(mGraphicalView,mRenderer);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW, R.id.ll_text_lis_title_layout);
        // The gauge layout is added after the chart with the same below-title rule, so it is drawn
        // above the chart and covers the same area.
        this.mContainer.addView(mGraphicalView, params);

        // Inflated without a parent; its layout parameters come from the addView call below.
        mRefLineGaugeLaout = (SlideGaugeLayout) LayoutInflater.from(ctx).inflate(R.layout.diag_layout_reference_line, null);
        mRefLineGaugeLaout.setPadding(mGraphMargin[1], 0, mGraphMargin[3], 0);
        this.mContainer.addView(mRefLineGaugeLaout, params);

        mRefLineGaugeLaout.setMeasureSubject(mChartWrapper);
        mRefLineLayer = new ReferenceLineLayer(mRefLineGaugeLaout, mcontext);
        mRefLineLayer.setOnLineLayerCursorChangeListener(this);
        mmediaPlayer = MediaPlayer.create(ctx, R.raw.waring);

    }
    /**
     * Returns early when the state is unchanged, so no second touch util is made. Enabling hands
     * touches to a new DiagnoseGraphTouchUtil, and disabling removes it and puts the click
     * listener back.
     */
    public void SetAllowChangeXGrid(boolean allowChangeXGrid) {
        if (allowChangeXGrid == bAllowChangeXGrid) return;
        if (allowChangeXGrid) {
            DiagnoseGraphTouchUtil util = new DiagnoseGraphTouchUtil();
            util.setLestMoveDis(10);
            util.setDefaultRenderer(mRenderer);
            util.setOnDiagnoseGraphTouchUtilListener(this);
            mContainer.setOnTouchListener(util);
        }
        else{
           mContainer.setOnTouchListener(null);
           mContainer.setOnClickListener(this);
        }
        bAllowChangeXGrid = allowChangeXGrid;
    }

    public boolean IsSettingMaxMin() {
        return bSetMaxMin;
    }
    // 设置绘制图谱
    private void initRenderer() {
        mRenderer.setBackgroundColor(0x0000000);//透明背景
        mRenderer.setApplyBackgroundColor(true);

        mRenderer.setAxisTitleTextSize(16);
        // 标题
        mRenderer.setChartTitleTextSize(16);
        // 刻度的文字大小
        mRenderer.setLabelsTextSize(16);
        // 图注的文字大小
        mRenderer.setLegendTextSize(15);
        // 点的大小
        mRenderer.setPointSize(5f);
        // 视图边距
        mRenderer.setMargins(mGraphMargin);
        // 显示标签
        mRenderer.setShowLabels(true);
        //外部坐标轴文字是否显示
        mRenderer.setDynamicShowOverrideText(true);
        // 坐标轴颜色
        mRenderer.setAxesColor(Color.argb(mcontext.getResources().getInteger(R.integer.graph_axes_alpha), mcontext.getResources().getInteger(R.integer.graph_axes_red),
                mcontext.getResources().getInteger(R.integer.graph_axes_green), mcontext.getResources().getInteger(R.integer.graph_axes_blue)));

        mRenderer.setGridColor(Color.argb(mcontext.getResources().getInteger(R.integer.graph_grid_alpha), mcontext.getResources().getInteger(R.integer.graph_grid_red),
                mcontext.getResources().getInteger(R.integer.graph_grid_green), mcontext.getResources().getInteger(R.integer.graph_grid_blue)));
        // 刻度文字颜色
        mRenderer.setLabelsColor(Color.BLACK);
        mRenderer.setYLabelsColor(Color.argb(mcontext.getResources().getInteger(R.integer.graph_XLables_alpha), mcontext.getResources().getInteger(R.integer.graph_XLables_red),
                mcontext.getResources().getInteger(R.integer.graph_XLables_green), mcontext.getResources().getInteger(R.integer.graph_XLables_blue)));

        mRenderer.setXLabelsColor(Color.argb(mcontext.getResources().getInteger(R.integer.graph_YLables_alpha), mcontext.getResources().getInteger(R.integer.graph_YLables_red),
                mcontext.getResources().getInteger(R.integer.graph_YLables_green), mcontext.getResources().getInteger(R.integer.graph_YLables_blue)));
        // 设置栅格可见
        mRenderer.setShowGrid(true);
        // y轴的刻度显示在右边
        mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
        // 设置y轴刻度数
        mRenderer.setYLabels(6);
        // y轴内部刻度
        mRenderer.setYInnerLabels(5);
        // y轴刻度旋转的角度
        mRenderer.setYLabelsAngle(0);

        // y轴值得格式
        NumberFormat format = NumberFormat.getInstance();
        // Without grouping, a Y label such as 1500 shows no thousands separator in any locale.
        format.setGroupingUsed(false);
        mRenderer.setYLabelFormat(format);

        // x轴的刻度显示
        mRenderer.setShowTickMarks(false);
        // x轴的格式
        format = NumberFormat.getInstance();
        // X labels are frame counts and are shown as whole numbers.
        format.setMaximumFractionDigits(0);
        mRenderer.setXLabelFormat(format);
        // One setup uses 12 X labels that include seconds, the other uses 9 plain labels;
        // setbNeedCheck94TypeDataStream(false) can switch to the second later.
        if (GraphConfiguration.isDataStreamFor94) {
            mRenderer.setXLabels(12);
            mRenderer.setXLabelsShowSec(true);
        }
        else {
            mRenderer.setXLabels(9);
        }
        // x轴的刻度旋转的角度
        mRenderer.setXLabelsAngle(0);
        // 设置第一次加载进来的坐标轴范围
        mRenderer.setXAxisMin(0);
        // The first X range, 0 to the frame limit, matches the visible grid range set below.
        mRenderer.setXAxisMax(GraphConfiguration.getMaxGraphFPSNum());

        // 设置x轴可见范围
        mRenderer.setXGridRange(GraphConfiguration.getMaxGraphFPSNum());

        mRenderer.setYAxisMin(0);
        // Default Y range of 0–1500 until DataStreamUpdatingUtils.resetAxis rescales it from real
        // data.
        mRenderer.setYAxisMax(1500);

        // 设置图注不显示
        mRenderer.setShowLegend(false);

        XYSeriesRenderer r = new XYSeriesRenderer();
        // 折线不显示图例
        r.setShowLegendItem(false);
        r.setLineWidth(4);
        // This is the only series renderer, index 0, which resetGraphStyle recolours.
        mRenderer.addSeriesRenderer(r);

        // Seeds the last-placed range so the first rescale in updateData is detected against the
        // defaults.
        mLastestRendererYMin = mRenderer.getYAxisMin();
        mLastestRendererYMax = mRenderer.getYAxisMax();
    }

    public double getYAxisMax()  {
        return mRenderer.getYAxisMax();
    }

    public double getYAxisMin()  {
        return mRenderer.getYAxisMin();
    }

    public void setOnGraphVisibleChangedListener(OnSingleLargeGraphVisibleChangeListener l) {
        mVisibleListener = l;
    }

    /**
     * 图像显示时刷新处理Handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 posts itself again after 100 ms, so one send starts a redraw loop that
            // runs until hide removes pending 0 messages.
            switch (msg.what) {
                case 0:
                    //刷新图像
                    if (mGraphicalView != null) {
                        mGraphicalView.invalidate();
                    }
                    //延时0.1秒重新呼叫自己达到每秒10次重绘
                    mHandler.sendEmptyMessageDelayed(0, 100);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    /**
     * 显示大图
     */
    public void show() {
        // The listener hears about visibility before the redraw loop and the chart timer start.
        mContainer.setVisibility(View.VISIBLE);
        if (mVisibleListener != null) {
            mVisibleListener.onSingleLargeGraphVisibleChanged(true);
        }
        //启动图像刷新
        mHandler.sendEmptyMessage(0);
        //画面图片显示时才产生数据重绘
        mChart.startTimer();
    }

    /**
     * 隐藏自身
     */
    public void hide() {
        mContainer.setVisibility(View.GONE);
        // Empties the series and repaints before the redraw loop stops, so the next show starts
        // blank.
        clear();
        //停止图像刷新（重绘）
        mHandler.removeMessages(0);
        mChart.stopRefreshTimer();

        if (mVisibleListener != null) {
            mVisibleListener.onSingleLargeGraphVisibleChanged(false);
        }
    }

    /**
     * 当前视图是否显示
     */
    public boolean isShowing() {
        return mContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 重新设置曲线
     * 
     * @param groupIndex
     *            组下标
     * @param moudleColor
     *            折线的颜色
     * @param isTextDataStream
     *            是否为文本数据流
     */
    public void resetGraphStyle(int groupIndex, int moudleColor, boolean isTextDataStream) {
        // Switching items also clears text Y labels, restores the default X range, and drops
        // reference lines and bSetMaxMin, which ends the alarms and click blocking.
        mPosition = groupIndex;
        //设置折线颜色
        mRenderer.getSeriesRendererAt(0).setColor(moudleColor);
        
        //清掉Y轴上所有文本索引（即清掉先前文本显示内容）
        mRenderer.getYLabelMap().clear();
        
        //恢复X轴原始坐标长度设置
        mRenderer.setXGridRange(GraphConfiguration.getMaxGraphFPSNum());

        mIsTextDataStream = isTextDataStream;
        mRefLineLayer.resetReferenceLine(false);
        bSetMaxMin = false;
    }

    public int getPositon() {
        return mPosition;
    }

    /**
     * 刷新图像
     */
    public void updateData(List<BasicDataStreamBean> DataStreamItem, long times, SerializableMap map) {
        // Locks the series so clear() cannot empty it halfway through. Example: grid range 100,
        // times 250, 120 samples. axisOffset is 150 and start is 20, so i from 20 to 119 gives x
        // from 150 to 249, keeping only the newest 100 points and ending at times-1.
        synchronized (mDataset) {
            mTimes = times;
            // X轴可见点数
            int items = mRenderer.getXGridRange();
            int size = 0;
            long axisOffset = 0;
            if (mTimes > items) {
                axisOffset =  mTimes - items;
            }
            
            // Cleared before the empty check, so a null or empty list leaves a blank chart.
            mDataset.clear();
            
            if (DataStreamItem == null || DataStreamItem.isEmpty()) {
                return;
            }
            
            // The unit comes from the newest sample. A unit of exactly three spaces is left
            // untrimmed and goes to the numeric branch; any other blank unit trims to empty and is
            // drawn as text.
            String unit = DataStreamItem.get(DataStreamItem.size()-1).getUnit();
            
            String name = null;
            if (!unit.equals("   "))
                unit = unit.trim();
            
            // With a map present, the title is looked up in it and the result can be null. Without
            // a map, or with a map that holds none, the trimmed title is used.
            if (map != null) {
                if (map.getMap() != null) {
                    name = (String) map.getMap().get(DataStreamItem.get(0).getTitle());
                    if (name != null)
                        name = name.trim();
                } else {
                    name = DataStreamItem.get(0).getTitle();
                    name = name.trim();
                }
            } else {
                name = DataStreamItem.get(0).getTitle();
                name = name.trim();
            }
            
            // An empty unit means text values: addTextDataItem maps each string to a Y position
            // through the shared Y label map, using the same x offsets as the numeric branch.
            if (unit.isEmpty()) {
                Map<String, Integer> yLabels = mRenderer.getYLabelMap();
                String value;
                size = DataStreamItem.size();
                int start = 0;
                if (size > items) {
                    start = size - items;
                }

                for (int i = start; i < size; i++) {
                    value = DataStreamItem.get(i).getValue();
                    DataStreamUpdatingUtils.addTextDataItem(mDataset, yLabels, i + axisOffset - start, value);
                }

                DataStreamUpdatingUtils.resetTextDataStreamAxis(mRenderer, mDataset, mTimes);
            } else {
                size = DataStreamItem.size();
                //只显示可见范围内的最后若干个数据点
                int start = 0;
                if (size > items) {
                    start = size - items;
                }
                //添加数据点到表格中
                for (int i = start; i < size; i++) {
                    // Invalid (NaN) samples are drawn at 0 so the line has no gaps.
                    if (DataStreamItem.get(i).getDbValue().isNaN()) {  //数据无效
                        mDataset.add(i + axisOffset - start, 0);
                    } else {
                        mDataset.add(i + axisOffset - start, DataStreamItem.get(i).getDbValue());
                    }
                }
                
                if (DataStreamItem.size() != 0) {
                    // Only the newest sample is checked for the alarm, and only while reference
                    // lines are set.
                    String strGraphValue = DataStreamItem.get(DataStreamItem.size()-1).getValue();
                    if (bSetMaxMin)
                        checkNumber(strGraphValue);
                }
                
                DataStreamUpdatingUtils.resetAxis(mRenderer, mDataset, mTimes);
                // Reference line positions depend on the Y range, so after resetAxis changes it
                // the lines are placed again at their current values.
                if (bSetMaxMin) {
                    if (mLastestRendererYMax != getYAxisMax() || mLastestRendererYMin != getYAxisMin()) {
                        SetMaxMin(mMaxLineValue, mMinLineValue);
                        mLastestRendererYMax = getYAxisMax();
                        mLastestRendererYMin = getYAxisMin();
                    }
                }
            }

            // Colours the value text by the status of the newest sample.
            showTitle(DataStreamItem);
        }
        // 重绘图表
        mGraphicalView.repaint();
    }

    /**
     * 刷新文本内容*/
    private void refreshText() {
    }

    private void setAllTVFontColor(int nameColor, int valueColor, int mapRangeColor, boolean isErrorDTC) {
    }

    private void showTitle(List<BasicDataStreamBean> item) {
        // A status of "1", in any letter case, gives a red value colour; otherwise the value
        // colour comes from resources.
        int colorTitle = Color.rgb(0x31, 0x31, 0x31);
        // 状态为"1"时数值显示为红色
        if (item.get(item.size()-1).getValuestatus() != null
                && item.get(item.size()-1).getValuestatus().compareToIgnoreCase("1") == 0) {
            setAllTVFontColor(colorTitle, Color.rgb(0xe7, 0x39, 0x38), colorTitle, false);
        } else {
            setAllTVFontColor(colorTitle, mcontext.getResources().getColor(R.color.datastream_show_value), colorTitle, false);
        }

    }

    // 清除曲线数据
    private void clear() {
        // Holds the same lock as updateData, so clearing cannot overlap a rebuild.
        synchronized (mDataset) {
            mDataset.clear();
        }
        mGraphicalView.repaint();
    }

    public static interface OnSingleLargeGraphVisibleChangeListener {
        /**
         * 图像显示或隐藏时的回调函数
         * 
         * @param visible
         *            当前是否显示
         */
        void onSingleLargeGraphVisibleChanged(boolean visible);
    }

    @Override
    public void OnSingleClickListener(View v) {
        onSignClick();
    }

    /**
     * 未设置最大最小值时，点击隐藏大图
     */
    public void onSignClick() {
        // While reference lines are set, a single click does not close the graph.
        if (bSetMaxMin == true) {
            return;
        }
        hide();
    }

    @Override
    public void onACTION_DOWNListener(View v, boolean visible) {
        
    }

    @Override
    public void onClick(View v) {
        // Containers opened with fromOneGraph, or with reference lines set, ignore clicks;
        // otherwise a click hides the graph.
        if (fromOneGraph) {
            return;
        }
        if (bSetMaxMin == true) {
            return;
        }
        hide();
    }

    //设置最大最小值
    public void SetMaxMin(double max, double min) {
        // Text streams reset the layer first. isChangeCurrentValue is false, so no clamping is
        // done and a max below the min is kept. Setting the flag afterward enables the alarm, and
        // the message starts a redraw loop.
        if (mIsTextDataStream)
            mRefLineLayer.resetReferenceLine(true);
        setMaxLineValue(max, true, false);
        setMinLineValue(min, true, false);
        mRefLineLayer.SetMaxMin(mChartWrapper,max, min);

        bSetMaxMin = true;
        refreshText();
        mHandler.sendEmptyMessage(0);
    }

    public void playSounds(int sound) {

        mmediaPlayer.start();

    }

    /**
     * Parsed as a float, and a sound plays when the value falls strictly outside min..max or is
     * not a number. With min 10 and max 20: "25" sounds, "20" does not, "abc" sounds.
     */
    private void checkNumber(String strGraphValue){
        double dbGraphValue;
        try {
            dbGraphValue = Float.parseFloat(strGraphValue);
            if (dbGraphValue > mMaxLineValue || dbGraphValue < mMinLineValue) {

                playSounds(5);

            }
        } catch (NumberFormatException ex) {

            playSounds(5);

        }
    }

    public double getMinLineValue() {
        return mMinLineValue;
    }

    public double getMaxLineValue() {
        return mMaxLineValue;
    }

    public void setFromOneGraph(boolean fromOneGraph) {
        this.fromOneGraph = fromOneGraph;
    }


    /**
     * A null format falls back to the default locale's NumberFormat. parse reads a leading number,
     * so "12.5abc" gives 12.5, while unparseable text such as "" gives 0.
     */
    public double stringToDouble(NumberFormat format, String strValue) {

        if (format == null)
            format = NumberFormat.getInstance(Locale.getDefault());
        Number number = null;
        try {
            number = format.parse(strValue);
            return number.doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    //设置最大参考线值，isChangeCurrentValue为true时不允许小于最小值
    public void setMaxLineValue(double value,boolean isSetRefVaule,boolean isChangeCurrentValue) {
        // Formatting with mRefLineLayer.mDF and parsing back rounds the value to that formatter's
        // precision. Example: with min 10, dragging the max to 8 stores 10; the negated test also
        // clamps NaN.
        double dbValue = stringToDouble(null, mRefLineLayer.mDF.format(value));
        if (bSetMaxMin && isChangeCurrentValue && !(dbValue > mMinLineValue)) dbValue = mMinLineValue;
        mMaxLineValue=dbValue;

        if (isSetRefVaule) {
            // The layer is told whether the value can be shown before the line is moved to it.
            mRefLineLayer.checkValueCanShow(mChartWrapper, no_maxLine, dbValue);
            mRefLineLayer.setReferenceLineValue(mChartWrapper, dbValue,
                    no_maxLine, true);
        }


    }

    //设置最小参考线值，isChangeCurrentValue为true时不允许大于最大值
    public void setMinLineValue(double value,boolean isSetRefValue,boolean isChangeCurrentValue) {
        // Same rounding as the max setter, with the mirror clamp: with max 20, dragging the min to
        // 25 stores 20.
        double dbValue = stringToDouble(null, mRefLineLayer.mDF.format(value));
        if (bSetMaxMin && isChangeCurrentValue && !(dbValue < mMaxLineValue)) dbValue = mMaxLineValue;
        mMinLineValue=dbValue;

        if (isSetRefValue) {
            mRefLineLayer.checkValueCanShow(mChartWrapper, no_minLine, dbValue);
            mRefLineLayer.setReferenceLineValue(mChartWrapper,
                    dbValue, no_minLine, true);
        }

    }
    // 参考线变化监听处理
    @Override
    public void OnLineLayerCursorChanged(int tag, double value) {
        // Tag 1 moves the max and tag 2 the min; other tags only refresh. Drags pass
        // isChangeCurrentValue true, so the lines cannot cross once SetMaxMin has run.
        if (tag == 1) {
            setMaxLineValue(value,true,true);
        } else if (tag == 2) {
            setMinLineValue(value,true,true);
        }
        refreshText();
    }

}
