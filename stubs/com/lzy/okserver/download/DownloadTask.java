// Replaces OkServer 3.0.4 (com.lzy.okserver) with its in-house unzip additions for this build: one download
// that can pause and resume (HTTP Range), then unzips the package through ZipDecode when asked to.
package com.lzy.okserver.download;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.OkGoException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.ZipDecode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final String TAG = "DownloadTask";

    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private String sn;
    private String version;
    private String softPackId;
    private boolean needUnzip;
    /** Bumped by pause/restart/remove, so a running download sees it was stopped. */
    private volatile int runId;

    @SuppressWarnings("rawtypes")
    public DownloadTask(String tag, Request<?, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.request = request;
        progress.url = request.getUrl();
        progress.status = Progress.NONE;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** The device serial number the package is unzipped for. */
    public DownloadTask sn(String sn) {
        this.sn = sn;
        return this;
    }

    /** Unzip the package (ZipDecode) once it is downloaded. */
    public DownloadTask needUnzip(boolean needUnzip) {
        this.needUnzip = needUnzip;
        return this;
    }

    public DownloadTask version(String version) {
        this.version = version;
        return this;
    }

    public DownloadTask softPackId(String softPackId) {
        this.softPackId = softPackId;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    /** Adds a listener; one with the same tag takes its place. */
    public synchronized DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.put(listener.tag, listener);
        return this;
    }

    public synchronized void unRegister(Object tag) {
        listeners.remove(tag);
    }

    /** Keeps the task in OkDownload, where getTask finds it by its tag. */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(this);
        return this;
    }

    /** Starts or resumes the download (from what the file already holds). */
    public void start() {
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
            progress.status = Progress.WAITING;
            progress.exception = null;
        }
        final int id = ++runId;
        post(l -> l.onStart(progress));
        OkDownload.getInstance().execute(() -> download(id));
    }

    /** Downloads again from the beginning. */
    public void restart() {
        runId++;
        deleteFile();
        progress.currentSize = 0;
        progress.fraction = 0f;
        progress.status = Progress.NONE;
        start();
    }

    public void pause() {
        runId++;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            progress.speed = 0;
            post(l -> l.onProgress(progress));
        }
    }

    /** Stops the task, forgets it and deletes an unfinished file. */
    public void remove() {
        runId++;
        if (progress.status != Progress.FINISH && progress.status < Progress.UNZIP_WAITING) deleteFile();
        OkDownload.getInstance().removeTask(this);
        post(l -> l.onRemove(progress));
        synchronized (this) {
            listeners.clear();
        }
    }

    private void deleteFile() {
        String path = progress.filePath;
        if (path == null && progress.folder != null && progress.fileName != null) {
            path = new File(progress.folder, progress.fileName).getPath();
        }
        if (path != null) new File(path).delete();
    }

    private void download(int id) {
        if (id != runId) return;
        try {
            if (progress.folder == null) throw new IOException("no download folder");
            File dir = new File(progress.folder);
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) throw new IOException("cannot create " + dir);
            String name = progress.fileName;
            if (name == null || name.isEmpty()) {
                String url = progress.request.getUrl();
                name = url.substring(url.lastIndexOf('/') + 1);
            }
            File file = new File(dir, name);
            progress.fileName = name;
            progress.filePath = file.getAbsolutePath();
            // Only a task that already wrote part of the file resumes it; a new task starts the file anew.
            long start = progress.currentSize > 0 && file.exists() ? file.length() : 0;
            Headers range = start > 0 ? Headers.of("Range", "bytes=" + start + "-") : null;
            progress.status = Progress.LOADING;
            try (okhttp3.Response response = progress.request.executeWithRetry(range)) {
                if (!response.isSuccessful()) {
                    throw new OkGoException("HTTP " + response.code() + " " + response.message());
                }
                ResponseBody body = response.body();
                if (body == null) throw new OkGoException("response has no body");
                // A server that ignores the range sends the whole file again.
                boolean append = start > 0 && response.code() == 206;
                if (!append) start = 0;
                progress.currentSize = start;
                progress.totalSize = body.contentLength() < 0 ? -1 : start + body.contentLength();
                long lastReport = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (id != runId) return; // paused, restarted or removed
                        out.write(buffer, 0, read);
                        progress.add(read);
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 300) {
                            lastReport = now;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            if (id != runId) return;
            progress.fraction = 1f;
            progress.speed = 0;
            progress.status = Progress.FINISH;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
            if (needUnzip) unzip(file);
        } catch (Throwable e) {
            if (id != runId) return;
            Log.w(TAG, "download " + progress.tag + " " + carNames() + " failed", e);
            progress.status = Progress.ERROR;
            progress.speed = 0;
            progress.exception = e;
            post(l -> l.onError(progress));
        }
    }

    /** Unzips the downloaded package for the device and records it (ZipDecode does both). */
    private void unzip(File file) {
        progress.status = Progress.UNZIP_WAITING;
        new ZipDecode(version, sn, file.getName(), file.getAbsolutePath(), softPackId).unzip(new ZipDecode.ZipListener() {
            @Override
            public void startUnZip() {
                post(l -> l.startUnZip(progress));
            }

            @Override
            public void zipProgress(int step, int total) {
                progress.status = Progress.UNZIPPING;
                post(l -> l.startProgress(progress, step, total));
            }

            @Override
            public void zipUnfinish() {
                // The end of the unzip pass; success and failure come through unzipSucess and unzipFail.
            }

            @Override
            public void unzipSucess() {
                progress.status = Progress.UNZIP_FINISH;
                post(l -> l.zipFinish(progress));
            }

            @Override
            public void unzipFail(Throwable error) {
                Log.w(TAG, "unzip " + progress.tag + " " + carNames() + " failed", error);
                progress.status = Progress.UNZIP_ERROR;
                progress.exception = error;
                post(l -> l.zipFail(progress));
            }
        });
    }

    /** The package names the listeners know, for the log. */
    private synchronized List<String> carNames() {
        List<String> names = new ArrayList<>();
        for (DownloadListener l : listeners.values()) {
            String name = l.getCarName();
            if (name != null) names.add(name);
        }
        return names;
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    /** Tells every listener, on the main thread. */
    private void post(Event event) {
        final List<DownloadListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners.values());
        }
        OkGo.getInstance().getDelivery().post(() -> {
            for (DownloadListener l : current) event.send(l);
        });
    }
}
