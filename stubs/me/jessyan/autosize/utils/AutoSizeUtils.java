// Replaces AndroidAutoSize 1.2 (me.jessyan.autosize) for this build: unit conversions to pixels,
// from the context's current display metrics (which AutoSizeCompat may have adapted).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public static int sp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_SP, value);
    }

    public static int pt2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_PT, value);
    }

    private static int convert(Context context, int unit, float value) {
        return (int) (TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
