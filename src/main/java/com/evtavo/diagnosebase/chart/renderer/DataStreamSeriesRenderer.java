/*
 * Renderer for the chart of a single data stream: a multi-series renderer fixed to one y scale.
 */
package com.evtavo.diagnosebase.chart.renderer;

/**
 * Settings of the chart of a single data stream.
 */
public class DataStreamSeriesRenderer extends XYMultipleSeriesRenderer {

    public DataStreamSeriesRenderer() {
        super(1);
    }
}
