/*
 * Runs one HTTP download per mission on its own worker thread. start launches a thread that calls
 * transfer in a retry loop, and transfer streams the response body into the target file, resuming
 * at the current file length with a Range request. Length, progress, speed and errors are written
 * into missionInfo and announced to observers as the status moves from waiting to preparing to
 * running, then to finished, paused or error. pause only sets a flag that the copy loop checks
 * between reads, so a later start resumes from whatever already reached disk.
 */
package com.renlaria.downloader.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlaria.downloader.core.Mission;
import com.renlaria.downloader.core.Result;
import com.renlaria.downloader.core.Transfer;
import com.renlaria.downloader.core.model.Block;
import com.renlaria.downloader.core.model.Config;
import com.renlaria.downloader.core.model.MissionInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the mission's url to downloadPath/name on a background thread over HTTP, resuming from
 * what is already on disk, with the config's retries, timeouts and progress interval.
 */
public class DownloadMission extends Mission implements Transfer<DownloadMission> {

    /**
     * Stored in missionInfo's error code when the server answers with a failure status; the
     * message then reads "HTTP " plus the status code.
     */
    public static final int ERROR_HTTP = 1;
    /**
     * Stored when the directory can't be created or the connection, a read or a file write throws;
     * the message is the directory path or the exception text.
     */
    public static final int ERROR_IO = 2;

    /**
     * Written by the caller's thread and read by the worker between reads, hence volatile; start
     * clears it before a new worker begins.
     */
    private volatile boolean paused;
    /**
     * The single worker thread; start refuses to launch another while this one is alive.
     */
    private Thread worker;

    public DownloadMission(MissionInfo missionInfo, Config config) {
        super(missionInfo, config);
    }

    public File getFile() {
        return new File(getDownloadPath(), getName());
    }

    @Override
    public synchronized void start() {
        // A second start while a download runs is ignored, so two threads never write the same
        // file.
        if (worker != null && worker.isAlive()) return;
        paused = false;
        setStatus(STATUS_WAITING);
        notifyObservers(Observer::onWaiting);
        worker = new Thread(this::run, "DownloadMission-" + getName());
        worker.start();
    }

    @Override
    public void pause() {
        // Takes effect only once the next chunk has been read: the loop returns PAUSED before
        // writing that chunk, so the file ends at the last full write and the next start resumes
        // from its length.
        paused = true;
    }

    private void run() {
        setStatus(STATUS_PREPARING);
        notifyObservers(Observer::onPrepare);
        // Negative retry counts behave as zero and the total number of attempts is retries + 1,
        // e.g. a count of 2 allows three transfer calls with the retry delay between them.
        int retries = Math.max(0, config.getRetryCount());
        for (int attempt = 0; ; attempt++) {
            Result result = transfer(this, null);
            if (result == Result.SUCCESS) {
                missionInfo.setFinishTime(System.currentTimeMillis());
                setStatus(STATUS_FINISHED);
                notifyObservers(Observer::onFinished);
                return;
            }
            if (result == Result.PAUSED) {
                setStatus(STATUS_PAUSED);
                notifyObservers(Observer::onPaused);
                return;
            }
            // Error observers get the code and message that the last failed attempt left in
            // missionInfo.
            if (attempt >= retries) {
                setStatus(STATUS_ERROR);
                final int code = missionInfo.getErrorCode();
                final String message = missionInfo.getErrorMessage();
                notifyObservers(o -> o.onError(code, message));
                return;
            }
            try {
                Thread.sleep(config.getRetryDelayMillis());
            } catch (InterruptedException e) {
                // An interrupt during the delay ends the thread with no further status change.
                return;
            }
        }
    }

