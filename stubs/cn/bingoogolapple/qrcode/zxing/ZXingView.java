// Replaces BGAQRCode-Android zxing (cn.bingoogolapple.qrcode.zxing.ZXingView): a QRCodeView that
// decodes preview frames with ZXing.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);
    }

    @Override
    protected String processData(byte[] data, int width, int height, Rect scanRect) {
        Rect rect = new Rect(scanRect);
        if (!rect.intersect(0, 0, width, height)) {
            rect.set(0, 0, width, height);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                rect.left, rect.top, rect.width(), rect.height(), false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            // Also try the whole frame when the box held nothing readable.
            if (rect.width() != width || rect.height() != height) {
                try {
                    PlanarYUVLuminanceSource full = new PlanarYUVLuminanceSource(data, width, height,
                            0, 0, width, height, false);
                    return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(full))).getText();
                } catch (ReaderException ignored) {
                    return null;
                }
            }
            return null;
        } finally {
            reader.reset();
        }
    }
}
