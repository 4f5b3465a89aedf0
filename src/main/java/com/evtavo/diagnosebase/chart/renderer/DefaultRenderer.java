/*
 * Holds the drawing options every chart shares, as plain mutable fields with defaults, together
 * with the ordered list of per-series renderers. Nothing here draws or checks values: setters
 * store what they are given, so keeping text sizes, margins or ranges sensible is up to the
 * caller. The grid switch is split into separate x and y flags with combined accessors. The
 * margins array and the renderer list are handed out by reference, so changes made through them
 * reach this object directly.
 */
package com.evtavo.diagnosebase.chart.renderer;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings shared by all charts: background, text sizes and colours, legend, margins, grid and
 * the renderers of the series.
 */
public class DefaultRenderer {

    private int mBackgroundColor = Color.TRANSPARENT;
    /**
     * Stored apart from mBackgroundColor; setting the colour leaves this flag unchanged, and the
     * reverse is also true.
     */
    private boolean mApplyBackgroundColor = false;
    private boolean mAntialiasing = true;
    private float mAxisTitleTextSize = 10;
    private float mChartTitleTextSize = 15;
    private float mLabelsTextSize = 10;
    private float mLegendTextSize = 12;
    private float mLegendValueTextSize = 12;
    private float mLegendMarginTop = 0;
    private int mLegendHeight = 0;
    private int mLabelsColor = Color.LTGRAY;
    private int mAxesColor = Color.LTGRAY;
    /**
     * A light grey with alpha 75 of 255, so the grid lines are mostly see-through.
     */
    private int mGridColor = Color.argb(75, 200, 200, 200);
    private boolean mShowLabels = true;
    private boolean mShowLegend = true;
    private boolean mShowAxes = true;
    private boolean mShowGridX = false;
    private boolean mShowGridY = false;
    private boolean mShowGridXBaseline = false;
    /**
     * Like the other show flags, this is a plain boolean that only the drawing code reads; setting
     * it has no side effects here.
     */
    private boolean mShowTickMarks = true;
    private boolean mShowUnit = true;
    private boolean mInScroll = false;
    private boolean mDynamicShowOverrideText = false;
    private boolean mSpecialDataStreamChart = false;
    private float mPointSize = 3;
    /**
     * Defaults to 100, which matches the default x axis span of 0..100 in
     * XYMultipleSeriesRenderer.
     */
    private int mXGridRange = 100;
    /**
     * Four values in the order top, left, bottom, right; with the defaults that is 20 top, 30
     * left, 10 bottom and 20 right.
     */
    private int[] mMargins = new int[]{20, 30, 10, 20};
    private Typeface mTextTypeface = Typeface.DEFAULT;
    /**
     * Insertion order is kept, and the same renderer may be added more than once.
     */
    private final List<XYSeriesRenderer> mRenderers = new ArrayList<>();

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }

    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public boolean isAntialiasing() {
        return mAntialiasing;
    }

    public void setAntialiasing(boolean antialiasing) {
        mAntialiasing = antialiasing;
    }

    public float getAxisTitleTextSize() {
        return mAxisTitleTextSize;
    }

    public void setAxisTitleTextSize(float size) {
        mAxisTitleTextSize = size;
    }

    public float getChartTitleTextSize() {
        return mChartTitleTextSize;
    }

    public void setChartTitleTextSize(float size) {
        mChartTitleTextSize = size;
    }

    public float getLabelsTextSize() {
        return mLabelsTextSize;
    }

    public void setLabelsTextSize(float size) {
        mLabelsTextSize = size;
    }

    public float getLegendTextSize() {
        return mLegendTextSize;
    }

    public void setLegendTextSize(float size) {
        mLegendTextSize = size;
    }

    public float getLegendValueTextSize() {
        return mLegendValueTextSize;
    }

    public void setLegendValueTextSize(float size) {
        mLegendValueTextSize = size;
    }

    /**
     * The accessor names keep the field prefix, and they pair with setmLegendMarginTop.
     */
    public float getmLegendMarginTop() {
        return mLegendMarginTop;
    }

    public void setmLegendMarginTop(float marginTop) {
        mLegendMarginTop = marginTop;
    }

    public int getLegendHeight() {
        return mLegendHeight;
    }

    public void setLegendHeight(int height) {
        mLegendHeight = height;
    }

    public int getLabelsColor() {
        return mLabelsColor;
    }

    public void setLabelsColor(int color) {
        mLabelsColor = color;
    }

    public int getAxesColor() {
        return mAxesColor;
    }

    public void setAxesColor(int color) {
        mAxesColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public boolean isShowLabels() {
        return mShowLabels;
    }

    public void setShowLabels(boolean show) {
        mShowLabels = show;
    }

    public boolean isShowLegend() {
        return mShowLegend;
    }

    public void setShowLegend(boolean show) {
        mShowLegend = show;
    }

    public boolean isShowAxes() {
        return mShowAxes;
    }

    public void setShowAxes(boolean show) {
        mShowAxes = show;
    }

    /**
     * True only when both axis flags are set, so after setShowGridX(true) alone this still returns
     * false.
     */
    public boolean isShowGrid() {
        return mShowGridX && mShowGridY;
    }

    /**
     * Writes both axis flags at once, overwriting any earlier per-axis setting.
     */
    public void setShowGrid(boolean show) {
        mShowGridX = show;
        mShowGridY = show;
    }

    public boolean isShowGridX() {
        return mShowGridX;
    }

    public void setShowGridX(boolean show) {
        mShowGridX = show;
    }

    public boolean isShowGridY() {
        return mShowGridY;
    }

    public void setShowGridY(boolean show) {
        mShowGridY = show;
    }

    public boolean isShowGridXBaseline() {
        return mShowGridXBaseline;
    }

    public void setShowGridXBaseline(boolean show) {
        mShowGridXBaseline = show;
    }

    public boolean isShowTickMarks() {
        return mShowTickMarks;
    }

    public void setShowTickMarks(boolean show) {
        mShowTickMarks = show;
    }

    public boolean isShowUnit() {
        return mShowUnit;
    }

    public void setShowUnit(boolean show) {
        mShowUnit = show;
    }

    public boolean isInScroll() {
        return mInScroll;
    }

    public void setInScroll(boolean inScroll) {
        mInScroll = inScroll;
    }

    /**
     * Whether the current values are drawn over the chart.
     */
    public boolean isDynamicShowOverrideText() {
        return mDynamicShowOverrideText;
    }

    public void setDynamicShowOverrideText(boolean show) {
        mDynamicShowOverrideText = show;
    }

    public boolean isSpecialDataStreamChart() {
        return mSpecialDataStreamChart;
    }

    /**
     * Pairs with isSpecialDataStreamChart, even though the setter name adds "Is".
     */
    public void setIsSpecialDataStreamChart(boolean special) {
        mSpecialDataStreamChart = special;
    }

    /**
     * How many samples the x axis shows at once.
     */
    public int getXGridRange() {
        return mXGridRange;
    }

    public void setXGridRange(int range) {
        mXGridRange = range;
    }

    public float getPointSize() {
        return mPointSize;
    }

    public void setPointSize(float size) {
        mPointSize = size;
    }

    /**
     * Margins in pixels: top, left, bottom, right.
     */
    public int[] getMargins() {
        // Returns the stored array itself, so writing into it changes the margins without a setter
        // call.
        return mMargins;
    }

    public void setMargins(int[] margins) {
        // Keeps the given array without copying or checking its length. Later changes the caller
        // makes to that array show through here.
        mMargins = margins;
    }

    public Typeface getTextTypeface() {
        return mTextTypeface;
    }

    public void setTextTypeface(Typeface typeface) {
        mTextTypeface = typeface;
    }

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public void removeSeriesRenderer(XYSeriesRenderer renderer) {
        // XYSeriesRenderer does not override equals, so this removes the first entry that is the
        // same object and does nothing if there is none.
        mRenderers.remove(renderer);
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        // Throws IndexOutOfBoundsException outside 0..count-1.
        return mRenderers.get(index);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }

    public List<XYSeriesRenderer> getSeriesRenderers() {
        // The live list: adding to or removing from it changes this renderer's series renderers.
        return mRenderers;
    }
}
