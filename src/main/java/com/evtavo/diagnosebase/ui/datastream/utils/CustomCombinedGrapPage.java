/*
 * Drives a live data-stream chart inside a caller-supplied RelativeLayout, in either single-stream
 * mode (a DataStreamChart with a sliding reference-line gauge and max/min alarm lines) or combined
 * mode (a CombineDataStreamChart with one series per stream and a custom legend). resetDataToShow
 * or initGridGraphView first builds the views and renderers; after that, each call to
 * updateDataStream receives every stream's sample history, selects the streams to plot, rewrites
 * each XYSeries with the newest window of samples, updates titles and Y axes, and repaints. show
 * and refreshChart start a Handler loop that invalidates the view every 100 ms until hide removes
 * it. Reference-line drags and SetMaxMin maintain mMaxLineValue and mMinLineValue, and updateData
 * compares the newest sample against them to play a sound.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean;
import com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean;
import com.evtavo.diagnosebase.chart.AbstractChart;
import com.evtavo.diagnosebase.chart.CombineDataStreamChart;
import com.evtavo.diagnosebase.chart.DataStreamChart;
import com.evtavo.diagnosebase.chart.DataStreamGraphicalView;
import com.evtavo.diagnosebase.chart.model.XYMultipleSeriesDataset;
import com.evtavo.diagnosebase.chart.model.XYSeries;
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.DefaultRenderer;
import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.XYSeriesRenderer;
import com.evtavo.diagnosebase.chart.widget.SlideGaugeLayout;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.LogUtil;
import com.evtavo.diagnosebase.utils.conversion.MeasureConversion;
import com.evtavo.diagnosebase.view.widgets.legend.CustomLegendView;
import com.evtavo.tt.diagnosebases.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives touch callbacks from DiagnoseGraphTouchUtil and cursor callbacks from
 * ReferenceLineLayer; of these, OnLineLayerCursorChanged is the one that changes state, by moving
 * the max or min line value.
 */
public class CustomCombinedGrapPage implements DiagnoseGraphTouchUtil.OnDiagnoseGraphTouchUtilListener, ReferenceLineLayer.OnLineLayerCursorChangeListener {
    private static final String TAG = "CustomCombinedGrapPage";

    private AbstractChart mChart;
    private DataStreamGraphicalView mGraphicalView;
    private RelativeLayout mContainer;
    private RelativeLayout mZoomYrl, mZoomXrl;
    private TextView tv_zoom_y_out, tv_zoom_y_in, tv_zoom_x_out, tv_zoom_x_in;

    /**
     * Set by SetAllowChangeXGrid; while true, the container's touch listener is a
     * DiagnoseGraphTouchUtil bound to the active renderer.
     */
    private boolean isAllowChangeXGrid = false;

    private CustomLegendView legendView;//自定义legendview

    /**
     * Looked up in the container by the constructor, so the container must already hold a child
     * with id fl_legendView; it is shown for combined charts and hidden by updateDataStream for a
     * single stream.
     */
    private FrameLayout fl_legendView;
    /**
     * Becomes true only inside SetMaxMin and goes back to false in hide; while true, line values
     * are clamped against each other and updateData checks new samples for alarms.
     */
    private boolean isSetMaxMin = false;
    private boolean haveStandValue = false;
    private boolean mIsRemoteUserFlag = false;

    /**
     * Holds the caller's list by reference, so later edits by the caller affect the next update.
     * Depending on the last flag of updateDataStream, its entries are used either as indexes into
     * the stream list or as sn values matched against each stream's first bean; while it is
     * non-empty, text samples are plotted only if isbGrapValidDataFor94Type returns true.
     */
    private ArrayList<Integer> arrCurrChoiceSNFor94 = new ArrayList<Integer>();

    public void setArrCurrChoiceSNFor94(ArrayList<Integer> arrCurrChoiceSNFor94) {
        this.arrCurrChoiceSNFor94 = arrCurrChoiceSNFor94;
    }

    /**
     * Kept so that onConfigurationChanged can rebuild the views with the same touch setting as the
     * last build.
     */
    private boolean bIsAllowChangeXGrid;
    private boolean bSHowMsg = false;

    public void setShowMsg(boolean bSHowMsg) {
        this.bSHowMsg = bSHowMsg;
    }

    /**
     * Shows the zoom toast at most once; setShowMsg(false) re-arms it.
     */
    private void showMsgForZooom() {
        if (!bSHowMsg) {
            ToastUtils.showShort(R.string.diag_tv_datastream_support_zoom);
            bSHowMsg = true;
        }
    }

    /**
     * With true, installs a new DiagnoseGraphTouchUtil on the container with a minimum move
     * distance of 10 and this object as listener; with false, nothing is touched, so a listener
     * installed earlier stays on the container.
     */
    private void SetAllowChangeXGrid(boolean bIsAllowChangeXGrid, DefaultRenderer renderer) {
        isAllowChangeXGrid = bIsAllowChangeXGrid;
        if (isAllowChangeXGrid) {
            DiagnoseGraphTouchUtil diagnoseGraphTouchUtil = new DiagnoseGraphTouchUtil();
            diagnoseGraphTouchUtil.setDefaultRenderer(renderer);
            diagnoseGraphTouchUtil.setLestMoveDis(10);
            diagnoseGraphTouchUtil.setOnDiagnoseGraphTouchUtilListener(this);
            mContainer.setOnTouchListener(diagnoseGraphTouchUtil);
        }
    }

    /**
     * Line identifiers shared with ReferenceLineLayer: 1 marks the max line and 2 the min line,
     * both when values are set and when cursor callbacks arrive.
     */
    private final int mNoMaxLine = 1;
    private final int mNoMinLine = 2;
    /**
     * Current reference values after rounding through mRefLineLayer.mDF; checkNumber treats
     * anything outside [mMinLineValue, mMaxLineValue] as an alarm.
     */
    private double mMaxLineValue = 0;
    private double mMinLineValue = 0;
    /**
     * The Y range seen at the last reference-line placement; updateData re-runs SetMaxMin when
     * autoscaling moves the renderer's range away from these values.
     */
    private double mLatestRendererYMin;
    private double mLatestRendererYMax;
    /**
     * Always at least 1, because resetDataToShow maps a count of 0 to 1; it selects between single
     * and combined mode and sizes the combined renderer and dataset.
     */
    private int mStreamCount;
    private XYSeries mXYSeries;
    private MediaPlayer mMediaPlayer;
    private Context mContext;
    private TimerTask timerTask;
    private Timer mTimer;

