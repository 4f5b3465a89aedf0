/*
 * Stacks a full-size CameraLensView under a ScannerView and, after every layout pass, sizes and
 * offsets the scanner so it covers exactly the lens rectangle. Playback of the scanner line
 * follows a bound LifecycleOwner: its events are forwarded to start, pause, resume and stop, which
 * delegate to the ScannerView. The observer is registered in bindLifecycle and removed when the
 * view leaves the window.
 */
package com.evtavo.vinscanner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import jsc.kit.cameramask.CameraLensView;

public class CameraMaskView extends FrameLayout {
    private ScannerView scannerView;
    private CameraLensView cameraLensView;
    private LifecycleOwner mLifecycleOwner;
    /**
     * Only these four events act; any other event, such as ON_STOP or ON_CREATE, matches no case
     * and does nothing, and ON_DESTROY cancels the scanner animation.
     */
    private final LifecycleEventObserver mEventObserver = (source, event) -> {
        switch (event) {
            case ON_START: {
                start();
                break;
            }
            case ON_DESTROY: {
                stop();
                break;
            }
            case ON_PAUSE: {
                pause();
                break;
            }
            case ON_RESUME: {
                resume();
                break;
            }
        }
    };


    public CameraMaskView(Context context) {
        this(context, null);
    }

    public CameraMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraLensView = new CameraLensView(context);
        // The lens view is given this view's own attribute set, so attributes written on this mask
        // in XML configure the lens.
        cameraLensView.init(context, attrs, defStyleAttr);
        scannerView = new ScannerView(context);
        // The lens is added first, so the scanner, added second, is drawn on top of it.
        this.addView(cameraLensView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.addView(scannerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the frame has placed its children; setLayoutParams then requests another
        // layout, so the new size and margins take effect on the following pass.
        reLocationScannerBarView(cameraLensView.getCameraLensRect());
    }

    // Fits the scanner line view exactly over the camera lens area.
    private void reLocationScannerBarView(Rect cameraLensRect) {
        // The cast holds because FrameLayout.LayoutParams extends MarginLayoutParams. For example,
        // a lens rect of (40, 200, 680, 600) gives the scanner 640×400 at leftMargin 40 and
        // topMargin 200.
        MarginLayoutParams layoutParams = (MarginLayoutParams) scannerView.getLayoutParams();
        layoutParams.width = cameraLensRect.width();
        layoutParams.height = cameraLensRect.height();
        layoutParams.leftMargin = cameraLensRect.left;
        layoutParams.topMargin = cameraLensRect.top;
        scannerView.setLayoutParams(layoutParams);
    }

    /**
     * A null owner clears the stored owner without registering anything; only the last owner
     * passed here is unregistered on detach.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        this.mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mEventObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mEventObserver);
        }
    }

    public void start() {
        scannerView.start();
    }

    public void pause() {
        scannerView.pause();
    }

    public void resume() {
        scannerView.resume();
    }

    public void stop() {
        scannerView.stop();
    }

    public ScannerView getScannerView() {
        return scannerView;
    }

    public CameraLensView getCameraLensView() {
        return cameraLensView;
    }
}
