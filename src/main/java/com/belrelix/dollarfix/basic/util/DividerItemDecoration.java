/*
 * Reserves space after each list item and paints a divider drawable into that space.
 * getItemOffsets and onDraw use the same skip rule, so an item that gets no space also gets no
 * divider. That rule always skips children without an adapter position and otherwise asks the
 * optional ContinueFun. The space is reserved from height alone, so with a height set but no
 * drawable the gap stays empty.
 */
package com.belrelix.dollarfix.basic.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a list: a line of the given height (its width for a horizontal
 * list) drawn with drawable after each item. orientation is 1 for a vertical list, 0 for a
 * horizontal one (LinearLayout's values).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Decides per item whether its divider is left out: gets the item's position and the item
     * count, returns true to skip it.
     */
    public interface ContinueFun {
        boolean skip(int position, int count);
    }

    private final int orientation;
    private Drawable drawable;
    /**
     * Thickness of the divider in pixels. It is the bottom offset of each item in a vertical list
     * and the right offset in a horizontal one.
     */
    private int height;
    private ContinueFun userContinueFun;
    /**
     * Reused for every child in onDraw, so no Rect is allocated per item per frame.
     */
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUserContinueFun(ContinueFun userContinueFun) {
        this.userContinueFun = userContinueFun;
    }

    private boolean isSkipped(int position, int count) {
        // NO_POSITION marks a child that is being removed or is not yet bound, and such a child
        // gets neither space nor a divider.
        return position == RecyclerView.NO_POSITION
                || (userContinueFun != null && userContinueFun.skip(position, count));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // count is the adapter item count from state, so a ContinueFun can return position ==
        // count - 1 to drop the divider after the last item.
        if (isSkipped(position, state.getItemCount())) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // Only bottom space is added, so with height 2 each item of a vertical list takes 2
            // extra pixels below it.
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing is drawn until a drawable and a positive height are set, and nothing is drawn
        // before the list has a layout manager.
        if (drawable == null || height <= 0 || parent.getLayoutManager() == null) {
            return;
        }
        int count = state.getItemCount();
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isSkipped(parent.getChildAdapterPosition(child), count)) {
                continue;
            }
            // The decorated bounds include the offsets from getItemOffsets, so their bottom or
            // right edge is the end of the reserved space.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding the translation keeps the divider with a child that is being animated.
                // For example, bottom 300, translationY 10.4 and height 2 give a divider from 308
                // to 310.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                drawable.setBounds(bounds.left, bottom - height, bounds.right, bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                // This is the same in the horizontal direction: the divider fills the last height
                // pixels on the right of the reserved space.
                drawable.setBounds(right - height, bounds.top, right, bounds.bottom);
            }
            drawable.draw(c);
        }
        c.restore();
    }
}