    /**
     * Time value from the last updateData call; it positions the plotted window on the X axis.
     */
    private long mTimes;
    private ChartWrapper mChartWrapper;
    private SlideGaugeLayout mRefLineGaugeLayout;
    private ReferenceLineLayer mRefLineLayer;
    /**
     * Margins in renderer order top, left, bottom, right. The constructor converts only the first
     * entry from dp to pixels, and entries 1 and 3 also become the gauge layout's left and right
     * padding so that its reference lines line up with the plot area.
     */
    private int[] mGraphMargin = {30, 60, 20, 60};
    private SingleLargeGraph.OnSingleLargeGraphVisibleChangeListener mVisibleListener;

    /**
     * Used when there are five or more streams: the first four Y axes go on the left and the rest
     * on the right. Its eight entries cap the stream count at eight.
     */
    private static Paint.Align[] yAxisAlignTable8 = {
            Paint.Align.LEFT,         //  1
            Paint.Align.LEFT,        //  2
            Paint.Align.LEFT,        //  3
            Paint.Align.LEFT,        //  4
            Paint.Align.RIGHT,        //  5
            Paint.Align.RIGHT,         //  6
            Paint.Align.RIGHT,        //  7
            Paint.Align.RIGHT         //  8
    };

    /**
     * Used below five streams: streams 1 and 2 get left axes, streams 3 and 4 right axes.
     */
    private static Paint.Align[] yAxisAlignTable = {
            Paint.Align.LEFT,         //  1
            Paint.Align.LEFT,        //  2
            Paint.Align.RIGHT,        //  3
            Paint.Align.RIGHT,         //  4
            Paint.Align.LEFT,        //  5
            Paint.Align.LEFT,         //  6
            Paint.Align.RIGHT,        //  7
            Paint.Align.RIGHT         //  8
    };

    /**
     * Label sides alternate right, left for every stream count, so neighbouring axes on the same
     * side put their labels on opposite sides of the axis line.
     */
    private static Paint.Align[] yLabelsAlignTable = {
            Paint.Align.RIGHT,         //  1
            Paint.Align.LEFT,        //  2
            Paint.Align.RIGHT,        //  3
            Paint.Align.LEFT,         //  4
            Paint.Align.RIGHT,        //  5
            Paint.Align.LEFT,         //  6
            Paint.Align.RIGHT,        //  7
            Paint.Align.LEFT         //  8
    };

    /**
     * mRenderer and mDataSet are built only in combined mode, and mDSRenderer only in single mode;
     * methods that belong to one mode assume its objects exist.
     */
    private XYMultipleSeriesRenderer mRenderer;
    private XYMultipleSeriesDataset mDataSet;
    private DataStreamSeriesRenderer mDSRenderer;

    private boolean needCheckSampleDS = false;
    private ArrayList<BasicSampleDataStreamBean> dataSampleStreamList = null;


    /**
     * Bound to the looper of the constructing thread. Message 0 invalidates the chart and reposts
     * itself after 100 ms, which gives a redraw loop. Every sendEmptyMessage(0) starts another
     * such chain, and hide's removeMessages(0) ends all of them at once.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (mGraphicalView != null){
                        mGraphicalView.invalidate();
                    }
                    mHandler.sendEmptyMessageDelayed(0, 100);
                    break;

                default:
                    super.handleMessage(msg);
            }
        }
    };

    /**
     * At most two fraction digits, so 3.14159 formats as "3.14" and 2.0 as "2".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");


    /**
     * Stores the sample list by reference; updateData and resetTitleAndUnit use it to look up the
     * newest bean's id and judge its value against the sample's limits.
     */
    public void setSampleMakeAndData(boolean needCheckSampleDS, ArrayList<BasicSampleDataStreamBean> dataSampleStreamList) {
        this.needCheckSampleDS = needCheckSampleDS;
        refreshStandValueTitle(needCheckSampleDS);
        this.dataSampleStreamList = dataSampleStreamList;
    }

    private void refreshStandValueTitle(boolean needCheckSampleDS) {
    }

    /**
     * Linear search that returns the first sample whose id equals the given one, or null when the
     * list is null, empty, or has no match.
     */
    private BasicSampleDataStreamBean getSampleDSByID(String id) {
        if (dataSampleStreamList == null || dataSampleStreamList.size() == 0) {
            return null;
        }

        for (int i = 0; i < dataSampleStreamList.size(); i++) {
            if (dataSampleStreamList.get(i).getId().equals(id)) {
                return dataSampleStreamList.get(i);
            }
        }
        return null;
    }

    public void setHaveStandValue(boolean haveStandValue) {

        this.haveStandValue = haveStandValue;
    }

    /**
     * Fixes the decimal separator to '.' and turns grouping off, so 1234.5 always formats as
     * "1234.5" whatever the device locale is.
     */
    private void iniDecemalFormat() {
        decimalFormat.setGroupingUsed(false);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
    }

    public void setOnGraphVisibleChangedListener(SingleLargeGraph.OnSingleLargeGraphVisibleChangeListener listener) {
        mVisibleListener = listener;
    }

    /**
     * Keeps the container and context. No chart exists yet, so resetDataToShow or
     * initGridGraphView must run before any update, show or SetMaxMin call.
     */
    public CustomCombinedGrapPage(Context c, RelativeLayout container, boolean isRemoteUserFlag) {
        mContext = c;
        mGraphMargin[0] = SizeUtils.dp2px(30);
        mContainer = container;
        mIsRemoteUserFlag = isRemoteUserFlag;
        fl_legendView = mContainer.findViewById(R.id.fl_legendView);
        iniDecemalFormat();
    }

    /**
     * Clears the container, then builds single mode when the count is 0 or 1 and combined mode
     * otherwise. For example, a count of 3 yields a combined chart with three series and three
     * legend entries.
     */
    public void resetDataToShow(int streamCount, boolean bIsAllowChangeXGrid) {
        mContainer.removeAllViews();
        this.bIsAllowChangeXGrid = bIsAllowChangeXGrid;
        if (streamCount == 0) {
            mStreamCount = 1;
        } else {
            mStreamCount = streamCount;
        }
        if (mStreamCount == 1) {
            initSingleGraphView(bIsAllowChangeXGrid);
        } else {
            LogUtil.e("Forgone:mRefLineLayer is null?" + (mRefLineLayer == null));
            initCombinedGraphView(bIsAllowChangeXGrid);
        }
    }

