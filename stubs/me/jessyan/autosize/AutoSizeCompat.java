// Replaces AndroidAutoSize 1.2 (me.jessyan.autosize) for this build: adapts a Resources' density
// so that the screen width equals the design width that the application's manifest gives in the
// meta-data "design_width_in_dp". Without that meta-data the density stays the system's.
package me.jessyan.autosize;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

public final class AutoSizeCompat {
    /** -1: not read yet; 0: none given. */
    private static int designWidthInDp = -1;

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = designWidthInDp();
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (float) metrics.widthPixels / designWidth;
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    private static int designWidthInDp() {
        if (designWidthInDp < 0) {
            try {
                ApplicationInfo info = Utils.getApp().getPackageManager()
                        .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA);
                designWidthInDp = info.metaData == null ? 0 : info.metaData.getInt("design_width_in_dp", 0);
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                // The application is not reachable yet; the next call reads again.
                return 0;
            }
        }
        return designWidthInDp;
    }
}
