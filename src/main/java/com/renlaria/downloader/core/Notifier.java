/*
 * Reports an item's progress, completion, error code or cancellation, plus cancel-all, each given
 * an Android Context.
 */
package com.renlaria.downloader.core;

import android.content.Context;

public interface Notifier<T> {

    void onProgress(Context context, T item, float percent, boolean canPause);

    void onFinished(Context context, T item);

    void onError(Context context, T item, int errCode);

    void onCancel(Context context, T item);

    void onCancelAll(Context context);

}
