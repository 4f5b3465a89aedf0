// Replaces the in-house status bar helper (statusbar.StatusBarUtil) for this build: the colour of the
// status and navigation bars and the light/dark style of their icons, through the window's flags.
package statusbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Colours the status bar; alpha (0-255) darkens the colour as a translucent black overlay would. */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(calculateStatusColor(color, alpha));
    }

    /** Dark status bar icons, for a light status bar. */
    public static void setLightMode(Activity activity) {
        setIconStyle(activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, true);
    }

    /** Light status bar icons, for a dark status bar. */
    public static void setDarkMode(Activity activity) {
        setIconStyle(activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, false);
    }

    /** Colours the navigation bar; isLight gives it dark buttons. */
    public static void setNavigatorbarColor(Context context, Window window, int color, boolean isLight) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
        setIconStyle(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight);
    }

    private static void setIconStyle(Window window, int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
