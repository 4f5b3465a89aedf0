/*
 * Holds the ordered list of series for a combined chart, each series at the index it was added at.
 * Every method is synchronized on the dataset, so adds, removals and indexed reads from different
 * threads do not interleave. After removeSeries, every later series moves down one index.
 */
package com.evtavo.diagnosebase.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The series of a combined chart, one per data stream.
 */
public class XYMultipleSeriesDataset {

    private final List<XYSeries> mSeries = new ArrayList<>();

    public synchronized void addSeries(XYSeries series) {
        mSeries.add(series);
    }

    public synchronized void removeSeries(int index) {
        mSeries.remove(index);
    }

    public synchronized void clear() {
        mSeries.clear();
    }

    public synchronized XYSeries getSeriesAt(int index) {
        return mSeries.get(index);
    }

    public synchronized int getSeriesCount() {
        return mSeries.size();
    }
}
