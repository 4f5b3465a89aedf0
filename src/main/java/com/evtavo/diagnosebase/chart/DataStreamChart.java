/*
 * Draws one data stream as a line on a single y scale. It reuses the shared XYChart steps in the
 * same order as the combined chart: background, y scale with grid, x grid and labels, x axis, then
 * the series. When dynamic override text is on and there are points, the newest value is printed
 * right-aligned at the top right of the plot.
 */
package com.evtavo.diagnosebase.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evtavo.diagnosebase.chart.model.XYSeries;
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer;

/**
 * The line chart of a single data stream; with dynamic override text on, the latest value is
 * drawn in the top right corner.
 */
public class DataStreamChart extends XYChart {

    private final DataStreamSeriesRenderer mRenderer;
    private final XYSeries mSeries;

    public DataStreamChart(DataStreamSeriesRenderer renderer, XYSeries series) {
        mRenderer = renderer;
        mSeries = series;
    }

    @Override
    public XYMultipleSeriesRenderer getRenderer() {
        return mRenderer;
    }

    public XYSeries getSeries() {
        return mSeries;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(mRenderer.isAntialiasing());
        paint.setTypeface(mRenderer.getTextTypeface());
        drawBackground(canvas, x, y, width, height, paint, mRenderer);
        int[] margins = mRenderer.getMargins();
        int left = x + margins[1];
        int top = y + margins[0];
        int right = x + width - margins[3];
        // Reserves 4/3 of the label text size under the plot for the x labels that drawXGrid
        // places there.
        int bottom = y + height - margins[2] - (int) (mRenderer.getLabelsTextSize() * 4 / 3);
        if (right <= left || bottom <= top) {
            return;
        }
        // Scale 0 at side index 0, with grid, since this chart has only one scale.
        drawYScale(canvas, left, top, right, bottom, paint, mRenderer, 0, 0, true);
        drawXGrid(canvas, left, top, right, bottom, paint, mRenderer);
        drawXAxis(canvas, left, right, bottom, paint, mRenderer);
        // The series is drawn with the first series renderer, so a renderer with none skips the
        // line but still draws the axes.
        if (mRenderer.getSeriesRendererCount() > 0) {
            drawSeries(canvas, left, top, right, bottom, paint, mRenderer, mSeries, mRenderer.getSeriesRendererAt(0), 0);
        }
        int count = mSeries.getItemCount();
        // With no points there is no value to show; the count check also keeps getY(count - 1) in
        // range.
        if (mRenderer.isDynamicShowOverrideText() && count > 0) {
            paint.setColor(mRenderer.getLabelsColor());
            paint.setTextSize(mRenderer.getLegendTextSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            // Prefers the series' own current value text. When that text is empty, it falls back
            // to the last y, formatted with the y label format.
            String value = mSeries.getCurrentValue().isEmpty()
                    ? formatNumber(mRenderer.getYLabelFormat(), mSeries.getY(count - 1)) : mSeries.getCurrentValue();
            canvas.drawText(value, right, top + mRenderer.getLegendTextSize(), paint);
        }
    }
}