    /**
     * Builds the single-stream chart much like initSingleGraphView, but it also empties the
     * container, forces the count to 1, tilts X labels by 30 degrees, and creates the MediaPlayer
     * that playSounds needs, so alarms can sound only after this path has run.
     */
    public void initGridGraphView(boolean bIsAllowChangeXGrid) {
        mContainer.removeAllViews();
        this.bIsAllowChangeXGrid = bIsAllowChangeXGrid;
        mStreamCount = 1;
        mDSRenderer = new DataStreamSeriesRenderer();
        mXYSeries = new XYSeries("");

        timerTask = new TimerTask() {
            @Override
            public void run() {
                mGraphicalView.repaint();
            }
        };
        initDataStreamSeriesRenderer(30);

        mChart = new DataStreamChart(mDSRenderer, mXYSeries);
        mGraphicalView = new DataStreamGraphicalView(mContext, mChart);
        mChartWrapper = new ChartWrapper(mGraphicalView, mDSRenderer);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // Places the graph below the title layout; the gauge reuses the same params so that it
        // lies exactly over the graph.
        params.addRule(RelativeLayout.BELOW, R.id.ll_text_lis_title_layout);
        mContainer.addView(mGraphicalView, params);
        // Inflated without a parent and added above the graph, so its reference lines overlay the
        // plot; the padding aligns them with the plot's left and right margins.
        mRefLineGaugeLayout = (SlideGaugeLayout) LayoutInflater.from(mContext).inflate(R.layout.diag_layout_reference_line, null);
        mRefLineGaugeLayout.setPadding(mGraphMargin[1], 0, mGraphMargin[3], 0);
        mContainer.addView(mRefLineGaugeLayout, params);

        // The gauge measures positions through the chart wrapper. The lines start hidden, and
        // drags come back through OnLineLayerCursorChanged.
        mRefLineGaugeLayout.setMeasureSubject(mChartWrapper);
        mRefLineLayer = new ReferenceLineLayer(mRefLineGaugeLayout, mContext);
        mRefLineLayer.resetReferenceLine(false);
        mRefLineLayer.setOnLineLayerCursorChangeListener(this);
        mMediaPlayer = MediaPlayer.create(mContext, R.raw.waring);
        SetAllowChangeXGrid(bIsAllowChangeXGrid, mDSRenderer);
    }

    /**
     * Single-stream build without clearing the container, which resetDataToShow has already done.
     * X labels stay horizontal and no MediaPlayer is created here.
     */
    public void initSingleGraphView(boolean bIsAllowChangeXGrid) {
        mDSRenderer = new DataStreamSeriesRenderer();
        mXYSeries = new XYSeries("");

        timerTask = new TimerTask() {
            @Override
            public void run() {
                mGraphicalView.repaint();
            }
        };
        initDataStreamSeriesRenderer(0);

        mChart = new DataStreamChart(mDSRenderer, mXYSeries);
        mGraphicalView = new DataStreamGraphicalView(mContext, mChart);
        mChartWrapper = new ChartWrapper(mGraphicalView, mDSRenderer);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        params.addRule(RelativeLayout.BELOW, R.id.ll_text_lis_title_layout);
        mContainer.addView(mGraphicalView, params);
        mRefLineGaugeLayout = (SlideGaugeLayout) LayoutInflater.from(mContext).inflate(R.layout.diag_layout_reference_line, null);
        mRefLineGaugeLayout.setPadding(mGraphMargin[1], 0, mGraphMargin[3], 0);
        mContainer.addView(mRefLineGaugeLayout, params);

        mRefLineGaugeLayout.setMeasureSubject(mChartWrapper);
        mRefLineLayer = new ReferenceLineLayer(mRefLineGaugeLayout, mContext);
        mRefLineLayer.resetReferenceLine(false);
        mRefLineLayer.setOnLineLayerCursorChangeListener(this);

        SetAllowChangeXGrid(bIsAllowChangeXGrid, mDSRenderer);
    }

