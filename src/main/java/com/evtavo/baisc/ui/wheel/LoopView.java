/*
 * Keeps one offset, totalScrollY, as the single record of the wheel's position. Drags add to it
 * directly, flings and snaps move it frame by frame through an OverScroller posted on the
 * animation timer, and onDraw lays the rows out from it. Row i sits i*itemHeight below the centre
 * line, shifted up by the offset, and the selected index is the offset divided by itemHeight,
 * rounded. Every movement ends in settle, which snaps to a whole row and then goes idle. The
 * listener hears each step and, on reaching idle, the item at rest.
 */
package com.evtavo.baisc.ui.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.evtavo.baisc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the items scroll vertically and the one on the centre line is the selected item.
 * It snaps to an item when a drag or fling ends, and with isLoop the list repeats endlessly.
 */
public class LoopView extends View {

    /**
     * These values go to the listener: SETTING is the snap to the nearest row, SCROLLING a fling,
     * and DRAGGING a finger drag.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTING = 1;
    public static final int SCROLL_STATE_DRAGGING = 2;
    public static final int SCROLL_STATE_SCROLLING = 3;

    private final List<String> items = new ArrayList<>();
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private int itemsVisibleCount = 7;
    private float lineSpace = 2.0f;
    private boolean isLoop = true;
    /**
     * An index that waits for the first setItems that covers it; 0 means nothing is pending.
     */
    private int initialPosition;
    private float textSize;
    /**
     * Row pitch in pixels, textSize * lineSpace: 48px text at 2.0 gives 96px rows. At rest the
     * offset is a multiple of it.
     */
    private float itemHeight;

