/*
 * Draws a scrollable legend in which each series in the dataset gets a color swatch, its title in
 * the smaller size and then its current value in the larger size. Items flow left to right and
 * wrap character by character onto rows that advance by the value text size. Dragging scrolls the
 * content vertically: dispatchTouchEvent records the down point and redraws during a drag,
 * onTouchEvent turns the drag into offsetY clamped against the drawHeight from the last draw, and
 * onDraw shifts the first row by offsetY.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evtavo.diagnosebase.chart.model.XYMultipleSeriesDataset;
import com.evtavo.tt.diagnosebases.R;

public class CustomGrapLegendView extends View {

    /**
     * Swatch width in pixels; drawLegendString leaves 5 more pixels after each swatch.
     */
    private static final int SHAPE_WIDTH = 30;
    /**
     * Left inset in pixels; onDraw uses it once as the left start and twice as the right inset.
     */
    private int enterX = 20;
    float textSize;
    float textSizeValue;
    Context mContext;
    private Paint textPaint;
    XYMultipleSeriesDataset mDataSet;

    private int width, height;

    public CustomGrapLegendView(Context context) {
        super(context);
        mContext = context;
        offsetY = 0;
        initPaint();
    }

    /**
     * Only the reference is kept; titles and values are read from the series on every draw.
     */
    public void setDataToShow(XYMultipleSeriesDataset dataset) {
        mDataSet = dataset;
        invalidate();


    }

    protected void drawString(Canvas canvas, String text, float x, float y, Paint paint) {
        if (text != null) {
            Rect r = new Rect();
            // The baseline sits 15 pixels below y, so with the +10 from drawLegendString each
            // character lands 25 pixels below its row top.
            canvas.drawText(text, x, y + 15, paint);
            paint.getTextBounds(text, 0, text.length(), r);
        }
    }

    /**
     * Returns where the next item should start. A title first gets a swatch, which moves to a new
     * row at originalLeftX + 10 if it would pass maxRightX. Any character that would pass
     * maxRightX starts a new row at originalLeftX, and rows always advance by textSizeValue, even
     * for title text.
     */
    private Point drawLegendString(Canvas canvas, int originalLeftX, int maxRightX, int currentX, int currentY, Paint paint, String text, boolean isValue) {
        Point currentPoint = new Point();
        int itemLen = text.length();
        // 绘制色块
        if (!isValue) {
            if ((currentX + SHAPE_WIDTH) > maxRightX) {
                currentY = (int) (currentY + textSizeValue);
                currentX = originalLeftX + 10;
            }
            drawLegendShape(canvas, currentX, currentY, paint);
            currentX = currentX + SHAPE_WIDTH + 5;
        }

        // 绘制文字
        for (int index = 0; index < itemLen; index++) {
            String single = text.substring(index, index + 1);
            float singleWidth = paint.measureText(single);
            if ((currentX + singleWidth) > maxRightX) {
                currentX = originalLeftX;
                currentY = (int) (currentY + textSizeValue);
            }
            drawString(canvas, single, currentX, currentY + 10, paint);

            currentX = (int) (currentX + singleWidth);
        }
        currentPoint.set(currentX, currentY);
        return currentPoint;
    }

    private void drawLegendSplitTitleAndValue(Canvas canvas, int originalLeftX, int maxRightX, int startY, Paint paint) {
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(textSize);
        if (mDataSet == null) {
            return;
        }
        int len = mDataSet.getSeriesCount();
        int currentX = originalLeftX;
        int currentY = startY;
        for (int i = 0; i < len; i++) {
            String title = mDataSet.getSeriesAt(i).getTitle();
            String value = mDataSet.getSeriesAt(i).getCurrentValue();

            // onDraw passes textPaint in as paint, so this color applies to the swatch, title and
            // value of series i.
            int color = GraphConfiguration.getPaintColor(i);
            textPaint.setColor(color);
            paint.setTextSize(textSize);
            Point titlePoint = drawLegendString(canvas, originalLeftX, maxRightX, currentX, currentY, paint, title, false);
            currentX = titlePoint.x;
            currentY = titlePoint.y;
            paint.setTextSize(textSizeValue);
            Point valuePoint = drawLegendString(canvas, originalLeftX, maxRightX, currentX, currentY, paint, value, true);
            currentX = valuePoint.x + 10;
            currentY = valuePoint.y;
        }
        // startY already includes offsetY, so this is the unscrolled content height; onTouchEvent
        // clamps scrolling against it.
        drawHeight = currentY - startY + 10 + (int) textSizeValue;
    }

    public void drawLegendShape(Canvas canvas, float currentX, float currentY, Paint paint) {
        Paint.Style previousStyle = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        RectF shapeReg = new RectF();
        // A 30 by 10 filled bar 15 pixels below the row top; the caller's paint style is restored
        // afterward.
        shapeReg.top = currentY + 15;
        shapeReg.left = currentX;
        shapeReg.right = currentX + SHAPE_WIDTH;
        shapeReg.bottom = shapeReg.top + 10;
        canvas.drawRect(shapeReg, paint);
        paint.setStyle(previousStyle);
    }

    private void initPaint() {
        // Defaults are 14sp for titles and 22sp for values, converted to pixels; the setters below
        // store pixel values as given and do not redraw.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                mContext.getResources().getDisplayMetrics());
        textSizeValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
                mContext.getResources().getDisplayMetrics());
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        textPaint.setColor(getResources().getColor(R.color.black));
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void setTitleTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setValueTextSize(int textSizeValue) {
        this.textSizeValue = textSizeValue;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = this.getWidth();
        height = this.getHeight();


        if (textPaint == null) {
            initPaint();
        }
        canvas.drawColor(getResources().getColor(R.color.transparent));
        int startY = 10;
        startY = startY + offsetY;
        // The right limit is the width minus 40, e.g. 360 on a 400 pixel view, with text starting
        // at x 20.
        drawLegendSplitTitleAndValue(canvas, enterX, this.width - enterX * 2, startY, textPaint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        int eventY = (int) event.getY();
        // This runs before onTouchEvent. DOWN returns true without calling super, so onTouchEvent
        // never sees it, and the point stored here is the origin that drags are measured from.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                isMoved = false;
                invalidate();
                mode = NONE;
                break;
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                mLastMotionX = eventX;
                mLastMotionY = eventY;
                isMoved = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // This invalidate is what repaints the new offset, because onTouchEvent only
                    // requests layout.
                    invalidate();
                    // 滑动超过阈值时标记为已移动
                    if (!isMoved && (Math.abs(mLastMotionX - eventX) > TOUCH_SLOP
                            || Math.abs(mLastMotionY - eventY) > TOUCH_SLOP)) {
                        isMoved = true;
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private int lastoffsetY = 0, offsetY;
    private int drawHeight = 0;
    private int mode = NONE;
    private boolean isMoved;
    private int mLastMotionX;
    private int mLastMotionY;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int TOUCH_SLOP = 20;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 垂直滚动，偏移量限制在内容范围内
            offsetY = lastoffsetY + (y - mLastMotionY);
            if (drawHeight < height) {
                offsetY = 0;
            } else if (offsetY > 0) {
                offsetY = 0;
            } else if (offsetY < height - drawHeight) {
                offsetY = height - drawHeight;
            }
            requestLayout();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Saving the offset lets the next drag continue from this position.
            lastoffsetY = offsetY;
            requestLayout();
        }
        return super.onTouchEvent(event);
    }
}
