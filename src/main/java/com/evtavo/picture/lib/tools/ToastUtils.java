/*
 * Shows a short toast through the application context, and does nothing when the context is null.
 */
package com.evtavo.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static void s(Context context, String s) {
        if (context == null) return;
        Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }
}
