/*
 * Supplies the drawing steps the data stream charts call in order: a filled background, y scales
 * with horizontal grid and labels, vertical grid with x labels, the x baseline, and each series as
 * a path. All steps share one Paint and change its colour, size, alignment and style as they go,
 * so each step sets what it needs rather than relying on earlier state. Values map to pixels
 * linearly through toScreenX and toScreenY, with y growing upward from bottom.
 */
package com.evtavo.diagnosebase.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.evtavo.diagnosebase.chart.model.XYSeries;
import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.XYSeriesRenderer;

import java.text.NumberFormat;
import java.util.Map;

/**
 * Drawing shared by the data stream charts: background, grid, axes, labels and series lines.
 */
abstract class XYChart extends AbstractChart {

    protected void drawBackground(Canvas canvas, int x, int y, int width, int height, Paint paint,
                                  XYMultipleSeriesRenderer renderer) {
        // Fills only when the background colour is applied; otherwise the canvas keeps whatever is
        // behind it.
        if (renderer.isApplyBackgroundColor()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(renderer.getBackgroundColor());
            canvas.drawRect(x, y, x + width, y + height, paint);
        }
    }

    /**
     * The vertical grid lines and the x labels.
     */
    protected void drawXGrid(Canvas canvas, int left, int top, int right, int bottom, Paint paint,
                             XYMultipleSeriesRenderer renderer) {
        // At least one interval, so the division below never divides by zero.
        int labels = Math.max(1, renderer.getXLabels());
        double minX = renderer.getXAxisMin();
        double maxX = renderer.getXAxisMax();
        paint.setTextSize(renderer.getLabelsTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        Map<Double, String> textLabels = renderer.getXTextLabels();
        // Text labels, when set, replace the numeric labels and the vertical grid entirely; each
        // text sits at its key's x position.
        if (!textLabels.isEmpty()) {
            for (Map.Entry<Double, String> e : textLabels.entrySet()) {
                float px = toScreenX(e.getKey(), minX, maxX, left, right);
                paint.setColor(renderer.getXLabelsColor());
                canvas.drawText(e.getValue(), px, bottom + renderer.getLabelsTextSize() * 4 / 3, paint);
            }
            return;
        }
        NumberFormat format = renderer.getXLabelFormat();
        for (int i = 0; i <= labels; i++) {
            // Evenly spaced ticks from min to max inclusive; for example, range 0 to 10000 with 5
            // labels gives 0, 2000, 4000, 6000, 8000 and 10000.
            double value = minX + (maxX - minX) * i / labels;
            float px = toScreenX(value, minX, maxX, left, right);
            if (renderer.isShowGridX()) {
                paint.setColor(renderer.getGridColor());
                canvas.drawLine(px, top, px, bottom, paint);
            }
            if (renderer.isShowLabels()) {
                paint.setColor(renderer.getXLabelsColor());
                String text = renderer.isXLabelsShowSec()
                        ? formatNumber(format, value / 1000) + "s" : formatNumber(format, value);
                canvas.save();
                // Rotates around the label's own anchor, and restore undoes the rotation so later
                // drawing is not rotated.
                canvas.rotate(renderer.getXLabelsAngle(), px, bottom + renderer.getLabelsTextSize() * 4 / 3);
                canvas.drawText(text, px, bottom + renderer.getLabelsTextSize() * 4 / 3, paint);
                canvas.restore();
            }
        }
    }

    /**
     * The horizontal grid lines, and the y labels of scale on the side its axis is aligned to.
     */
    protected void drawYScale(Canvas canvas, int left, int top, int right, int bottom, Paint paint,
                              XYMultipleSeriesRenderer renderer, int scale, int axisIndexOnSide, boolean drawGrid) {
        // Same at-least-one rule as the x labels, avoiding a division by zero.
        int labels = Math.max(1, renderer.getYLabels());
        double minY = renderer.getYAxisMin(scale);
        double maxY = renderer.getYAxisMax(scale);
        boolean rightSide = renderer.getYAxisAlign(scale) == Paint.Align.RIGHT;
        // Each further axis on the same side sits three label text sizes further out; for example,
        // text size 12 puts the second left axis 36 pixels left of the plot.
        float axisX = rightSide ? right + axisIndexOnSide * renderer.getLabelsTextSize() * 3
                : left - axisIndexOnSide * renderer.getLabelsTextSize() * 3;
        paint.setTextSize(renderer.getLabelsTextSize());
        // Labels grow rightward from a right axis and leftward from a left axis, so text stays
        // outside the plot.
        paint.setTextAlign(rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
        NumberFormat format = renderer.getYLabelFormat(scale);
        Map<String, Integer> labelMap = renderer.getYLabelMap(scale);
        for (int i = 0; i <= labels; i++) {
            double value = minY + (maxY - minY) * i / labels;
            float py = toScreenY(value, minY, maxY, top, bottom);
            if (drawGrid && renderer.isShowGridY()) {
                paint.setColor(renderer.getGridColor());
                canvas.drawLine(left, py, right, py, paint);
                // Draws inner minus 1 extra lines between this grid line and the next; for
                // example, inner 4 splits each interval into quarters. The last tick, where i
                // equals labels, has no next interval and is skipped.
                int inner = renderer.getYInnerLabels(scale);
                if (inner > 0 && i < labels) {
                    float next = toScreenY(minY + (maxY - minY) * (i + 1) / labels, minY, maxY, top, bottom);
                    for (int k = 1; k < inner; k++) {
                        float iy = py + (next - py) * k / inner;
                        // Halves the alpha before each inner line. setColor afterwards resets
                        // alpha to the grid colour's own, so every inner line gets half the full
                        // grid alpha rather than ever fainter steps.
                        paint.setAlpha(paint.getAlpha() / 2);
                        canvas.drawLine(left, iy, right, iy, paint);
                        paint.setColor(renderer.getGridColor());
                    }
                }
            }
            if (renderer.isShowLabels()) {
                paint.setColor(renderer.getYLabelsColor(scale));
                String text = formatNumber(format, value);
                // A map entry whose integer equals this tick exactly replaces the numeric text, so
                // only whole-number ticks can match; tick 1.0 matches entry 1. If several match,
                // the last in iteration order wins.
                for (Map.Entry<String, Integer> e : labelMap.entrySet()) {
                    if (e.getValue() == value) text = e.getKey();
                }
                float pad = renderer.getYLabelsPadding();
                // The baseline sits a third of the text size below the tick, so the label looks
                // vertically centred on it.
                canvas.drawText(text, rightSide ? axisX + pad : axisX - pad, py + renderer.getLabelsTextSize() / 3, paint);
            }
        }
        if (renderer.isShowAxes()) {
            paint.setColor(renderer.getYAxisColor());
            canvas.drawLine(axisX, top, axisX, bottom, paint);
        }
        String title = renderer.getYTitle(scale);
        if (renderer.isShowUnit() && title != null && !title.isEmpty()) {
            paint.setColor(renderer.getYLabelsColor(scale));
            paint.setTextSize(renderer.getAxisTitleTextSize());
            // The unit title is drawn at the axis, half a title size above the plot top.
            canvas.drawText(title, axisX, top - renderer.getAxisTitleTextSize() / 2, paint);
        }
    }

    protected void drawXAxis(Canvas canvas, int left, int right, int bottom, Paint paint, XYMultipleSeriesRenderer renderer) {
        // The baseline is drawn when either the axes or the x grid baseline are enabled.
        if (renderer.isShowAxes() || renderer.isShowGridXBaseline()) {
            paint.setColor(renderer.getXAxisColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }

    /**
     * The line of one series; the points outside the x range are left out.
     */
    protected void drawSeries(Canvas canvas, int left, int top, int right, int bottom, Paint paint,
                              XYMultipleSeriesRenderer renderer, XYSeries series, XYSeriesRenderer seriesRenderer, int scale) {
        // Each scale's own x and y ranges map this series, so scales with different ranges stretch
        // differently.
        double minX = renderer.getXAxisMin(scale);
        double maxX = renderer.getXAxisMax(scale);
        double minY = renderer.getYAxisMin(scale);
        double maxY = renderer.getYAxisMax(scale);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(seriesRenderer.getColor());
        paint.setStrokeWidth(seriesRenderer.getLineWidth());
        Path path = new Path();
        boolean started = false;
        int count = series.getItemCount();
        for (int i = 0; i < count; i++) {
            double vx = series.getX(i);
            // An out-of-range point is skipped, not clipped, so the path joins the nearest kept
            // points with a straight segment.
            if (vx < minX || vx > maxX) {
                continue;
            }
            float px = toScreenX(vx, minX, maxX, left, right);
            float py = toScreenY(series.getY(i), minY, maxY, top, bottom);
            // A y beyond the scale is clamped to the plot edge rather than dropped; a value above
            // max draws along the top.
            py = Math.max(top, Math.min(bottom, py));
            // The first kept point starts the path and later points extend it; with no kept points
            // the path stays empty.
            if (!started) {
                path.moveTo(px, py);
                started = true;
            } else {
                path.lineTo(px, py);
            }
            // Dots are drawn filled, and the style is switched back so the path still draws as a
            // stroke.
            if (seriesRenderer.isFillPoints()) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(px, py, renderer.getPointSize(), paint);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
        canvas.drawPath(path, paint);
        // Restores fill style and a 1-pixel stroke for the steps drawn afterwards.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
    }

    protected static float toScreenX(double value, double min, double max, int left, int right) {
        // A zero-width range maps every value to the left edge instead of dividing by zero.
        if (max == min) {
            return left;
        }
        // For example, value 5 in range 0 to 10 over pixels 100 to 300 gives 200.
        return (float) (left + (value - min) * (right - left) / (max - min));
    }

    protected static float toScreenY(double value, double min, double max, int top, int bottom) {
        // A zero-height range puts every value on the bottom edge.
        if (max == min) {
            return bottom;
        }
        // Subtracted from bottom because screen y grows downward; for example, 5 in range 0 to 10
        // with top 0 and bottom 200 gives 100.
        return (float) (bottom - (value - min) * (bottom - top) / (max - min));
    }

    protected static String formatNumber(NumberFormat format, double value) {
        // Without a format, the plain double text is used, such as 3.0.
        return format == null ? String.valueOf(value) : format.format(value);
    }
}
