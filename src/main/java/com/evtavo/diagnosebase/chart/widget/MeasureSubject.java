/*
 * Lets cursor layouts work with a chart's plot area without knowing the chart itself.
 * SlideGaugeLayout uses getMeasureTop to convert between its own y coordinates and offsets from
 * the plot top. getCursorYByValue and getValueByCursorY convert in opposite directions.
 */
package com.evtavo.diagnosebase.chart.widget;

/**
 * A chart whose plot area can be measured: its bounds and the mapping between y pixels and values.
 */
public interface MeasureSubject {

    int getMeasureTop();

    int getMeasureBottom();

    int getMeasureLeft();

    int getMeasureRight();

    int getWidth();

    int getHeight();

    /**
     * The y pixel, from the top of the plot area, of value.
     */
    double getCursorYByValue(double value);

    double getMinMeasureValue();

    double getMaxMeasureValue();

    /**
     * The value at y pixel cursorY, from the top of the plot area.
     */
    double getValueByCursorY(int cursorY);

    int getLegendSize();
}
