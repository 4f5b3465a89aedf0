/*
 * Keeps at most one progress dialog per Context in a static map, so repeated show calls update the
 * same dialog instead of stacking new ones. All show overloads funnel into the four-argument form.
 * That form prunes entries of finishing activities, creates and registers a dialog if needed, then
 * sets the message and cancelability. dismiss removes the entry and closes the dialog. The
 * dialog's own dismiss listener also removes its entry, so closing through either path leaves the
 * map consistent. Contexts stay strongly referenced by the map until one of these removals
 * happens.
 */
package com.renvenix.diagnosemodule.wiget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 诊断加载框: 每个 Context 同时只显示一个, 通过静态 show/dismiss 控制
 */
public class LoadDialog extends Dialog {

    private static final Map<Context, LoadDialog> mDialogs = new HashMap<>();

    private final TextView mMessageView;

    public LoadDialog(Context context) {
        super(context);
        // requestWindowFeature has to be called before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog starts non-cancelable. Each show call then sets cancelability again.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16dp to pixels; for example, density 2.0 gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setPadding(padding, 0, 0, 0);
        layout.addView(mMessageView);
        setContentView(layout);
    }

    public void setMessage(String message) {
        // A null message shows empty text rather than keeping the previous text.
        mMessageView.setText(message == null ? "" : message);
    }

    public static void show(Context context) {
        // With no message and no cancel listener, the dialog cannot be closed with the back key.
        show(context, null);
    }

    public static void show(Context context, String message) {
        show(context, message, null);
    }

    /**
     * cancelable 为 true 时可按返回键关闭
     */
    public static void show(Context context, String message, boolean cancelable) {
        // On cancel, the listener calls dismiss(context), which also drops the map entry. Passing
        // false gives a null listener, so the dialog is not cancelable.
        show(context, message, cancelable ? new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss(context);
            }
        } : null);
    }

    /**
     * cancelListener 不为 null 时可按返回键取消, 取消时回调它
     */
    public static void show(Context context, String message, DialogInterface.OnCancelListener cancelListener) {
        if (context == null) {
            return;
        }
        // No dialog is created or shown for an activity that is already finishing.
        if (context instanceof Activity && (((Activity) context).isFinishing())) {
            return;
        }
        synchronized (mDialogs) {
            // Entries of finishing activities are pruned so their dialogs are never reused and
            // their Contexts do not stay in the map.
            Iterator<Map.Entry<Context, LoadDialog>> it = mDialogs.entrySet().iterator();
            while (it.hasNext()) {
                Context key = it.next().getKey();
                if (key instanceof Activity && ((Activity) key).isFinishing()) {
                    it.remove();
                }
            }
            LoadDialog dialog = mDialogs.get(context);
            if (dialog == null) {
                dialog = new LoadDialog(context);
                final LoadDialog created = dialog;
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        synchronized (mDialogs) {
                            // The identity check keeps the dismissal of an older dialog, removed
                            // by pruning or by dismiss, from unregistering a newer dialog
                            // registered for the same Context.
                            if (mDialogs.get(context) == created) {
                                mDialogs.remove(context);
                            }
                        }
                    }
                });
                mDialogs.put(context, dialog);
            }
            dialog.setMessage(message);
            // Cancelability is recomputed on every call. A later call without a listener makes a
            // previously cancelable dialog non-cancelable.
            dialog.setCancelable(cancelListener != null);
            dialog.setOnCancelListener(cancelListener);
            // If the dialog is already showing, only the text and cancel settings change.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public static void dismiss(Context context) {
        if (context == null) {
            return;
        }
        synchronized (mDialogs) {
            // The entry is removed before dismissing, so the dismiss listener's identity check
            // then finds nothing to remove.
            LoadDialog dialog = mDialogs.remove(context);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
