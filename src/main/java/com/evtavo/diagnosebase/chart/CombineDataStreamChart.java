/*
 * Draws several data streams over one shared plot area, pairing each series by index with its own
 * y scale, series renderer and dataset entry. draw computes the plot rectangle from the margins,
 * then draws every y scale, the x grid and axis, and the series lines. It draws the legend row on
 * top last, when dynamic override text is on. The scales, lines and legend all use one count, so a
 * series without a matching scale or renderer is skipped everywhere.
 */
package com.evtavo.diagnosebase.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evtavo.diagnosebase.chart.model.XYMultipleSeriesDataset;
import com.evtavo.diagnosebase.chart.model.XYSeries;
import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer;

/**
 * Several data streams in one chart, each with its own y scale on the side its axis is aligned
 * to; with dynamic override text on, each title and its value are listed at the top.
 */
public class CombineDataStreamChart extends XYChart {

    private final XYMultipleSeriesRenderer mRenderer;
    private final XYMultipleSeriesDataset mDataset;

    public CombineDataStreamChart(XYMultipleSeriesRenderer renderer, XYMultipleSeriesDataset dataset) {
        mRenderer = renderer;
        mDataset = dataset;
    }

    @Override
    public XYMultipleSeriesRenderer getRenderer() {
        return mRenderer;
    }

    public XYMultipleSeriesDataset getDataset() {
        return mDataset;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(mRenderer.isAntialiasing());
        paint.setTypeface(mRenderer.getTextTypeface());
        drawBackground(canvas, x, y, width, height, paint, mRenderer);
        int[] margins = mRenderer.getMargins();
        // Space reserved above the plot for the legend: its top margin plus two legend text
        // heights, so a title line and a value line fit. For example, margin 10 and text size 20
        // give 50 pixels.
        int legendTop = (int) (mRenderer.isDynamicShowOverrideText() ? mRenderer.getmLegendMarginTop() + mRenderer.getLegendTextSize() * 2 : 0);
        int left = x + margins[1];
        int top = y + margins[0] + legendTop;
        int right = x + width - margins[3];
        // Leaves room under the plot for the x labels, which drawXGrid places 4/3 of a text size
        // below bottom; for example, a label size of 12 takes 16 pixels.
        int bottom = y + height - margins[2] - (int) (mRenderer.getLabelsTextSize() * 4 / 3);
        // Stops when the margins leave no positive area, which would otherwise invert the
        // value-to-pixel mapping.
        if (right <= left || bottom <= top) {
            return;
        }
        // Uses the smallest of the three counts so every index used below has a series, a scale
        // and a renderer.
        int count = Math.min(mDataset.getSeriesCount(), Math.min(mRenderer.getScalesCount(), mRenderer.getSeriesRendererCount()));
        int leftAxes = 0;
        int rightAxes = 0;
        for (int i = 0; i < count; i++) {
            boolean rightSide = mRenderer.getYAxisAlign(i) == Paint.Align.RIGHT;
            // Counts axes per side so each extra axis on a side is pushed further out; scales
            // aligned left, right, left get side indices 0, 0 and 1. Only scale 0 draws the
            // horizontal grid, so the lines are not repeated.
            drawYScale(canvas, left, top, right, bottom, paint, mRenderer, i, rightSide ? rightAxes++ : leftAxes++, i == 0);
        }
        drawXGrid(canvas, left, top, right, bottom, paint, mRenderer);
        drawXAxis(canvas, left, right, bottom, paint, mRenderer);
        for (int i = 0; i < count; i++) {
            drawSeries(canvas, left, top, right, bottom, paint, mRenderer, mDataset.getSeriesAt(i), mRenderer.getSeriesRendererAt(i), i);
        }
        if (mRenderer.isDynamicShowOverrideText()) {
            // The legend spans the width between the side margins and starts at the outer top
            // margin, inside the space reserved by legendTop.
            drawLegend(canvas, x + margins[1], y + margins[0], width - margins[1] - margins[3], paint, count);
        }
    }

    private void drawLegend(Canvas canvas, int left, int top, int width, Paint paint, int count) {
        if (count == 0) {
            return;
        }
        // Splits the width evenly among the series; for example, 600 pixels for 3 series gives
        // each title a 200-pixel column.
        float cell = (float) width / count;
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            // Each entry takes its series' line colour, so a title matches its curve.
            paint.setColor(mRenderer.getSeriesRendererAt(i).getColor());
            paint.setTextSize(mRenderer.getLegendTextSize());
            float tx = left + cell * i;
            float ty = top + mRenderer.getmLegendMarginTop();
            // A null title prints as empty text.
            String title = series.getTitle() == null ? "" : series.getTitle();
            // Split mode draws the title and the value on two lines, the value one value-text-size
            // lower; otherwise both go on one line separated by a space.
            if (series.getComBineSplitTitleValue()) {
                canvas.drawText(title, tx, ty, paint);
                paint.setTextSize(mRenderer.getLegendValueTextSize());
                canvas.drawText(series.getCurrentValue(), tx, ty + mRenderer.getLegendValueTextSize(), paint);
            } else {
                canvas.drawText(title + " " + series.getCurrentValue(), tx, ty, paint);
            }
        }
    }
}
