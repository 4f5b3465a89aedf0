/*
 * TextView button that draws its own rounded background in onDraw before the text. setState,
 * setProgressText and setCurrentText share state, progress and currentText. Leaving DOWNLOADING
 * restores currentText, and the percentage text is written only while DOWNLOADING. In DOWNLOADING
 * and PAUSE, onDraw paints the whole shape in the second colour, then the progress share in the
 * primary colour.
 */
package com.evtavo.baisc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtavo.baisc.R;

/**
 * Download button: in the downloading (1) and pause (2) states the share of the progress is filled
 * with the second background colour; the downloading state shows the progress as "prefix N%",
 * every other state shows the current text. The associated object tells which item the button
 * belongs to.
 */
public class DownloadProgressButton extends AppCompatTextView {

    /**
     * Other ints are stored by setState but draw like NORMAL.
     */
    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;
    public static final int PAUSE = 2;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int backgroundColor;
    private int backgroundSecondColor;
    private float radius;
    private float progress;
    private int state = NORMAL;
    /**
     * Kept apart from the shown text because the percentage text overwrites it while downloading.
     */
    private CharSequence currentText = "";
    private Object associatedObject;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressButton);
        try {
            backgroundColor = a.getColor(R.styleable.DownloadProgressButton_progress_btn_background_color, 0xFF3A7BD5);
            backgroundSecondColor = a.getColor(R.styleable.DownloadProgressButton_progress_btn_background_second_color, 0xFFB0C8EE);
            // The 4dp default radius is 8 pixels at density 2.
            radius = a.getDimension(R.styleable.DownloadProgressButton_progress_btn_radius, 4 * density);
        } finally {
            a.recycle();
        }
        setGravity(Gravity.CENTER);
        // Removing the view background leaves onDraw's rounded shapes as the only background.
        setBackground(null);
    }

    public Object getAssociatedObject() {
        return associatedObject;
    }

    public void setAssociatedObject(Object associatedObject) {
        this.associatedObject = associatedObject;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // A repeated state is ignored, so it does not reset the percentage text.
        if (this.state != state) {
            this.state = state;
            // Entering DOWNLOADING keeps the current text until the next setProgressText call.
            if (state != DOWNLOADING) {
                setText(currentText);
            }
            invalidate();
        }
    }

    public void setCurrentText(CharSequence text) {
        // Shown at once even while downloading, until setProgressText replaces it.
        currentText = text == null ? "" : text;
        setText(currentText);
    }

    /** Sets the progress (0 to 100); while downloading the text becomes prefix + progress + "%". */
    public void setProgressText(String prefix, float progress) {
        // Clamped to 0..100, so 120 gives 100. The int cast shows 42.7 as "42%".
        this.progress = Math.max(0, Math.min(progress, 100));
        if (state == DOWNLOADING) {
            setText(prefix + (int) this.progress + "%");
        }
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    public void setProgressText(String prefix, int progress) {
        setProgressText(prefix, (float) progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        if (state == DOWNLOADING || state == PAUSE) {
            backgroundPaint.setColor(backgroundSecondColor);
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
            // save and restore keep the clip from also cutting the text drawn by super.onDraw.
            canvas.save();
            // With width 200 and progress 25, the left 50 pixels get the primary colour; the clip
            // cuts the shape straight at that edge.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            backgroundPaint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
            canvas.restore();
        } else {
            backgroundPaint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        }
        super.onDraw(canvas);
    }
}
