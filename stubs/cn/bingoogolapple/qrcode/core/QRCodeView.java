// Replaces BGAQRCode-Android (cn.bingoogolapple.qrcode.core.QRCodeView): a camera preview with a scan
// box; while spotting, preview frames are handed to processData and a found code goes to the
// Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private final ScanBoxView scanBoxView;
    private Camera camera;
    private boolean surfaceReady;
    private boolean spotting;
    private Delegate delegate;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean decoding;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The AttributeSet is only passed on to the layout. The library's qrcv_ layout attributes,
        // which style its scan box (size, offset, corners, scan line), have no effect here.
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Decodes one preview frame (NV21) inside the given rect of the frame; returns the text or null.
     */
    protected abstract String processData(byte[] data, int width, int height, Rect scanRect);

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        camera.setDisplayOrientation(90);
        startPreview();
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) return;
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            if (spotting) camera.setPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
    }

    public void startSpot() {
        spotting = true;
        if (decodeThread == null) {
            decodeThread = new HandlerThread("qrcode-decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        }
        startCamera();
        if (camera != null) camera.setPreviewCallback(this);
    }

    public void stopSpot() {
        spotting = false;
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
            } catch (RuntimeException ignored) {
            }
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        scanBoxView.setVisibility(GONE);
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public void onDestroy() {
        stopCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotting || decoding || decodeHandler == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // The preview is rotated 90 degrees on screen: the scan box's share of the view maps
        // onto the frame with x and y swapped.
        Rect box = scanBoxView.getBoxRect();
        Rect frameRect;
        if (box.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            frameRect = new Rect(0, 0, width, height);
        } else {
            frameRect = new Rect(
                    box.top * width / getHeight(), (getWidth() - box.right) * height / getWidth(),
                    box.bottom * width / getHeight(), (getWidth() - box.left) * height / getWidth());
        }
        decoding = true;
        decodeHandler.post(() -> {
            String result = null;
            try {
                result = processData(data, width, height, frameRect);
            } finally {
                decoding = false;
            }
            if (result != null) {
                String text = result;
                mainHandler.post(() -> {
                    // Spotting stays on after a result, so later frames that hold the same code
                    // report it again. The library stops spotting after a success and waits for
                    // another startSpot call.
                    if (spotting && delegate != null) delegate.onScanQRCodeSuccess(text);
                });
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopCamera();
    }

    public interface Delegate {
        /**
         * A code was read; its text.
         */
        void onScanQRCodeSuccess(String result);

        /**
         * The camera could not be opened.
         */
        void onScanQRCodeOpenCameraError();
    }

    /**
     * Dims the view outside a centred square and frames the square.
     */
    private static class ScanBoxView extends View {
        private final Paint maskPaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect boxRect = new Rect();

        ScanBoxView(Context context) {
            super(context);
            maskPaint.setColor(0x66000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        Rect getBoxRect() {
            return boxRect;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            int side = Math.min(w, h) * 2 / 3;
            int left = (w - side) / 2;
            int top = (h - side) / 2;
            boxRect.set(left, top, left + side, top + side);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            canvas.drawRect(0, 0, w, boxRect.top, maskPaint);
            canvas.drawRect(0, boxRect.bottom, w, h, maskPaint);
            canvas.drawRect(0, boxRect.top, boxRect.left, boxRect.bottom, maskPaint);
            canvas.drawRect(boxRect.right, boxRect.top, w, boxRect.bottom, maskPaint);
            canvas.drawRect(boxRect, framePaint);
        }
    }
}
