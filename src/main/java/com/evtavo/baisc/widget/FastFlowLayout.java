/*
 * ViewGroup whose onMeasure does all the placement. It walks the children in order, wraps to a new
 * row when a child would pass the width, stops at the limit from maxRows, and stores each child's
 * rectangle or null in bounds. onLayout only applies those rectangles, mirrored when rtl is set.
 * The expand view is always the last child; its click flips expanded and requests a layout, so the
 * next measure uses the other row limit.
 */
package com.evtavo.baisc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evtavo.baisc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its items out in rows that wrap at its width. With enableShrinkView, only shrinkRows rows
 * show until the expand view (the adapter's expand layout, placed after the items) is tapped; then
 * up to expandRows rows show.
 */
public class FastFlowLayout extends ViewGroup {

    private int childSpacing;
    private int rowSpacing;
    /**
     * False limits the layout to one row.
     */
    private boolean flow = true;
    private boolean rtl;
    private boolean enableShrinkView;
    private int shrinkRows = Integer.MAX_VALUE;
    private int expandRows = Integer.MAX_VALUE;

    private FastFlowAdapter<?> adapter;
    private View expandView;
    /**
     * Not reset by setAdapter, so a rebuilt expand view starts in the current state.
     */
    private boolean expanded;

    /** Left, top, right, bottom of each child placed by the last measure; null for a hidden child. */
    private final List<int[]> bounds = new ArrayList<>();

    public FastFlowLayout(Context context) {
        this(context, null);
    }

    public FastFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FastFlowLayout, defStyleAttr, 0);
        try {
            childSpacing = a.getDimensionPixelSize(R.styleable.FastFlowLayout_fastFlowLayout_childSpacing, 0);
            rowSpacing = a.getDimensionPixelSize(R.styleable.FastFlowLayout_fastFlowLayout_rowSpacing, 0);
            flow = a.getBoolean(R.styleable.FastFlowLayout_fastFlowLayout_flow, true);
            rtl = a.getBoolean(R.styleable.FastFlowLayout_fastFlowLayout_rtl, false);
            enableShrinkView = a.getBoolean(R.styleable.FastFlowLayout_fastFlowLayout_enableShrinkView, false);
            shrinkRows = a.getInt(R.styleable.FastFlowLayout_fastFlowLayout_shrinkRows, Integer.MAX_VALUE);
            expandRows = a.getInt(R.styleable.FastFlowLayout_fastFlowLayout_expandRows, Integer.MAX_VALUE);
        } finally {
            a.recycle();
        }
    }

    public FastFlowAdapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces all views with the adapter's items (and its expand view); null empties the layout. */
    public void setAdapter(FastFlowAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        expandView = null;
        if (adapter == null) {
            return;
        }
        // Lets the adapter's notifyDataSetChanged rebuild this layout.
        adapter.setFlowLayout(this);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.createItemView(this, i));
        }
        if (enableShrinkView && adapter.hasExpandView()) {
            expandView = adapter.createExpandView(this);
            adapter.bindExpandView(expandView, expanded);
            expandView.setOnClickListener(v -> {
                // The adapter is asked with the new state. False flips expanded and remeasures;
                // true keeps the state and restyles the view back.
                if (!this.adapter.bindExpandView(v, !expanded)) {
                    expanded = !expanded;
                    requestLayout();
                } else {
                    this.adapter.bindExpandView(v, expanded);
                }
            });
            // Added last, which onMeasure relies on when it counts the items as all children but
            // one.
            addView(expandView);
        }
    }

    /**
     * For example, with shrinkRows 2 and expandRows 5, the collapsed layout shows 2 rows and the
     * expanded one 5; without enableShrinkView, rows are unlimited.
     */
    private int maxRows() {
        if (!flow) {
            return 1;
        }
        if (!enableShrinkView) {
            return Integer.MAX_VALUE;
        }
        return expanded ? expandRows : shrinkRows;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int maxRows = maxRows();
        bounds.clear();

        int itemCount = getChildCount() - (expandView != null ? 1 : 0);
        int row = 0;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        boolean overflow = false;
        int expandWidth = 0;
        if (expandView != null) {
            measureChild(expandView, widthMeasureSpec, heightMeasureSpec);
            expandWidth = expandView.getMeasuredWidth();
        }
        for (int i = 0; i < itemCount; i++) {
            View child = getChildAt(i);
            // A null slot keeps bounds indexes aligned with child indexes.
            if (child.getVisibility() == GONE) {
                bounds.add(null);
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only after the row's first item, so an item that is too wide still gets its
            // own row. With available 300, spacing 10 and widths of 120 each, items go at x 0 and
            // 130; x then reaches 260 and the third item wraps to row 1.
            if (x > 0 && x + w > available) {
                row++;
                // Reaching the limit hides this item and all later ones and sets overflow, which
                // shows the expand view.
                if (row >= maxRows) {
                    overflow = true;
                    bounds.add(null);
                    // Null for every remaining item, so the expand view's slot still lands last.
                    for (int j = i + 1; j < itemCount; j++) bounds.add(null);
                    break;
                }
                y += rowHeight + rowSpacing;
                x = 0;
                rowHeight = 0;
            }
            bounds.add(new int[]{x, y, x + w, y + h});
            x += w + childSpacing;
            // x includes the trailing spacing, which is taken back off for the width used.
            usedWidth = Math.max(usedWidth, x - childSpacing);
            rowHeight = Math.max(rowHeight, h);
        }
        if (expandView != null) {
            // Shown only when items were cut off or the layout is expanded, so a list that fits
            // while collapsed gets none.
            if (overflow || expanded) {
                int w = expandWidth;
                int h = expandView.getMeasuredHeight();
                // Wraps like an item but ignores the row limit, so it can sit one row below the
                // last item row.
                if (x > 0 && x + w > available) {
                    y += rowHeight + rowSpacing;
                    x = 0;
                    rowHeight = 0;
                }
                bounds.add(new int[]{x, y, x + w, y + h});
                usedWidth = Math.max(usedWidth, x + w);
                rowHeight = Math.max(rowHeight, h);
            } else {
                bounds.add(null);
            }
        }
        int contentHeight = y + rowHeight;
        // EXACTLY keeps the given width. AT_MOST takes the used width plus padding, capped at the
        // given size; UNSPECIFIED takes it uncapped.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Bounds come from the last measure; a child with no recorded slot is skipped.
        for (int i = 0; i < getChildCount() && i < bounds.size(); i++) {
            View child = getChildAt(i);
            int[] rect = bounds.get(i);
            if (rect == null) {
                // GONE and overflowed children get an empty box at the origin.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // RTL mirrors inside the right padding: width 300, right padding 10 and a child
            // spanning 0 to 120 give left 170 and right 290.
            int left = rtl ? width - getPaddingRight() - rect[2] : getPaddingLeft() + rect[0];
            int top = getPaddingTop() + rect[1];
            child.layout(left, top, left + rect[2] - rect[0], top + rect[3] - rect[1]);
        }
    }
}
