/*
 * Draws its own rounded bar behind the TextView text. When NORMAL the whole bar is dark; when
 * DOWNLOADING it is light, with a dark part clipped to the progress width. setState,
 * setButtonRadius and the progress setters store a value and invalidate, and onDraw reads them
 * all.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A rounded bar that fills from the left with the download progress and shows it as "prefix N%"
 * while downloading (state 1).
 */
public class DownloadProgress extends AppCompatTextView {

    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int backgroundColor = 0xFF3A7BD5;
    private final int backgroundSecondColor = 0xFFB0C8EE;
    private float radius;
    private float progress;
    private int state = NORMAL;

    public DownloadProgress(Context context) {
        this(context, null);
    }

    public DownloadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The default background is removed so that only the bar drawn in onDraw shows.
        setBackground(null);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /**
     * The corner radius in dp.
     */
    public void setButtonRadius(float radius) {
        // Converts dp to pixels, so 8 at density 2.75 gives 22px. Until this is called the radius
        // is 0 and the corners are square.
        this.radius = radius * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setProgress(int progress) {
        setProgressText("", progress);
    }

    /**
     * Sets the progress (0 to 100); while downloading the text becomes prefix + progress + "%".
     */
    public void setProgressText(String prefix, int progress) {
        // 250 is clamped to 100 and -5 to 0. Outside DOWNLOADING only the value is stored, and the
        // text keeps its old content.
        this.progress = Math.max(0, Math.min(progress, 100));
        if (state == DOWNLOADING) {
            setText(prefix + (int) this.progress + "%");
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(state == DOWNLOADING ? backgroundSecondColor : backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (state == DOWNLOADING) {
            canvas.save();
            // Clipping instead of shrinking the rect keeps the rounded ends; width 300 at 40%
            // fills the first 120px.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        }
        // The text is drawn last, on top of the bar.
        super.onDraw(canvas);
    }
}