    /** Offset in pixels of the list from item 0 at the centre line. */
    private int totalScrollY;
    private int scrollState = SCROLL_STATE_IDLE;
    private OnItemScrollListener onItemScrollListener;
    /** Moves the list along the scroller, a frame at a time, until it rests on an item. */
    private final Runnable scrollStep = this::stepScroll;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        int centerTextColor = 0xFF313131;
        int outerTextColor = 0xFFAFAFAF;
        int dividerColor = 0xFFC5C5C5;
        float scaleX = 1.0f;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoopView, defStyleAttr, 0);
        try {
            textSize = a.getDimension(R.styleable.LoopView_awv_textsize, textSize);
            centerTextColor = a.getColor(R.styleable.LoopView_awv_centerTextColor, centerTextColor);
            outerTextColor = a.getColor(R.styleable.LoopView_awv_outerTextColor, outerTextColor);
            dividerColor = a.getColor(R.styleable.LoopView_awv_dividerTextColor, dividerColor);
            itemsVisibleCount = a.getInt(R.styleable.LoopView_awv_itemsVisibleCount, itemsVisibleCount);
            lineSpace = a.getFloat(R.styleable.LoopView_awv_lineSpace, lineSpace);
            isLoop = a.getBoolean(R.styleable.LoopView_awv_isLoop, isLoop);
            initialPosition = a.getInt(R.styleable.LoopView_awv_initialPosition, 0);
            scaleX = a.getFloat(R.styleable.LoopView_awv_scaleX, scaleX);
        } finally {
            // recycle sits in finally so the TypedArray is handed back even if a lookup throws.
            a.recycle();
        }
        // An odd count gives the centre row as many rows above as below, so 6 becomes 7.
        if (itemsVisibleCount % 2 == 0) {
            itemsVisibleCount++;
        }
        outerPaint.setColor(outerTextColor);
        outerPaint.setTextSize(textSize);
        outerPaint.setTextScaleX(scaleX);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(centerTextColor);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextScaleX(scaleX);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(dividerColor);
        itemHeight = textSize * lineSpace;
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch catches a moving wheel: the fling stops and any queued frame is dropped,
                // so the finger takes over at the current offset.
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setScrollState(SCROLL_STATE_DRAGGING);
                // distanceY is the last y minus the new y, so a finger moving up gives a positive
                // value and brings later items toward the centre.
                scrollBy((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                setScrollState(SCROLL_STATE_SCROLLING);
                // In loop mode the bounds are half the int range, which leaves the fling in effect
                // unbounded. Otherwise the fling stops between row 0 and the last row.
                int min = isLoop ? Integer.MIN_VALUE / 2 : 0;
                int max = isLoop ? Integer.MAX_VALUE / 2 : maxScroll();
                // The velocity is negated because a downward fling, with positive velocityY, must
                // lower the offset.
                scroller.fling(0, totalScrollY, 0, (int) -velocityY, 0, 0, min, max);
                postOnAnimation(scrollStep);
                return true;
            }
        });
    }

    public void setTypeface(Typeface typeface) {
        outerPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        invalidate();
    }

    public void setItems(List<String> list) {
        // Only the change from empty to filled reports, so the first items produce an initial
        // selection event.
        boolean hadItems = !items.isEmpty();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Keeps the current index, clamped to the new list: index 9 with a new 5-item list rests
        // on 4, and with no items it rests on 0.
        int position = Math.min(getSelectedItem(), Math.max(items.size() - 1, 0));
        totalScrollY = (int) (position * itemHeight);
        // A pending position from the layout or from an earlier setCurrentPosition is applied once
        // the items cover it, then cleared.
        if (initialPosition > 0 && initialPosition < items.size()) {
            setCurrentPosition(initialPosition);
            initialPosition = 0;
        }
        invalidate();
        if (!hadItems) {
            reportItem(scrollState);
        }
    }

    public void setCurrentPosition(int position) {
        if (items.isEmpty()) {
            // Kept until the items come, as the layout's initial position is.
            initialPosition = position;
            return;
        }
        // Out-of-range positions are ignored and leave the wheel where it is.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // Any fling or snap stops here, so its queued frame finds the scroller finished and, with
        // the state idle, does nothing.
        scroller.forceFinished(true);
        totalScrollY = (int) (position * itemHeight);
        // The new item is reported only if the wheel was moving; a jump made while it is already
        // idle is not reported.
        setScrollState(SCROLL_STATE_IDLE);
        invalidate();
    }

    /** The index of the item on the centre line. */
    public int getSelectedItem() {
        if (items.isEmpty()) {
            return 0;
        }
        // Example: with 96px rows, an offset of 150 gives 1.56, which rounds to 2. With looping,
        // an offset of -96 gives -1, and floorMod(-1, 5) is 4.
        int index = Math.round(totalScrollY / itemHeight);
        return isLoop ? Math.floorMod(index, items.size()) : Math.max(0, Math.min(index, items.size() - 1));
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        this.onItemScrollListener = listener;
    }

    private int maxScroll() {
        // Offset of the last row; with no items it is 0.
        return (int) (Math.max(items.size() - 1, 0) * itemHeight);
    }

    private void scrollBy(int dy) {
        totalScrollY += dy;
        // Without looping, the offset is held between row 0 and the last row.
        if (!isLoop) {
            totalScrollY = Math.max(0, Math.min(totalScrollY, maxScroll()));
        }
        if (onItemScrollListener != null) {
            onItemScrollListener.onItemScrolling(this, getSelectedItem(), scrollState, totalScrollY);
        }
        invalidate();
    }

    private void setScrollState(int state) {
        int old = scrollState;
        scrollState = state;
        // Only entering idle reports, and the listener receives the state the wheel came from.
        if (old != state && state == SCROLL_STATE_IDLE) {
            reportItem(old);
        }
    }

    /** Tells the listener the item on the centre line, at rest; only once the wheel has items and a size. */
    private void reportItem(int oldState) {
        // Before the first layout getHeight() is 0, so this report waits for onSizeChanged.
        if (onItemScrollListener != null && !items.isEmpty() && getHeight() > 0) {
            onItemScrollListener.onItemScrollStateChanged(this, getSelectedItem(), oldState, SCROLL_STATE_IDLE, totalScrollY);
        }
    }

    /** Scrolls to the nearest item. */
    private void settle() {
        // Example: an offset of 150 with 96px rows targets 2*96 = 192, a 42px snap.
        int target = (int) (Math.round(totalScrollY / itemHeight) * itemHeight);
        if (target == totalScrollY) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        setScrollState(SCROLL_STATE_SETTING);
        // The 200 ms snap ends exactly on the target, so the settle that follows finds no distance
        // left and goes idle.
        scroller.startScroll(0, totalScrollY, 0, target - totalScrollY, 200);
        postOnAnimation(scrollStep);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first so onFling can start the scroller before the check below. A
        // release that starts a fling skips settle here, and the wheel settles when the fling
        // ends.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps scrolling parents from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    /** A frame of a fling or settle; run from the choreographer, not from a draw (a window that is not drawn still settles). */
    private void stepScroll() {
        // computeScrollOffset advances the scroller to the current time. The offset moves by the
        // difference, so scrollBy's clamp and listener call still apply.
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.getCurrY() - totalScrollY);
            if (scroller.isFinished()) {
                settle();
            } else {
                postOnAnimation(scrollStep);
            }
        } else if (scrollState == SCROLL_STATE_SCROLLING || scrollState == SCROLL_STATE_SETTING) {
            settle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh 0 marks the first layout, so items set before it get their initial report here.
        if (oldh == 0) {
            reportItem(scrollState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 96px rows * 7 = 672px plus padding. resolveSize lets an exact or smaller parent
        // limit win.
        int height = (int) (itemHeight * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        // The two dividers enclose the centre row, half a row above and below the middle.
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        // Example: offset 150, 96px rows and 7 visible rows give first = 1 - 3 - 1 = -3 and last =
        // 6. The extra row on each side covers rows that are only partly shown.
        int first = (int) Math.floor(totalScrollY / itemHeight) - itemsVisibleCount / 2 - 1;
        int last = first + itemsVisibleCount + 2;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // ascent is negative and descent positive, so this moves the baseline down until the
        // middle of the text sits on y.
        float baselineOffset = -(fm.ascent + fm.descent) / 2;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (isLoop) {
                // With looping, row -1 shows the last item and row size shows item 0.
                index = Math.floorMod(i, items.size());
            } else if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - totalScrollY;
            // Only the row whose centre lies within half a row of the centre line uses the centre
            // colour.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(items.get(index), centerX, y + baselineOffset, paint);
        }
    }
}
