// Replaces OkServer 3.0.4 (com.lzy.okserver) with its in-house unzip additions for this build: what a
// download task reports to, on the main thread. The tag tells listeners of one task apart.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);

    /** The downloaded package starts to be unzipped. */
    public abstract void startUnZip(Progress progress);

    /** Unzip progress: [step] of [total] entries. */
    public abstract void startProgress(Progress progress, int step, int total);

    public abstract void zipFinish(Progress progress);

    public abstract void zipFail(Progress progress);

    /** The name of the package this listener shows, when it knows one (the task logs it). */
    public String getCarName() {
        return null;
    }
}
