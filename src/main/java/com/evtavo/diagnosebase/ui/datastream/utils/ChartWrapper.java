/*
 * Adapts a chart view and its series renderer to MeasureSubject, giving plot-area edges in view
 * pixels and converting between Y-axis values and vertical positions inside that area.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import com.evtavo.diagnosebase.chart.DataStreamGraphicalView;
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.DefaultRenderer;
import com.evtavo.diagnosebase.chart.widget.MeasureSubject;

public class ChartWrapper implements MeasureSubject {
    private DataStreamGraphicalView mGraphicalView;
    private DataStreamSeriesRenderer mRenderer;

    public ChartWrapper(DataStreamGraphicalView view, DataStreamSeriesRenderer renderer) {
        this.mGraphicalView = view;
        this.mRenderer = renderer;
    }

    @Override
    public int getMeasureTop() {
        // Margins are read as index 0 top, 1 left, 2 bottom, 3 right throughout this class.
        return mRenderer.getMargins()[0];
    }

    @Override
    public int getMeasureBottom() {
        // The default legend band is one fifth of the view height.
        int bottom = this.getLegendSize(this.mRenderer, this.mGraphicalView.getHeight() / 5, this.mRenderer.getAxisTitleTextSize());
        return this.getHeight() - mRenderer.getMargins()[2] - bottom;
    }

    @Override
    public int getMeasureLeft() {
        return mRenderer.getMargins()[1];
    }

    @Override
    public int getMeasureRight() {
        int right = this.getLegendSize(this.mRenderer, this.mGraphicalView.getHeight() / 5, this.mRenderer.getAxisTitleTextSize());
        return this.getWidth() - mRenderer.getMargins()[3] - right;
    }

    @Override
    public int getWidth() {
        return mGraphicalView.getWidth();
    }

    @Override
    public int getHeight() {
        return mGraphicalView.getHeight();
    }

    /**
     * A shown legend with zero height falls back to defaultSize; a hidden legend with labels shown
     * gives labels size × 4/3 plus extraSize, e.g. 12 and 9 give 16 + 9 = 25; otherwise the
     * renderer's legend height is used.
     */
    private int getLegendSize(DefaultRenderer renderer, int defaultSize, float extraSize) {
        int legendSize = renderer.getLegendHeight();
        if (renderer.isShowLegend() && legendSize == 0) {
            legendSize = defaultSize;
        }

        return !renderer.isShowLegend() && renderer.isShowLabels() ? (int) ((float) renderer.getLabelsTextSize() * 4.0F / 3.0F + extraSize) : legendSize;
    }

    @Override
    public double getCursorYByValue(double value) {
        int height = getMeasureBottom() - getMeasureTop();
        // Pixels per axis unit: with top 20, bottom 220 and axis 0 to 100, height is 200 and scale
        // 2, so value 25 maps to 200 - 50 = 150, counted from the plot top.
        double hs = height / Math.abs(mRenderer.getYAxisMax() - mRenderer.getYAxisMin());
        double h = (value - mRenderer.getYAxisMin()) * hs;
        return height - h;
    }

    @Override
    public double getMinMeasureValue() {
        return mRenderer.getYAxisMin();
    }

    @Override
    public double getMaxMeasureValue() {
        return mRenderer.getYAxisMax();
    }

    @Override
    public double getValueByCursorY(int cursorY) {
        int height = getMeasureBottom() - getMeasureTop();
        double hs = Math.abs(mRenderer.getYAxisMax() - mRenderer.getYAxisMin()) / height;
        // Inverse of getCursorYByValue: with the same numbers, cursor 150 gives 0 + 50 × 0.5 = 25.
        return mRenderer.getYAxisMin() + (height - cursorY) * hs;
    }

    @Override
    public int getLegendSize() {
        return 0;
    }
}
