/*
 * Base for charts drawn on a canvas that can keep their host view redrawing on a timer. A view
 * registers itself through attachView. startTimer then posts an invalidate to that view every 100
 * ms from a daemon timer thread until stopRefreshTimer cancels it.
 */
package com.evtavo.diagnosebase.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A chart that draws itself on a canvas; while its refresh timer runs it redraws the view that
 * shows it every REFRESH_INTERVAL ms.
 */
public abstract class AbstractChart {

    private static final long REFRESH_INTERVAL = 100;

    private View mView;
    private Timer mTimer;

    /**
     * Draws the chart into the rectangle x, y, width, height.
     */
    public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);

    public abstract XYMultipleSeriesRenderer getRenderer();

    /**
     * Package-private, so only a view in this package binds itself; until one does, timer ticks do
     * nothing.
     */
    void attachView(View view) {
        mView = view;
    }

    public synchronized void startTimer() {
        // Cancels any earlier timer first, so calling startTimer twice never leaves two timers
        // posting redraws.
        stopRefreshTimer();
        mTimer = new Timer("chart-refresh", true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Read into a local once so the null check and the call see the same view.
                View view = mView;
                if (view != null) {
                    view.postInvalidate();
                }
            }
        }, 0, REFRESH_INTERVAL);
    }

    public synchronized void stopRefreshTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
