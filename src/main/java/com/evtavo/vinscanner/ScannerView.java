/*
 * Draws one half-transparent white horizontal line whose y position is driven by a ValueAnimator
 * that sweeps from 0 to the view height every 5 seconds and repeats without end. onSizeChanged
 * creates or retargets the animator and attaches the listener that moves the line. start, pause,
 * resume, stop and setCanScan only control that animator's playback, and onDraw paints the line at
 * the latest value.
 */
package com.evtavo.vinscanner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScannerView extends View {
    private boolean mCanScan = false;
    private float mCurrentY = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mValueAnimator;
    private int width;

    {
        // Alpha 0x80 makes the white about half transparent; the stroke is 3 px wide.
        mPaint.setColor(0x80ffffff);
        mPaint.setStrokeWidth(3);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // The animator is built once; later size changes only retarget its range, so an animation
        // that is already running keeps going.
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofFloat(0, h);
            mValueAnimator.setDuration(5000);
            mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        } else {
            mValueAnimator.setFloatValues(0, h);
        }
        // Clearing the listeners first keeps exactly one listener, which holds the newest height
        // h.
        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.addUpdateListener(animation -> {
            mCurrentY = (float) animation.getAnimatedValue();
            // The value normally stays within 0..h, for example 0..400 for a 400 px tall view;
            // anything beyond h snaps back to the top.
            if (mCurrentY > h) {
                mCurrentY = 0;
            }
            // postInvalidate schedules onDraw, which paints the line at the new mCurrentY.
            postInvalidate();
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, mCurrentY, width, mCurrentY, mPaint);
    }

    public void start() {
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofFloat(0, getHeight());
            mValueAnimator.setDuration(5000);
            mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
            mValueAnimator.start();
        } else {
            // Start is called only when the animator is not already running.
            if (!mValueAnimator.isRunning()) {
                mValueAnimator.start();
            }
        }
    }

    public void pause() {
        if (mValueAnimator != null) {
            if (mValueAnimator.isRunning()) {
                mValueAnimator.pause();
            }
        }
    }

    public void resume() {
        if (mValueAnimator != null) {
            if (mValueAnimator.isPaused()) {
                mValueAnimator.resume();
            }
        }
    }

    public void stop() {
        if (mValueAnimator != null) {
            // The animator is discarded after cancelling, so the next start() builds a new one
            // from getHeight().
            if (mValueAnimator.isStarted()) {
                mValueAnimator.cancel();
                mValueAnimator = null;
            }
        }
    }

    public void setCanScan(boolean canScan) {
        mCanScan = canScan;
        if (mCanScan) {
            if (mValueAnimator != null && !mValueAnimator.isRunning()) {
                mValueAnimator.start();
            }
        } else {
            // Cancelling keeps the animator for later reuse, and the line returns to y 0 on the
            // next redraw.
            if (mValueAnimator != null) {
                mValueAnimator.cancel();
            }
            mCurrentY = 0;
        }
    }

    public boolean isCanScan() {
        return mCanScan;
    }
}
