/*
 * Provides a lazily created, process-wide singleton that wraps the system clipboard.
 * Double-checked locking on a volatile field makes sure only one instance is built. The
 * application context is used, so the instance never holds an Activity. Contexts passed to later
 * getInstance calls are ignored once the instance exists.
 */
package com.wt.mention.edit.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板工具
 */
public class ClipboardHelper {
    private static volatile ClipboardHelper instance;

    private final ClipboardManager clipboardManager;

    private ClipboardHelper(Context context) {
        clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 以纯文本复制
     */
    public void copyText(CharSequence label, CharSequence text) {
        // Replaces the current primary clip with a plain-text clip.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
