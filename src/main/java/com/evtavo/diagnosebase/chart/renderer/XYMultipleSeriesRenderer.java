/*
 * Extends the shared chart options with axis settings. Some values are common to the whole chart,
 * such as the x label count, x label angle and axis colours. Others are held in arrays indexed by
 * scale: the x and y ranges, inner label counts, y label colours and alignments, titles, formats
 * and text-level maps. initAxesRange sizes every per-scale array to the scale count and fills in
 * defaults, and both constructors call it. Each per-scale accessor has a twin without the scale
 * argument that works on scale 0.
 */
package com.evtavo.diagnosebase.chart.renderer;

import android.graphics.Color;
import android.graphics.Paint.Align;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings of an x/y chart: the axis ranges and labels; the y axis settings exist once per scale
 * (one scale per series of a combined chart).
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {

    /**
     * Length of every per-scale array; valid scale indexes run from 0 to scalesCount-1.
     */
    private int scalesCount;
    private double[] mXAxisMin;
    private double[] mXAxisMax;
    private double[] mYAxisMin;
    private double[] mYAxisMax;
    private int mXLabels = 5;
    private int mYLabels = 5;
    private int[] mYInnerLabels;
    private float mXLabelsAngle = 0;
    private float mYLabelsAngle = 0;
    private float mYLabelsPadding = 0;
    private int mXLabelsColor = Color.LTGRAY;
    private int[] mYLabelsColor;
    private Align[] mYLabelsAlign;
    private Align[] mYAxisAlign;
    private String[] mYTitle;
    private NumberFormat mXLabelFormat;
    private NumberFormat[] mYLabelFormat;
    private int mXAxisColor = Color.LTGRAY;
    private int mYAxisColor = Color.LTGRAY;
    private boolean mXLabelsShowSec = false;
    /**
     * A LinkedHashMap keeps the labels in the order x values were first added.
     */
    private final Map<Double, String> mXTextLabels = new LinkedHashMap<>();
    /**
     * One map per scale; a Java array of a generic type can only be created raw, so the element
     * type is unchecked.
     */
    private Map<String, Integer>[] mYLabelMap;

    public XYMultipleSeriesRenderer() {
        this(1);
    }

    /**
     * Any scaleNumber below 1 still yields one scale, because initAxesRange clamps it.
     */
    public XYMultipleSeriesRenderer(int scaleNumber) {
        initAxesRange(scaleNumber);
    }

    /**
     * Sets up scaleNumber y scales with default settings.
     */
    public void initAxesRange(int scaleNumber) {
        // Clamped to at least one scale, so new XYMultipleSeriesRenderer(0) behaves like new
        // XYMultipleSeriesRenderer(1). Calling this again replaces every per-scale array, which
        // drops all earlier per-scale settings and label maps.
        scalesCount = Math.max(1, scaleNumber);
        mXAxisMin = new double[scalesCount];
        mXAxisMax = new double[scalesCount];
        mYInnerLabels = new int[scalesCount];
        mYLabelMap = new Map[scalesCount];
        mYAxisMin = new double[scalesCount];
        mYAxisMax = new double[scalesCount];
        mYLabelsColor = new int[scalesCount];
        mYLabelsAlign = new Align[scalesCount];
        mYAxisAlign = new Align[scalesCount];
        mYTitle = new String[scalesCount];
        // The label formats are left null by the loop below, so getYLabelFormat returns null until
        // a format is set.
        mYLabelFormat = new NumberFormat[scalesCount];
        // Defaults for every scale: x and y ranges of 0..100, an empty label map, light grey
        // labels centred, the axis on the left and an empty title.
        for (int i = 0; i < scalesCount; i++) {
            mXAxisMin[i] = 0;
            mXAxisMax[i] = 100;
            mYLabelMap[i] = new HashMap<>();
            mYAxisMin[i] = 0;
            mYAxisMax[i] = 100;
            mYLabelsColor[i] = Color.LTGRAY;
            mYLabelsAlign[i] = Align.CENTER;
            mYAxisAlign[i] = Align.LEFT;
            mYTitle[i] = "";
        }
    }

    public int getScalesCount() {
        return scalesCount;
    }

    public double getXAxisMin() {
        return getXAxisMin(0);
    }

    public void setXAxisMin(double min) {
        setXAxisMin(min, 0);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for a scale at or above scalesCount. The same holds
     * for every per-scale accessor.
     */
    public double getXAxisMin(int scale) {
        return mXAxisMin[scale];
    }

    public void setXAxisMin(double min, int scale) {
        mXAxisMin[scale] = min;
    }

    public double getXAxisMax() {
        return getXAxisMax(0);
    }

    public void setXAxisMax(double max) {
        setXAxisMax(max, 0);
    }

    public double getXAxisMax(int scale) {
        return mXAxisMax[scale];
    }

    public void setXAxisMax(double max, int scale) {
        mXAxisMax[scale] = max;
    }

    public double getYAxisMin() {
        return getYAxisMin(0);
    }

    public void setYAxisMin(double min) {
        setYAxisMin(min, 0);
    }

    public double getYAxisMin(int scale) {
        return mYAxisMin[scale];
    }

    public void setYAxisMin(double min, int scale) {
        mYAxisMin[scale] = min;
    }

    public double getYAxisMax() {
        return getYAxisMax(0);
    }

    public void setYAxisMax(double max) {
        setYAxisMax(max, 0);
    }

    public double getYAxisMax(int scale) {
        return mYAxisMax[scale];
    }

    public void setYAxisMax(double max, int scale) {
        mYAxisMax[scale] = max;
    }

    public int getXLabels() {
        return mXLabels;
    }

    public void setXLabels(int xLabels) {
        mXLabels = xLabels;
    }

    public int getYLabels() {
        return mYLabels;
    }

    public void setYLabels(int yLabels) {
        mYLabels = yLabels;
    }

    /**
     * Grid lines drawn between two y labels.
     */
    public int getYInnerLabels() {
        return getYInnerLabels(0);
    }

    public int getYInnerLabels(int scale) {
        return mYInnerLabels[scale];
    }

    public void setYInnerLabels(int yInnerLabels) {
        setYInnerLabels(yInnerLabels, 0);
    }

    public void setYInnerLabels(int yInnerLabels, int scale) {
        mYInnerLabels[scale] = yInnerLabels;
    }

    public float getXLabelsAngle() {
        return mXLabelsAngle;
    }

    public void setXLabelsAngle(float angle) {
        mXLabelsAngle = angle;
    }

    public float getYLabelsAngle() {
        return mYLabelsAngle;
    }

    public void setYLabelsAngle(float angle) {
        mYLabelsAngle = angle;
    }

    public float getYLabelsPadding() {
        return mYLabelsPadding;
    }

    public void setYLabelsPadding(float padding) {
        mYLabelsPadding = padding;
    }

    public int getXLabelsColor() {
        return mXLabelsColor;
    }

    public void setXLabelsColor(int color) {
        mXLabelsColor = color;
    }

    public int getYLabelsColor(int scale) {
        return mYLabelsColor[scale];
    }

    public void setYLabelsColor(int color) {
        // Unlike the other per-scale setters, this overload takes the scale first and the colour
        // second. Because both are ints, swapping them still compiles.
        setYLabelsColor(0, color);
    }

    public void setYLabelsColor(int scale, int color) {
        mYLabelsColor[scale] = color;
    }

    public Align getYLabelsAlign() {
        return getYLabelsAlign(0);
    }

    public void setYLabelsAlign(Align align) {
        setYLabelsAlign(align, 0);
    }

    public Align getYLabelsAlign(int scale) {
        return mYLabelsAlign[scale];
    }

    public void setYLabelsAlign(Align align, int scale) {
        mYLabelsAlign[scale] = align;
    }

    public Align getYAxisAlign(int scale) {
        return mYAxisAlign[scale];
    }

    public void setYAxisAlign(Align align, int scale) {
        mYAxisAlign[scale] = align;
    }

    public String getYTitle(int scale) {
        return mYTitle[scale];
    }

    public void setYTitle(String title, int scale) {
        // Null becomes an empty string, so getYTitle never returns null.
        mYTitle[scale] = title == null ? "" : title;
    }

    public NumberFormat getXLabelFormat() {
        // Null unless set, because no default format is assigned.
        return mXLabelFormat;
    }

    public void setXLabelFormat(NumberFormat format) {
        mXLabelFormat = format;
    }

    public NumberFormat getYLabelFormat() {
        return getYLabelFormat(0);
    }

    public void setYLabelFormat(NumberFormat format) {
        setYLabelFormat(format, 0);
    }

    public NumberFormat getYLabelFormat(int scale) {
        return mYLabelFormat[scale];
    }

    public void setYLabelFormat(NumberFormat format, int scale) {
        mYLabelFormat[scale] = format;
    }

    public int getXAxisColor() {
        return mXAxisColor;
    }

    public void setXAxisColor(int color) {
        mXAxisColor = color;
    }

    public int getYAxisColor() {
        return mYAxisColor;
    }

    public void setYAxisColor(int color) {
        mYAxisColor = color;
    }

    /**
     * Whether the x labels are shown as seconds.
     */
    public boolean isXLabelsShowSec() {
        return mXLabelsShowSec;
    }

    public void setXLabelsShowSec(boolean showSec) {
        mXLabelsShowSec = showSec;
    }

    /**
     * A text shown under the x axis at x instead of the number.
     */
    public void addXTextLabel(double x, String text) {
        // Adding the same x again replaces its text. The entry keeps its original position,
        // because a LinkedHashMap does not reorder on re-insertion.
        mXTextLabels.put(x, text);
    }

    public Map<Double, String> getXTextLabels() {
        // The live map, so callers can change or clear the labels through it.
        return mXTextLabels;
    }

    /**
     * The texts of a text data stream and the y value (level) each one is drawn at; the y axis
     * shows the text at its level instead of the number.
     */
    public Map<String, Integer> getYLabelMap() {
        return getYLabelMap(0);
    }

    public Map<String, Integer> getYLabelMap(int scale) {
        // The live map of that scale. It starts empty, and callers fill in each text with its
        // level directly.
        return mYLabelMap[scale];
    }
}
