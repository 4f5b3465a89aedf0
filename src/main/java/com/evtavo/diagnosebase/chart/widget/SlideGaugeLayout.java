/*
 * Overlays a chart with draggable horizontal cursor views. Each child's centre is kept in
 * mChildTop as an offset from the subject's plot top, and layoutChild turns that offset back into
 * view coordinates on every layout pass. A touch-down on a visible child starts a drag. Each move
 * shifts the offset by the finger delta, clamps it to the child's valid area if one is set, lays
 * the child out again and reports the offset to the observer. Set the subject before positions are
 * used, because measureTop falls back to 0 without one.
 */
package com.evtavo.diagnosebase.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A layer over a chart whose children are horizontal cursor lines; a line can be dragged up and
 * down inside its valid area, and each move is reported to the observer with the line's y
 * position in the plot area of the measure subject.
 */
public class SlideGaugeLayout extends FrameLayout {

    private MeasureSubject mSubject;
    private MeasureResultObserver mObserver;
    /** The y position of each child, from the top of the plot area. */
    private final Map<View, Integer> mChildTop = new HashMap<>();
    /** The range a child may be dragged in: top and bottom, from the top of the plot area. */
    private final Map<View, int[]> mValidArea = new HashMap<>();
    /**
     * Set on touch-down, and null when no drag is running; ACTION_UP and ACTION_CANCEL clear it.
     */
    private View mDragView;
    /**
     * The finger y used to compute the next move delta; it only advances by whole pixels.
     */
    private float mLastY;

    public SlideGaugeLayout(Context context) {
        this(context, null);
    }

    public SlideGaugeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideGaugeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMeasureSubject(MeasureSubject subject) {
        mSubject = subject;
    }

    public void setMeasureResultObserver(MeasureResultObserver observer) {
        mObserver = observer;
    }

    /**
     * Places child with its centre line at top (from the top of the plot area).
     */
    public void forceUpdateChildPosition(View child, int left, int top) {
        if (child == null) {
            return;
        }
        // Stored before laying out, so later onLayout passes put the child back at this offset.
        mChildTop.put(child, top);
        layoutChild(child);
    }

    /**
     * Limits how far child can be dragged.
     */
    public void setValidTopArea(View child, int top, int bottom) {
        if (child != null) {
            // The bounds are stored in ascending order, so setValidTopArea(v, 80, 20) keeps [20,
            // 80].
            mValidArea.put(child, new int[]{Math.min(top, bottom), Math.max(top, bottom)});
        }
    }

    private int measureTop() {
        return mSubject == null ? 0 : mSubject.getMeasureTop();
    }

    private void layoutChild(View child) {
        Integer top = mChildTop.get(child);
        if (top == null) {
            return;
        }
        // Centres the child on the offset. With measureTop 40, top 100 and height 20, y is 130, so
        // the child spans 130..150 with its centre at 140, which is 100 pixels below the plot top.
        int y = measureTop() + top - child.getMeasuredHeight() / 2;
        // Keeps the child's current left edge, and takes the size from the last measure pass.
        child.layout(child.getLeft(), y, child.getLeft() + child.getMeasuredWidth(), y + child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after FrameLayout has placed the children, and moves every child that has a stored
        // offset back to it. Children without one keep the FrameLayout position.
        for (int i = 0; i < getChildCount(); i++) {
            layoutChild(getChildAt(i));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reported only when both the observer and the subject are set.
        if (mObserver != null && mSubject != null) {
            mObserver.notifyCursorPanelSizeChanged(0, 0, w, h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDragView = findChildAt((int) ev.getX(), (int) ev.getY());
            mLastY = ev.getY();
            // Taking the down event when it hits a child sends the rest of the gesture to
            // onTouchEvent here instead of to the child.
            return mDragView != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDragView = findChildAt((int) event.getX(), (int) event.getY());
                mLastY = event.getY();
                return mDragView != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragView != null) {
                    Integer current = mChildTop.get(mDragView);
                    // Without a stored offset, the offset is derived from the child's current
                    // centre, which is the inverse of layoutChild.
                    int top = (current == null ? mDragView.getTop() + mDragView.getHeight() / 2 - measureTop() : current)
                            + (int) (event.getY() - mLastY);
                    int[] area = mValidArea.get(mDragView);
                    if (area != null) {
                        // Clamped into the valid area. With area [20, 80], a computed top of 95
                        // becomes 80.
                        top = Math.max(area[0], Math.min(area[1], top));
                    }
                    // Only the truncated delta is added, so fractional finger movement carries
                    // over to the next event. From 10.0 to 12.7 the delta is 2 and mLastY becomes
                    // 12.0. mLastY also advances when the offset was clamped, so moving back moves
                    // the cursor at once.
                    mLastY += (int) (event.getY() - mLastY);
                    forceUpdateChildPosition(mDragView, mDragView.getLeft(), top);
                    if (mObserver != null) {
                        // Reports the clamped offset, and passes mSubject along even when it is
                        // null.
                        mObserver.notifyVerticalCursorChanged(mSubject, this, mDragView, top);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragView = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private View findChildAt(int x, int y) {
        // Scans from the last child down, so where children overlap, the one drawn on top wins.
        // Bounds are half-open, and children that are not VISIBLE are skipped.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }
}