    @Override
    public Result transfer(@NonNull DownloadMission mission, @Nullable Block block) {
        File file = getFile();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            missionInfo.setErrorCode(ERROR_IO);
            missionInfo.setErrorMessage("cannot create " + dir);
            return Result.FAILED;
        }
        // The resume point is the block's start plus what the block already holds, or, for a
        // whole-file mission, the current file length (0 when the file is absent).
        long start = block != null ? block.getStart() + block.getDownloaded() : (file.exists() ? file.length() : 0);
        // A fresh client is built for each attempt, with the config's connect and read timeouts
        // taken as milliseconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectOutTime(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadOutTime(), TimeUnit.MILLISECONDS)
                .build();
        Request.Builder requestBuilder = new Request.Builder().url(getUrl());
        Map<String, String> headers = config.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                requestBuilder.header(header.getKey(), header.getValue());
            }
        }
        if (start > 0) {
            // Example: 1000 bytes on disk and no block gives "bytes=1000-", meaning everything
            // from byte 1000 to the end; a block also fixes the last byte.
            requestBuilder.header("Range", "bytes=" + start + "-" + (block != null ? block.getEnd() : ""));
        }
        try (Response response = client.newCall(requestBuilder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                if (response.code() == 416 && start > 0) {
                    // the file on disk is already complete
                    missionInfo.setLength(start);
                    missionInfo.setDownloaded(start);
                    return Result.SUCCESS;
                }
                missionInfo.setErrorCode(ERROR_HTTP);
                missionInfo.setErrorMessage("HTTP " + response.code());
                return Result.FAILED;
            }
            // A success other than 206 Partial Content means the server ignored the range and sent
            // the whole file, so writing restarts at byte 0 and setLength below truncates the old
            // data.
            if (response.code() != 206) {
                start = 0;
            }
            long contentLength = body.contentLength();
            // An unknown body size stays -1 until the end; otherwise the total is the resume point
            // plus the body size, e.g. 1000 + 4000 = 5000.
            missionInfo.setLength(contentLength < 0 ? -1 : start + contentLength);
            missionInfo.setDownloaded(start);
            missionInfo.setPrepared(true);
            setStatus(STATUS_RUNNING);
            notifyObservers(Observer::onStart);

            // The buffer is at least 1 KB even if the config asks for less or for zero.
            byte[] buffer = new byte[Math.max(1024, config.getBufferSize())];
            long lastNotify = System.currentTimeMillis();
            long lastBytes = start;
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Cuts the file at the resume point so no stale bytes past it survive, then
                // positions the writes there.
                out.setLength(start);
                out.seek(start);
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (paused) {
                        return Result.PAUSED;
                    }
                    out.write(buffer, 0, read);
                    long downloaded = missionInfo.getDownloaded() + read;
                    missionInfo.setDownloaded(downloaded);
                    long now = System.currentTimeMillis();
                    if (now - lastNotify >= config.getProgressInterval()) {
                        // Speed over the window since the last notice, e.g. 512000 bytes in 500 ms
                        // gives 512000 * 1000 / 500 = 1024000 B/s, shown as "1000.0KB/s"; max(1,
                        // …) avoids division by zero when the interval setting is 0.
                        long speed = (downloaded - lastBytes) * 1000 / Math.max(1, now - lastNotify);
                        missionInfo.setSpeed(speed);
                        final String speedStr = formatSpeed(speed);
                        notifyObservers(o -> o.onProgress(this, speedStr));
                        lastNotify = now;
                        lastBytes = downloaded;
                    }
                }
            }
            // Without a Content-Length, the final length is simply the number of bytes written.
            if (missionInfo.getLength() < 0) {
                missionInfo.setLength(missionInfo.getDownloaded());
            }
            // A last progress notice so observers see the final byte count, paired with the most
            // recently measured speed.
            notifyObservers(o -> o.onProgress(this, formatSpeed(missionInfo.getSpeed())));
            return Result.SUCCESS;
        } catch (IOException e) {
            missionInfo.setErrorCode(ERROR_IO);
            missionInfo.setErrorMessage(e.getMessage());
            return Result.FAILED;
        }
    }

    /**
     * Uses binary units, one decimal and a fixed locale so the decimal point does not depend on
     * the device: 500 gives "500B/s", 1536 gives "1.5KB/s", 1048576 gives "1.0MB/s".
     */
    private static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond < 1024) return bytesPerSecond + "B/s";
        if (bytesPerSecond < 1024 * 1024) return String.format(Locale.US, "%.1fKB/s", bytesPerSecond / 1024f);
        return String.format(Locale.US, "%.1fMB/s", bytesPerSecond / (1024f * 1024f));
    }
}
