/*
 * Hosts one chart and has it draw over the whole view on every onDraw. The constructor attaches
 * the view to the chart, so the chart's refresh timer invalidates this view. A single Paint is
 * reused across draws, so settings left by one draw carry into the next unless the chart resets
 * them.
 */
package com.evtavo.diagnosebase.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The view that shows a data stream chart.
 */
public class DataStreamGraphicalView extends View {

    private final AbstractChart mChart;
    private final Paint mPaint = new Paint();

    public DataStreamGraphicalView(Context context, AbstractChart chart) {
        super(context);
        mChart = chart;
        chart.attachView(this);
    }

    public AbstractChart getChart() {
        return mChart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mChart.draw(canvas, 0, 0, getWidth(), getHeight(), mPaint);
    }

    /**
     * Schedules a redraw; may be called from any thread.
     */
    public void repaint() {
        postInvalidate();
    }
}
