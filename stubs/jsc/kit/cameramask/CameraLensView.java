// Replaces jsc.kit.cameramask (CameraLensView): a mask over the camera preview that dims everything
// except a clear lens rectangle in the middle and frames that rectangle.
package jsc.kit.cameramask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CameraLensView extends View {
    private final Rect cameraLensRect = new Rect();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    // Lens size as a share of the view: wide and low, the shape of a VIN line.
    private float lensWidthRatio = 0.9f;
    private float lensHeightRatio = 0.18f;

    public CameraLensView(Context context) {
        super(context);
    }

    /**
     * Sets up the paints; the view is created in code, so the attributes belong to the hosting view.
     */
    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs and defStyleAttr are ignored in this stub, and the lens keeps the fixed ratios
        // above; the library's view reads its lens and mask settings from the attributes.
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public Rect getCameraLensRect() {
        return cameraLensRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int lensW = (int) (w * lensWidthRatio);
        int lensH = (int) (h * lensHeightRatio);
        int left = (w - lensW) / 2;
        int top = (h - lensH) / 2;
        cameraLensRect.set(left, top, left + lensW, top + lensH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addRect(cameraLensRect.left, cameraLensRect.top, cameraLensRect.right, cameraLensRect.bottom, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRect(cameraLensRect, framePaint);
    }
}
