/*
 * Receives cursor and panel events from a cursor layout. SlideGaugeLayout calls
 * notifyVerticalCursorChanged on every drag step with the clamped offset from the plot top. It
 * calls notifyCursorPanelSizeChanged with origin 0,0 and its new width and height.
 */
package com.evtavo.diagnosebase.chart.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told when a cursor of a SlideGaugeLayout moves or the layout changes size.
 */
public interface MeasureResultObserver {

    void notifyVerticalCursorChanged(MeasureSubject subject, ViewGroup cursorSliderLayout, View changedView, int curYPosition);

    void notifyHorizontalCursorChanged(MeasureSubject subject, ViewGroup cursorSliderLayout, View changedView, int curXPosition);

    void notifyCursorPanelSizeChanged(int left, int top, int right, int bottom);
}
