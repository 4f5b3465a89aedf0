/*
 * Stores one chart series as two parallel lists of x and y values, plus a running bounding box of
 * all points and the legend title and current-value text. add widens the bounds in constant time,
 * while remove and clear rebuild them by rescanning every remaining point. The point methods are
 * synchronized. The range getters and legend fields are not.
 */
package com.evtavo.diagnosebase.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One data stream as a series of (x, y) points; x is the sample index or time, y the value.
 */
public class XYSeries {

    private String mTitle;
    private final List<Double> mX = new ArrayList<>();
    private final List<Double> mY = new ArrayList<>();
    /**
     * Each minimum starts at the largest double and each maximum at its negation, so the first
     * point sets all four bounds to its own values. On an empty series every minimum stays above
     * its maximum: getMinX returns Double.MAX_VALUE and getMaxX returns -Double.MAX_VALUE.
     */
    private double mMinX = Double.MAX_VALUE;
    private double mMaxX = -Double.MAX_VALUE;
    private double mMinY = Double.MAX_VALUE;
    private double mMaxY = -Double.MAX_VALUE;
    private String mCurrentValue = "";
    private boolean mComBineSplitTitleValue = false;

    public XYSeries(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * The value shown next to the title in the legend.
     */
    public String getCurrentValue() {
        return mCurrentValue;
    }

    public void setCurrentValue(String currentValue) {
        // Null is stored as an empty string, so getCurrentValue never returns null.
        mCurrentValue = currentValue == null ? "" : currentValue;
    }

    /**
     * Whether the legend of a combined chart shows title and value on separate lines.
     */
    public boolean getComBineSplitTitleValue() {
        return mComBineSplitTitleValue;
    }

    public void setComBineSplitTitleValue(boolean split) {
        mComBineSplitTitleValue = split;
    }

    public synchronized void add(double x, double y) {
        mX.add(x);
        mY.add(y);
        updateRange(x, y);
    }

    /**
     * Removing a point may take away the current minimum or maximum, and that cannot be undone
     * step by step. The bounds are therefore recomputed from all remaining points, which costs
     * O(n) per removal.
     */
    public synchronized void remove(int index) {
        mX.remove(index);
        mY.remove(index);
        initRange();
    }

    public synchronized void clear() {
        mX.clear();
        mY.clear();
        initRange();
    }

    public synchronized int getItemCount() {
        return mX.size();
    }

    public synchronized double getX(int index) {
        return mX.get(index);
    }

    public synchronized double getY(int index) {
        return mY.get(index);
    }

    public double getMinX() {
        return mMinX;
    }

    public double getMaxX() {
        return mMaxX;
    }

    public double getMinY() {
        return mMinY;
    }

    public double getMaxY() {
        return mMaxY;
    }

    private void initRange() {
        mMinX = Double.MAX_VALUE;
        mMaxX = -Double.MAX_VALUE;
        mMinY = Double.MAX_VALUE;
        mMaxY = -Double.MAX_VALUE;
        for (int i = 0; i < mX.size(); i++) {
            updateRange(mX.get(i), mY.get(i));
        }
    }

    /**
     * Only ever widens the bounds. After the points (0, 5) and (3, 2), x spans 0..3 and y spans
     * 2..5. A NaN coordinate turns the affected bounds into NaN, and Math.min and Math.max keep
     * them NaN.
     */
    private void updateRange(double x, double y) {
        mMinX = Math.min(mMinX, x);
        mMaxX = Math.max(mMaxX, x);
        mMinY = Math.min(mMinY, y);
        mMaxY = Math.max(mMaxY, y);
    }
}
