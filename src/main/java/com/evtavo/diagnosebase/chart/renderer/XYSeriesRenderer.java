/*
 * Holds how one series is drawn, as mutable fields with defaults: a blue line of width 1, grey for
 * history points, chart values and filled points off, and a legend entry shown.
 */
package com.evtavo.diagnosebase.chart.renderer;

import android.graphics.Color;

/**
 * How one series is drawn: its line colour and width, and the colour of its older points.
 */
public class XYSeriesRenderer {

    private int mColor = Color.BLUE;
    /**
     * Kept apart from mColor so older samples can be drawn in a second colour. Setting one colour
     * leaves the other unchanged.
     */
    private int mHistoryColor = Color.GRAY;
    private float mLineWidth = 1f;
    private boolean mDisplayChartValues = false;
    private boolean mFillPoints = false;
    /**
     * Defaults to true, so a series appears in the legend unless this is turned off.
     */
    private boolean mShowLegendItem = true;

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getHistoryColor() {
        return mHistoryColor;
    }

    public void setHistoryColor(int historyColor) {
        mHistoryColor = historyColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public boolean isDisplayChartValues() {
        return mDisplayChartValues;
    }

    public void setDisplayChartValues(boolean display) {
        mDisplayChartValues = display;
    }

    public boolean isFillPoints() {
        return mFillPoints;
    }

    public void setFillPoints(boolean fill) {
        mFillPoints = fill;
    }

    public boolean isShowLegendItem() {
        return mShowLegendItem;
    }

    public void setShowLegendItem(boolean showLegend) {
        mShowLegendItem = showLegend;
    }
}
