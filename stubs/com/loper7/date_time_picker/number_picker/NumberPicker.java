// Replaces loperSeven DateTimePicker (number_picker.NumberPicker): one scrolling column of numbers,
// here Android's own NumberPicker.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawSelectionLines;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws a line above and below the selected value in this colour.
     */
    public void setSelectionLineColor(int color) {
        linePaint.setColor(color);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        drawSelectionLines = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawSelectionLines) {
            // Three values show; the selected one is the middle third.
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }
}