    /**
     * Combined build: one renderer and dataset sized by mStreamCount, with the legend docked at
     * the bottom and the graph laid out above it with 5 dp side margins.
     */
    private void initCombinedGraphView(boolean bIsAllowChangeXGrid) {
        mRenderer = new XYMultipleSeriesRenderer(mStreamCount);
        mRenderer.setShowLegend(false);
        mDataSet = new XYMultipleSeriesDataset();
        mChart = new CombineDataStreamChart(mRenderer, mDataSet);
        fl_legendView.setVisibility(View.VISIBLE);
        mGraphicalView = new DataStreamGraphicalView(mContext, mChart);
        mTimer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                mGraphicalView.repaint();
            }
        };
        // initRenderer adds one series renderer per stream and initSeries adds one series per
        // stream, so the renderer index i and the dataset index i refer to the same stream.
        initRenderer(mRenderer);
        initSeries();

        RelativeLayout.LayoutParams legendViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        legendViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        legendView = new CustomLegendView(mContext, mStreamCount);
        mContainer.addView(legendView, legendViewParams);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params1.addRule(RelativeLayout.ABOVE, legendView.getId());
        params1.setMarginStart(ConvertUtils.dp2px(5));
        params1.setMarginEnd(ConvertUtils.dp2px(5));

        mContainer.addView(mGraphicalView, params1);

        SetAllowChangeXGrid(bIsAllowChangeXGrid, mRenderer);
    }

    public boolean isShowing() {
        return mContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Configures the combined renderer. Side margins widen to make room for extra Y axes: 4
     * streams give {20, 70, 5, 70}, 6 give {20, 210, 5, 70}, and 7 or more give {20, 210, 5, 210}.
     */
    private void initRenderer(XYMultipleSeriesRenderer renderer) {
        renderer.setAntialiasing(true);
        renderer.setBackgroundColor(Color.TRANSPARENT);
        renderer.setApplyBackgroundColor(true);
        float size;
        size = 14;
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, mContext.getResources().getDisplayMetrics());

        // The legend value text is 15 pixels larger than the legend text, which itself is 14 sp
        // converted to pixels.
        renderer.setLegendTextSize(size);
        renderer.setLegendValueTextSize(size + 15);

        renderer.setAxisTitleTextSize(16);
        renderer.setChartTitleTextSize(16);
        renderer.setLabelsTextSize(16);
        // set margins
        int lMargin = 70;
        int rMargin = 70;

        if (mStreamCount >= 5 && mStreamCount <= 6) {

            lMargin = 210;
        }

        if (mStreamCount > 6) {

            lMargin = 210;
            rMargin = 210;
        }

        renderer.setMargins(new int[]{20, lMargin, 5, rMargin});

        renderer.setmLegendMarginTop(20);
        renderer.setDynamicShowOverrideText(true);

        renderer.setXAxisColor(Color.argb(mContext.getResources().getInteger(R.integer.combined_graph_Xaxes_alpha),
                mContext.getResources().getInteger(R.integer.combined_graph_Xaxes_red),
                mContext.getResources().getInteger(R.integer.combined_graph_Xaxes_green),
                mContext.getResources().getInteger(R.integer.combined_graph_Xaxes_blue)));
        renderer.setAxesColor(Color.BLACK);
        renderer.setYAxisColor(Color.BLACK);
        renderer.setLabelsColor(Color.BLACK);


        renderer.setXLabelsColor(Color.argb(mContext.getResources().getInteger(R.integer.combined_graph_XLables_alpha),
                mContext.getResources().getInteger(R.integer.combined_graph_XLables_red),
                mContext.getResources().getInteger(R.integer.combined_graph_XLables_green),
                mContext.getResources().getInteger(R.integer.combined_graph_XLables_blue)));

        renderer.setGridColor(Color.argb(mContext.getResources().getInteger(R.integer.combined_graph_grid_alpha),
                mContext.getResources().getInteger(R.integer.combined_graph_grid_red),
                mContext.getResources().getInteger(R.integer.combined_graph_grid_green),
                mContext.getResources().getInteger(R.integer.combined_graph_grid_blue)));

        if (GraphConfiguration.isDataStreamFor94) {

            // Goes through the field rather than the parameter; the two are the same object
            // because the only call passes mRenderer.
            mRenderer.setXLabelsShowSec(true);
            renderer.setXLabels(12);

        } else {
            renderer.setXLabels(18);
        }
        renderer.setYLabels(6);
        renderer.setYInnerLabels(5);
        renderer.setYLabelsPadding(2f);

        renderer.setXLabelsAngle(30f);

        renderer.setShowTickMarks(false);
        renderer.setShowGrid(true);

        // Y starts at 0 to 6 until the first update rescales it. The X span and the grid range
        // both equal the max FPS number, and the grid range sets how many samples resetData keeps.
        renderer.setYAxisMin(0);
        renderer.setYAxisMax(6);

        renderer.setXAxisMin(0);

        renderer.setXAxisMax(GraphConfiguration.getMaxGraphFPSNum());

        renderer.setXGridRange(GraphConfiguration.getMaxGraphFPSNum());

        // Y labels use no grouping separators, and X labels are rounded to whole numbers.
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        NumberFormat snFormat = NumberFormat.getInstance();
        snFormat.setMaximumFractionDigits(0);
        renderer.setXLabelFormat(snFormat);
        renderer.setShowUnit(false);
        // Each stream gets its palette colour for both line and Y labels, and its own axis and
        // label alignment from the tables by index.
        for (int i = 0; i < mStreamCount; i++) {
            int color = GraphConfiguration.getPaintColor(i);

            XYSeriesRenderer r = new XYSeriesRenderer();
            r.setColor(color);
            r.setLineWidth(4);
            renderer.setYLabelFormat(format, i);
            renderer.setYLabelsColor(i, color);

            if (mStreamCount < 5) {
                renderer.setYAxisAlign(yAxisAlignTable[i], i);

            } else {
                renderer.setYAxisAlign(yAxisAlignTable8[i], i);
            }

            renderer.setYLabelsAlign(yLabelsAlignTable[i], i);
            renderer.addSeriesRenderer(r);
        }
    }


    /**
     * Adds one empty series per stream, then repaints from a background thread 100 ms later so the
     * empty chart is drawn once before any data arrives.
     */
    private void initSeries() {

        for (int i = 0; i < mStreamCount; i++) {
            XYSeries series = new XYSeries("");
            series.setComBineSplitTitleValue(true);
            mDataSet.addSeries(series);
        }

        new Thread() {

            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mGraphicalView.repaint();
            }
        }.start();
    }

    /**
     * Maps a stream sn to the sub-item indexes to plot from it. Iteration follows HashMap order,
     * which does not follow insertion order, so series numbering follows that iteration.
     */
    private HashMap<Integer, ArrayList<Integer>> mapChoiceDSsn2SubItem = new HashMap<Integer, ArrayList<Integer>>();

    public void setChoiceDSsn2SubItemForType94Sub(HashMap<Integer, ArrayList<Integer>> mapChoiceDSsn2SubItem) {
        this.mapChoiceDSsn2SubItem = mapChoiceDSsn2SubItem;
    }

    /**
     * Assigns one series per selected sub-item. For each map key it finds the stream whose first
     * bean has that sn, then fills consecutive series. For example, the map {3: [0, 2]} fills
     * series 0 with sub-item 0's history and series 1 with sub-item 2's. The total number of
     * selected sub-items must not exceed the series count.
     */
    private void setDataForSubItemDS(List<ArrayList<BasicDataStreamBean>> streamBeans, long time, SerializableMap mSerializableMap) {
        int index = 0;
        List<ArrayList<BasicDataStreamBean>> dataStream = new ArrayList<>();
        for (Map.Entry<Integer, ArrayList<Integer>> entry : mapChoiceDSsn2SubItem.entrySet()) {
            int srcdatastreamsn = entry.getKey();

            for (ArrayList<BasicDataStreamBean> streamBean : streamBeans) {

                // A stream whose first sn does not match the current key is skipped. Empty lists
                // are skipped as well.
                if (streamBean.isEmpty() || streamBean.get(0).getSn() != srcdatastreamsn) {
                    if (streamBean.isEmpty()) {
                        continue;
                    }
                    // Only for the log line: isSuccess is true when the sn differs from the key.
                    boolean isSuccess = false;
                    if (streamBean.get(0).getSn() != srcdatastreamsn) {
                        isSuccess = true;
                    }

                    LogUtil.d("Forgone", "isSuccess=" + isSuccess + "sn:" + streamBean.get(0).getSn() + "-key:" + entry.getKey());
                    continue;
                }

                for (Integer idx : entry.getValue()) {

                    XYSeries series = mDataSet.getSeriesAt(index);

                    ArrayList<BasicDataStreamBean> value = new ArrayList<>();

                    // Only the first bean's type is checked, and then every bean is cast, so a
                    // list must not mix plain beans with sub-item beans.
                    if (streamBean.get(0) instanceof BasicDataStreamWithSubItemBean) {

                        for (BasicDataStreamBean item : streamBean) {

                            BasicDataStreamWithSubItemBean temp = (BasicDataStreamWithSubItemBean) item;
                            value.add(((BasicDataStreamBean) temp.getArrSubItemDataStream().get(idx)));

                        }
                    } else {
                        value = streamBean;
                    }
                    dataStream.add(value);

                    // The newest sample drives the title, the current value and the unit.
                    BasicDataStreamBean streamBean1 = value.get(value.size() - 1);
                    resetTitleAndUnit(mRenderer, series, index, streamBean1, mSerializableMap);
                    // Text labels are rebuilt on every update, so stale text-to-Y mappings from
                    // the previous round are dropped.
                    if (mRenderer.getYLabelMap(index).size() != 0) {
                        mRenderer.getYLabelMap(index).clear();
                    }

                    // An empty unit marks a text-valued stream, whose values are mapped to Y
                    // positions through the label map instead of being plotted as numbers.
                    if (streamBean1.getUnit().isEmpty()) {
                        resetTextData(mRenderer.getYLabelMap(index), series, time, value);

                        DataStreamUpdatingUtils.resetTextDataStreamAxis(mRenderer, series, time, index);
                    } else {
                        resetData(series, time, value);
                        DataStreamUpdatingUtils.resetAxis(mRenderer, series, time, index);
                    }
                    index++;

                }
            }
        }
        // The legend receives the histories in series order, which keeps its colours matched to
        // the lines.
        legendView.setData(time, dataStream);
    }

    public DataStreamGraphicalView getGraphView() {
        return mGraphicalView;
    }

    /**
     * Synchronized with unload. It ignores a call whose stream list is null or shorter than
     * mStreamCount, routes one stream to updateData, and in combined mode picks streams by
     * position, by choice index, or through the sub-item map when the last flag is set.
     */
    public synchronized void updateDataStream(List<ArrayList<BasicDataStreamBean>> streamBeans, long time, SerializableMap mSerializableMap, boolean dataStreamForHondaNewAdd) {
        // confirm the count of streams
        if (streamBeans == null || streamBeans.size() < mStreamCount) {
            return;
        }

        MeasureConversion.convertMeasure(0, null);

        if (mStreamCount == 1) {
            fl_legendView.setVisibility(View.GONE);
            // With choice [7]: when the flag is false, list 7 is plotted; when it is true, the
            // first list whose first bean has sn 7 is plotted, and if none matches nothing is
            // updated in this round.
            if (arrCurrChoiceSNFor94 != null && arrCurrChoiceSNFor94.size() == 1) {
                if (dataStreamForHondaNewAdd) {
                    for (ArrayList<BasicDataStreamBean> streamBean : streamBeans) {

                        if (streamBean.size() != 0 && streamBean.get(0).getSn() == arrCurrChoiceSNFor94.get(0)) {

                            updateData(streamBean, time, mSerializableMap);

                            break;
                        }
                    }
                } else {
                    updateData(streamBeans.get(arrCurrChoiceSNFor94.get(0)), time, mSerializableMap);
                }
            } else {
                updateData(streamBeans.get(0), time, mSerializableMap);
            }
        } else {
            if (!dataStreamForHondaNewAdd) {

                List<ArrayList<BasicDataStreamBean>> dataStream = new ArrayList<>();

                for (int i = 0; i < mStreamCount; i++) {
                    XYSeries series = mDataSet.getSeriesAt(i);

                    ArrayList<BasicDataStreamBean> data;

                    // The choice list is used only when its length equals the stream count;
                    // otherwise streams are taken in list order.
                    if (arrCurrChoiceSNFor94 != null && arrCurrChoiceSNFor94.size() == mStreamCount) {
                        data = streamBeans.get(arrCurrChoiceSNFor94.get(i));
                    } else {
                        data = streamBeans.get(i);
                    }

                    // Stops at the first missing or empty list, so the later series keep their
                    // previous data and the legend gets fewer entries.
                    if (data == null || data.isEmpty()) {
                        break;
                    }

                    dataStream.add(data);

                    BasicDataStreamBean streamBean = data.get(data.size() - 1);
                    resetTitleAndUnit(mRenderer, series, i, streamBean, mSerializableMap);
                    if (mRenderer.getYLabelMap(i).size() != 0) {
                        mRenderer.getYLabelMap(i).clear();
                    }

                    if (streamBean.getUnit().isEmpty()) {
                        resetTextData(mRenderer.getYLabelMap(i), series, time, data);

                        DataStreamUpdatingUtils.resetTextDataStreamAxis(mRenderer, series, time, i);
                    } else {
                        resetData(series, time, data);
                        DataStreamUpdatingUtils.resetAxis(mRenderer, series, time, i);
                    }
                }

                if (legendView != null) {
                    legendView.setData(time, dataStream);
                }
            } else {
                setDataForSubItemDS(streamBeans, time, mSerializableMap);
            }

        }

        if (mGraphicalView != null) {
            mGraphicalView.repaint();
        }
    }

    private void setAllTVFontColor(int color_title, int color_value, int color_unit, boolean isShow) {

    }

    /**
     * The first matching sample seeds the reference lines with its limits. A value outside [least,
     * maximal] picks the red value colour; for example, with limits 20 and 100 the value 105 is
     * beyond them.
     */
    private void showTitleHasMatchSampleDS(BasicDataStreamBean dataStreamBean, double maximalValue, double leastValue) {
        if (!isSetMaxMin) {
            SetMaxMin(maximalValue, leastValue);
        }

        boolean isBeyondSampleDS = false;
        double dataValue = dataStreamBean.getDbValue();

        if ((maximalValue < dataValue) || (leastValue > dataValue)) {
            isBeyondSampleDS = true;
        }

        int color_txt = Color.rgb(49, 49, 49);

        if (isBeyondSampleDS) {
            setAllTVFontColor(color_txt, Color.rgb(231, 57, 56), color_txt, false);
        } else {
            setAllTVFontColor(color_txt, mContext.getResources().getColor(R.color.datastream_show_value), color_txt, false);
        }
    }

    /**
     * A value status of "1", compared case-insensitively, picks the red value colour; anything
     * else, including null, picks the normal colour.
     */
    private void showTitle(BasicDataStreamBean dataStreamBean) {

        String valueStatus = dataStreamBean.getValuestatus();

        int color_txt = Color.rgb(49, 49, 49);

        if ((valueStatus != null) && (valueStatus.compareToIgnoreCase("1") == 0)) {

            setAllTVFontColor(color_txt, Color.rgb(231, 57, 56), color_txt, false);
        } else {

            setAllTVFontColor(color_txt, mContext.getResources().getColor(R.color.datastream_show_value), color_txt, false);
        }
    }

    /**
     * Keeps the newest window of samples and places it so that its right end sits at time - 1 when
     * time exceeds the grid. With grid 100, time 250 and 180 samples, minIdx is 80 and xMin is
     * 150, so sample 80 lands at x 150 and sample 179 at x 249. NaN values are plotted as 0.
     */
    private void resetData(XYSeries series, double time, List<BasicDataStreamBean> datas) {
        series.clear();

        int maxGrid = mRenderer.getXGridRange();
        int xMin = (int) ((time > maxGrid) ? (time - maxGrid) : 0);
        int maxIdx = datas.size();
        int minIdx = 0;

        if (maxIdx > maxGrid) {
            minIdx = maxIdx - maxGrid;
        }
        for (int i = minIdx; i < maxIdx; i++) {
            if (datas.get(i).getDbValue().isNaN()) {
                series.add(xMin + (i - minIdx), 0);
            } else {
                series.add(xMin + (i - minIdx), datas.get(i).getDbValue());
            }

        }
    }

    /**
     * Same window as resetData, but text values go through addTextDataItem, which records Y
     * positions in textLis. When a choice list is set, samples not flagged valid are skipped,
     * which leaves gaps on the X axis.
     */
    private void resetTextData(Map<String, Integer> textLis, XYSeries series, double time, List<BasicDataStreamBean> datas) {
        int maxGrid = mRenderer.getXGridRange();

        series.clear();

        boolean needRecordMap = (time > maxGrid);
        int maxIdx = datas.size();
        int minIdx = 0;
        int xMin = (int) (needRecordMap ? (time - maxGrid) : 0);

        if (maxIdx > maxGrid) {
            minIdx = maxIdx - maxGrid;
        }
        for (int i = minIdx; i < maxIdx; i++) {

            if (arrCurrChoiceSNFor94 == null || arrCurrChoiceSNFor94.size() == 0 ||
                    datas.get(i).isbGrapValidDataFor94Type()) {

                DataStreamUpdatingUtils.addTextDataItem(series, textLis, xMin + (i - minIdx), datas.get(i).getValue());
            }
        }

    }

    /**
     * The series title becomes the translated title, if the map has a non-empty entry for it,
     * followed by a space. The current value becomes the value plus "(unit)" when the unit is not
     * blank, so "12.5" with "V" gives "12.5(V)". The unit also becomes this stream's Y title.
     */
    private void resetTitleAndUnit(XYMultipleSeriesRenderer renderer, XYSeries series, int index, BasicDataStreamBean dataStreamBean, SerializableMap mSerializableMap) {
        // title
        String title = dataStreamBean.getTitle();

        if (mSerializableMap != null && mSerializableMap.getMap() != null) {
            title = TextUtils.isEmpty((CharSequence) mSerializableMap.getMap().get(dataStreamBean.getTitle())) ? dataStreamBean.getTitle() : (String) mSerializableMap.getMap().get(dataStreamBean.getTitle());
        }

        String value = dataStreamBean.getValue();

        // unit
        String unit = dataStreamBean.getUnit();
        if (TextUtils.isEmpty(unit)) {
            unit = "";
        }

        StringBuilder showTitle = new StringBuilder();

        // render title and value
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        showTitle.append(title.trim().replace("\n", " ")).append(" ");

        // For a single stream, the text colour comes from the sample limits when a sample matches
        // the bean id, and otherwise from the value status when standard values are enabled.
        if (mStreamCount == 1) {

            if (needCheckSampleDS && !TextUtils.isEmpty(dataStreamBean.getId()) && getSampleDSByID(dataStreamBean.getId()) != null) {

                double maximalValue = getSampleDSByID(dataStreamBean.getId()).getDbMaximalValue();

                double leastValue = getSampleDSByID(dataStreamBean.getId()).getDbLeastValue();

                showTitleHasMatchSampleDS(dataStreamBean, maximalValue, getSampleDSByID(dataStreamBean.getId()).getDbLeastValue());

            } else if (haveStandValue) {

                showTitle(dataStreamBean);
            }

            // The legend frame is hidden here, but the next statement runs for every stream count
            // and makes it visible again.
            if (fl_legendView.getVisibility() == View.VISIBLE) {
                fl_legendView.setVisibility(View.GONE);
            }
        }

        fl_legendView.setVisibility(View.VISIBLE);

        series.setTitle(showTitle.toString());
        // The builder is reused for the value text.
        showTitle.delete(0, showTitle.length());

        showTitle.append(value.replace("\n", " "));

        if (!TextUtils.isEmpty(unit.trim())) {
            showTitle.append("(").append(unit).append(")");
        }
        series.setCurrentValue(showTitle.toString());
// y轴显示的

        renderer.setYTitle(unit, index);
    }

    /**
     * Synchronized with updateDataStream, so series are not cleared in the middle of a combined
     * update. It empties every series, repaints, cancels the timer task and stops the chart's
     * refresh timer.
     */
    private synchronized void unload() {
        if (mDataSet != null) {
            for (int i = 0; i < mDataSet.getSeriesCount(); i++) {

                mDataSet.getSeriesAt(i).clear();
            }
        }
        if (mGraphicalView != null) {
            mGraphicalView.repaint();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (mChart != null) {
            mChart.stopRefreshTimer();
        }
    }

    /**
     * Stops the redraw loop, clears chart data and shared colour and utility state, hides the
     * reference lines and clears isSetMaxMin, so the next matching sample re-seeds the lines. The
     * container's visibility is left unchanged.
     */
    public void hide() {
        DataStreamUpdatingUtils.resetUtilsValue();
        GraphConfiguration.clearmapColor2CustomCombined();
        mHandler.removeMessages(0);
        unload();
        if (mRefLineLayer != null) {
            mRefLineLayer.resetReferenceLine(false);
        }
        isSetMaxMin = false;
    }

    /**
     * Makes the container visible and restarts the redraw loop together with the chart timer.
     */
    public void show() {
        mContainer.setVisibility(View.VISIBLE);
        refreshChart();
    }

    /**
     * Requires mChart, so one of the build methods must have run first.
     */
    public void refreshChart() {
        mHandler.sendEmptyMessage(0);
        mChart.startTimer();
    }

    /**
     * Rebuilds all views with the last count and touch setting. The new reference-line layer
     * starts hidden while isSetMaxMin keeps its value.
     */
    public void onConfigurationChanged(Configuration configuration) {
        resetDataToShow(mStreamCount, bIsAllowChangeXGrid);
    }

    public boolean IsSettingMaxMin() {
        return isSetMaxMin;
    }

    public double getMaxLineValue() {
        return mMaxLineValue;
    }

    public double getMinLineValue() {
        return mMinLineValue;
    }

    /**
     * Needs mRefLineLayer and mChartWrapper, which exist only after a single-stream build. Both
     * values are set without comparison, so a new pair replaces the old one without being clamped
     * against stale values. The flag is set afterwards, and a redraw chain is started.
     */
    public void SetMaxMin(double maxValue, double minValue) {
        mRefLineLayer.resetReferenceLine(true);
        setMaxLineValue(maxValue, true, false);
        setMinLineValue(minValue, true, false);
        mRefLineLayer.SetMaxMin(mChartWrapper, maxValue, minValue);
        isSetMaxMin = true;
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Rounds through mDF and parses the result back. When comparing, a max that is not above the
     * current min is raised to it; for example, with min 20 a drag to 15 yields 20.
     */
    private void setMaxLineValue(double value, boolean needUpdate, boolean needCompare) {

        double finalMaxValue = Double.parseDouble(mRefLineLayer.mDF.format(value));

        if (isSetMaxMin && needCompare) {

            if (!(finalMaxValue > mMinLineValue)) {

                finalMaxValue = mMinLineValue;
            }
        }

        mMaxLineValue = finalMaxValue;

        if (needUpdate) {

            mRefLineLayer.checkValueCanShow(mChartWrapper, mNoMaxLine, finalMaxValue);
            mRefLineLayer.setReferenceLineValue(mChartWrapper, finalMaxValue, mNoMaxLine, true);
        }
    }

    /**
     * Mirror of setMaxLineValue: when comparing, a min that is not below the current max is
     * lowered to that max.
     */
    private void setMinLineValue(double value, boolean needUpdate, boolean needCompare) {

        double finalMinValue = Double.parseDouble(mRefLineLayer.mDF.format(value));

        if (isSetMaxMin && needCompare) {

            if (!(finalMinValue < mMaxLineValue)) {

                finalMinValue = mMaxLineValue;
            }
        }

        mMinLineValue = finalMinValue;

        if (needUpdate) {
            mRefLineLayer.checkValueCanShow(mChartWrapper, mNoMinLine, finalMinValue);
            mRefLineLayer.setReferenceLineValue(mChartWrapper, finalMinValue, mNoMinLine, true);
        }
    }

    @Override
    public void onACTION_DOWNListener(View view, boolean ZoomTye) {

    }

    /**
     * Single-stream renderer setup; XAngle is 0 for the single build and 30 for the grid build. Y
     * starts at 0 to 1500, and that range is recorded as the baseline for the check in updateData.
     */
    private void initDataStreamSeriesRenderer(int XAngle) {
        {
            mDSRenderer.setBackgroundColor(Color.WHITE);
            mDSRenderer.setApplyBackgroundColor(true);
            // set text size
            mDSRenderer.setAxisTitleTextSize(16);
            mDSRenderer.setChartTitleTextSize(16);
            mDSRenderer.setLabelsTextSize(16);
            mDSRenderer.setLegendTextSize(15);
            mDSRenderer.setLegendValueTextSize(20);
            // set point size
            mDSRenderer.setPointSize(5);
            // set margins
            mDSRenderer.setMargins(mGraphMargin);
            mDSRenderer.setShowLabels(true);

            mDSRenderer.setDynamicShowOverrideText(true);
            // set color

            mDSRenderer.setAxesColor(Color.argb(mContext.getResources().getInteger(R.integer.graph_axes_alpha),
                    mContext.getResources().getInteger(R.integer.graph_axes_red),
                    mContext.getResources().getInteger(R.integer.graph_axes_green),
                    mContext.getResources().getInteger(R.integer.graph_axes_blue)));
            mDSRenderer.setGridColor(Color.argb(mContext.getResources().getInteger(R.integer.graph_grid_alpha),
                    mContext.getResources().getInteger(R.integer.graph_grid_red),
                    mContext.getResources().getInteger(R.integer.graph_grid_green),
                    mContext.getResources().getInteger(R.integer.graph_grid_blue)));


            mDSRenderer.setLabelsColor(Color.BLACK);
            mDSRenderer.setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mDSRenderer.setYLabelsColor(Color.argb(mContext.getResources().getInteger(R.integer.graph_XLables_alpha),
                    mContext.getResources().getInteger(R.integer.graph_XLables_red),
                    mContext.getResources().getInteger(R.integer.graph_XLables_green),
                    mContext.getResources().getInteger(R.integer.graph_XLables_blue)));
            mDSRenderer.setXLabelsColor(Color.argb(mContext.getResources().getInteger(R.integer.graph_YLables_alpha),
                    mContext.getResources().getInteger(R.integer.graph_YLables_red),
                    mContext.getResources().getInteger(R.integer.graph_YLables_green),
                    mContext.getResources().getInteger(R.integer.graph_YLables_blue)));

            mDSRenderer.setShowGrid(true);
            mDSRenderer.setYLabelsAlign(Paint.Align.RIGHT);
            mDSRenderer.setYLabels(6);
            mDSRenderer.setYInnerLabels(5);
            mDSRenderer.setYLabelsAngle(0);

            NumberFormat yFormat = NumberFormat.getInstance();
            yFormat.setGroupingUsed(false);
            mDSRenderer.setYLabelFormat(yFormat);
            mDSRenderer.setShowTickMarks(false);
            NumberFormat snFormat = NumberFormat.getInstance();
            snFormat.setMaximumFractionDigits(0);
            mDSRenderer.setXLabelFormat(snFormat);

            if (GraphConfiguration.isDataStreamFor94) {

                mDSRenderer.setXLabels(12);
                mDSRenderer.setXLabelsShowSec(true);
            } else {

                mDSRenderer.setXLabels(9);
            }

            mDSRenderer.setYLabelsPadding(2f);
            mDSRenderer.setXLabelsAngle(XAngle);
            mDSRenderer.setXAxisMin(0);
            // The X span and the grid range both equal the max FPS number, so the plotted window
            // holds that many samples.
            mDSRenderer.setXAxisMax(GraphConfiguration.getMaxGraphFPSNum());
            mDSRenderer.setXGridRange(GraphConfiguration.getMaxGraphFPSNum());

            mDSRenderer.setYAxisMin(0);
            mDSRenderer.setYAxisMax(1500);


            mDSRenderer.setShowLegend(false);
            XYSeriesRenderer r = new XYSeriesRenderer();
            r.setShowLegendItem(false);
            r.setLineWidth(4);
            mDSRenderer.addSeriesRenderer(r);

            mLatestRendererYMin = mDSRenderer.getYAxisMin();
            mLatestRendererYMax = mDSRenderer.getYAxisMax();


        }
    }

    /**
     * Drag callbacks pass needCompare=true, so after SetMaxMin the max and min lines cannot cross.
     */
    @Override
    public void OnLineLayerCursorChanged(int whichLine, double value) {

        if (whichLine == mNoMaxLine) {

            setMaxLineValue(value, true, true);
        } else if (whichLine == mNoMinLine) {

            setMinLineValue(value, true, true);
        }
    }

    @Override
    public void OnSingleClickListener(View view) {

    }

    /**
     * Parses with the given format or with the default-locale one; in a locale with a comma
     * decimal separator, "3,5" gives 3.5. A ParseException yields 0.
     */
    private double stringToDouble(NumberFormat format, String numberString) {

        if (format == null) {
            format = NumberFormat.getInstance(Locale.getDefault());
        }

        try {
            Number number = format.parse(numberString);
            return number.doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0.0f;
    }

    /**
     * Single-stream refresh; size is the time value used for X placement. It holds the mXYSeries
     * lock while the series is cleared and refilled, so a build method must have run first. Any
     * exception is printed, and the repaint at the end still runs.
     */
    public void updateData(List<BasicDataStreamBean> datas, long size, SerializableMap mSerializableMap) {

        synchronized (mXYSeries) {

            try {
                mTimes = size;
                int maxGrid = mDSRenderer.getXGridRange();
                long xMin = (mTimes > maxGrid) ? (mTimes - maxGrid) : 0;

                // The series is cleared before the empty check, so empty input leaves a blank
                // chart, and the early return also skips the repaint below.
                mXYSeries.clear();
                if (datas == null || datas.isEmpty()) {
                    return;
                }

                List<BasicDataStreamBean> dataStreamBeans = datas;

                if (datas.get(0) instanceof BasicDataStreamWithSubItemBean) {
                    dataStreamBeans = new ArrayList<>();
                    // Takes the first sub-item index mapped to the stream's sn. A missing map
                    // entry throws, the catch below handles it, and the chart stays cleared.
                    int idx = mapChoiceDSsn2SubItem.get(datas.get(0).getSn()).get(0);

                    for (BasicDataStreamBean item : datas) {

                        BasicDataStreamWithSubItemBean temp = (BasicDataStreamWithSubItemBean) item;
                        dataStreamBeans.add((BasicDataStreamBean) temp.getArrSubItemDataStream().get(idx));

                    }
                }

                String unit = "";
                unit = dataStreamBeans.get(dataStreamBeans.size() - 1).getUnit();
                // A unit of exactly three spaces is kept and therefore takes the numeric path,
                // whereas " " trims to "" and takes the text path.
                if (unit.equals("   ")) {
                } else if (TextUtils.isEmpty(unit)) {
                    unit = "";
                } else {
                    unit = unit.trim();
                }

                StringBuilder showTitle = new StringBuilder();
                if (mSerializableMap != null) {
                    if (mSerializableMap.getMap() != null) {
                        String title = "";
                        // With a translation map present, a title without an entry in it falls
                        // back to the raw title.
                        title = (String) mSerializableMap.getMap().get(dataStreamBeans.get(0).getTitle());
                        if (title == null) {
                            title = dataStreamBeans.get(0).getTitle();
                        }
                        title = title.trim();
                        showTitle.append(title.trim().replace("\n", " ")).append(" ");
                    } else {
                        String title = "";
                        title = dataStreamBeans.get(0).getTitle();
                        title = title.trim();
                        showTitle.append(title.trim().replace("\n", " ")).append(" ");
                    }
                } else {
                    if (!TextUtils.isEmpty(dataStreamBeans.get(0).getTitle())) {
                        String title = "";
                        title = dataStreamBeans.get(0).getTitle();
                        title = title.trim();
                        showTitle.append(title.trim().replace("\n", " ")).append(" ");
                    }
                }

                // The newest bean decides the text colour: sample limits when a sample matches its
                // id, otherwise its value status when standard values are enabled.
                if (needCheckSampleDS && !TextUtils.isEmpty(dataStreamBeans.get(dataStreamBeans.size() - 1).getId()) && getSampleDSByID(dataStreamBeans.get(dataStreamBeans.size() - 1).getId()) != null) {

                    showTitleHasMatchSampleDS(dataStreamBeans.get(dataStreamBeans.size() - 1),
                            getSampleDSByID(dataStreamBeans.get(dataStreamBeans.size() - 1).getId()).getDbMaximalValue(),
                            getSampleDSByID(dataStreamBeans.get(dataStreamBeans.size() - 1).getId()).getDbLeastValue());
                } else if (haveStandValue) {

                    showTitle(dataStreamBeans.get(dataStreamBeans.size() - 1));
                }
                showTitle.delete(0, showTitle.length());

                // Clears old text-to-Y mappings before the text path refills them.
                if (mDSRenderer.getYLabelMap().size() != 0) {
                    mDSRenderer.getYLabelMap().clear();
                }

                // Text path: same windowing as resetTextData, followed by a text-specific axis
                // reset.
                if (unit.isEmpty()) {


                    Map<String, Integer> textLis = mDSRenderer.getYLabelMap();
                    int minIdx = 0;
                    int maxIdx = dataStreamBeans.size();

                    if (maxIdx > maxGrid) {
                        minIdx = maxIdx - maxGrid;
                    }

                    for (int i = minIdx; i < maxIdx; i++) {
                        if (arrCurrChoiceSNFor94 == null || arrCurrChoiceSNFor94.size() == 0 ||
                                dataStreamBeans.get(i).isbGrapValidDataFor94Type()) {

                            DataStreamUpdatingUtils.addTextDataItem(mXYSeries, textLis, xMin + (i - minIdx), dataStreamBeans.get(i).getValue());

                        }
                    }

                    // reset axis
                    DataStreamUpdatingUtils.resetTextDataStreamAxis(mDSRenderer, mXYSeries, mTimes);
                } else {

                    // Numeric path: with grid 100, mTimes 250 and 180 samples, samples 80 to 179
                    // are plotted at x 150 to 249, and NaN is plotted as 0.
                    int minIdx = 0;
                    int maxIdx = dataStreamBeans.size();

                    if (maxIdx > maxGrid) {
                        minIdx = maxIdx - maxGrid;
                    }
                    for (int i = minIdx; i < maxIdx; i++) {
                        if (dataStreamBeans.get(i).getDbValue().isNaN()) {
                            mXYSeries.add(xMin + (i - minIdx), 0);
                        } else {
                            mXYSeries.add(xMin + (i - minIdx), dataStreamBeans.get(i).getDbValue());
                        }

                    }
                    // Once lines are set, only the newest sample is checked for an alarm.
                    if (dataStreamBeans.size() != 0) {
                        if (isSetMaxMin) {
                            checkNumber(dataStreamBeans.get(dataStreamBeans.size() - 1).getValue());
                        }
                    }
                    // reset axis
                    DataStreamUpdatingUtils.resetAxis(mDSRenderer, mXYSeries, mTimes);
                    // When autoscaling moved the Y range, SetMaxMin re-applies the same values so
                    // the lines are repositioned against the new range, and the new range becomes
                    // the baseline.
                    if (isSetMaxMin && (mLatestRendererYMax != getYAxisMax() || mLatestRendererYMin != getYAxisMin())) {
                        SetMaxMin(mMaxLineValue, mMinLineValue);
                        mLatestRendererYMax = getYAxisMax();
                        mLatestRendererYMin = getYAxisMin();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mGraphicalView.repaint();

    }

    private void checkNumber(String value) {
        try {
            double v = Double.parseDouble(value);

            if (v > mMaxLineValue || v < mMinLineValue) {
                playSounds(5);
            }
        } catch (NumberFormatException e) {
            playSounds(5);
        }
    }

    /**
     * The count argument is ignored; it plays the grid build's MediaPlayer if one was created.
     */
    public void playSounds(int sounds) {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    /**
     * Reads the single-stream renderer, so it needs a single-stream build.
     */
    public double getYAxisMax() {
        return mDSRenderer.getYAxisMax();
    }

    public double getYAxisMin() {
        return mDSRenderer.getYAxisMin();
    }
}
