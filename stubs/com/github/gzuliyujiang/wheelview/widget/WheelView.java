// Replaces AndroidPicker WheelView 4.1 (widget.WheelView): a vertical wheel of items that is dragged
// or flung and comes to rest with one item in the middle, the selected one.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * Always five rows here, while the library's WheelView lets setVisibleItemCount change this
     * count, with five as its default.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private int indicatorColor = Color.LTGRAY;
    private float textSize;

    private int currentPosition;
    // Scroll position in pixels: item i is in the middle when scrollOffset == i * itemHeight.
    private int scrollOffset;
    private int scrollState = SCROLL_STATE_IDLE;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs reach only View here, while the library's WheelView also reads its own styled
     * attributes, such as text colours and sizes, from them.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textSize = 15 * context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setDefaultPosition(0);
    }

    public List<?> getData() {
        return data;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        invalidate();
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    public void setDefaultPosition(int position) {
        if (!scroller.isFinished()) scroller.forceFinished(true);
        currentPosition = clampPosition(position);
        scrollOffset = currentPosition * itemHeight();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private int itemHeight() {
        return Math.max(1, (int) (textSize * 2.4f));
    }

    private int clampPosition(int position) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight());
    }

    private String formatItem(Object item) {
        if (formatter != null) return formatter.formatItem(item);
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        int maxText = 0;
        for (Object item : data) {
            maxText = Math.max(maxText, (int) paint.measureText(formatItem(item)));
        }
        int width = maxText + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, (scrollOffset - (int) centerY) / itemHeight - 1);
        int last = Math.min(data.size() - 1, (scrollOffset + (int) centerY) / itemHeight + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / (centerY == 0 ? 1 : centerY);
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setAlpha(selected ? 255 : (int) (255 * Math.max(0.2f, 1f - distance)));
            canvas.drawText(formatItem(data.get(i)), centerX, y + baselineShift, paint);
        }
        paint.setAlpha(255);
        paint.setColor(indicatorColor);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - lastY;
                lastY = event.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollTo(scrollOffset - (int) dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    setScrollState(SCROLL_STATE_SCROLLING);
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    invalidate();
                } else {
                    snap();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollTo(int offset) {
        int clamped = Math.max(0, Math.min(offset, maxOffset()));
        if (clamped != offset && onWheelChangedListener != null) {
            onWheelChangedListener.onWheelLoopFinished(this);
        }
        if (clamped != scrollOffset) {
            scrollOffset = clamped;
            if (onWheelChangedListener != null) onWheelChangedListener.onWheelScrolled(this, scrollOffset);
            invalidate();
        }
    }

    /**
     * Moves to the nearest item so one item rests in the middle.
     */
    private void snap() {
        int itemHeight = itemHeight();
        int target = clampPosition(Math.round(scrollOffset / (float) itemHeight)) * itemHeight;
        if (target != scrollOffset) {
            setScrollState(SCROLL_STATE_SCROLLING);
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
            invalidate();
        } else {
            select();
        }
    }

    private void select() {
        int position = clampPosition(Math.round(scrollOffset / (float) itemHeight()));
        setScrollState(SCROLL_STATE_IDLE);
        currentPosition = position;
        if (onWheelChangedListener != null) onWheelChangedListener.onWheelSelected(this, position);
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SCROLLING) return;
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollOffset % itemHeight() != 0) {
            snap();
        } else {
            select();
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (onWheelChangedListener != null) onWheelChangedListener.onWheelScrollStateChanged(this, state);
    }
}
