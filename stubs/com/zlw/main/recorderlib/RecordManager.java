// Replaces ZlwAudioRecorder (com.zlw.main.recorderlib.RecordManager): records the microphone to a
// file with android.media.MediaRecorder, reports the sound level while recording and the file when
// recording stops.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;

import java.io.File;
import java.io.IOException;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final long LEVEL_INTERVAL_MS = 100;

    private static volatile RecordManager instance;

    private Application context;
    private boolean showLog;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private RecordResultListener recordResultListener;
    private RecordSoundSizeListener recordSoundSizeListener;

    private MediaRecorder recorder;
    private File currentFile;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Runnable levelTask = new Runnable() {
        @Override
        public void run() {
            MediaRecorder r = recorder;
            if (r == null) return;
            int amplitude;
            try {
                amplitude = r.getMaxAmplitude();
            } catch (IllegalStateException e) {
                return;
            }
            RecordSoundSizeListener listener = recordSoundSizeListener;
            if (listener != null) {
                // Decibels relative to an amplitude of 1, 0 for silence.
                int db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
                listener.onSoundSize(db);
            }
            mainHandler.postDelayed(this, LEVEL_INTERVAL_MS);
        }
    };

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) {
                    instance = new RecordManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, boolean showLog) {
        this.context = application;
        this.showLog = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.recordResultListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.recordSoundSizeListener = listener;
    }

    public synchronized void start() {
        if (recorder != null) {
            log("already recording");
            return;
        }
        if (context == null) {
            throw new IllegalStateException("RecordManager.init must be called first");
        }
        File dir = new File(context.getCacheDir(), "record");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        currentFile = new File(dir, "record_" + System.currentTimeMillis() + format.getExtension());
        MediaRecorder r = new MediaRecorder();
        r.setAudioSource(MediaRecorder.AudioSource.MIC);
        // Whatever format changeFormat set, this stub always records AAC in MPEG-4, and the format
        // only picks the file extension; the library encodes a real MP3 for RecordFormat.MP3.
        r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        r.setAudioSamplingRate(16000);
        r.setAudioEncodingBitRate(32000);
        r.setOutputFile(currentFile.getAbsolutePath());
        try {
            r.prepare();
            r.start();
        } catch (IOException | RuntimeException e) {
            r.release();
            throw new IllegalStateException("recording could not start", e);
        }
        recorder = r;
        log("start " + currentFile);
        mainHandler.postDelayed(levelTask, LEVEL_INTERVAL_MS);
    }

    public synchronized void stop() {
        MediaRecorder r = recorder;
        if (r == null) return;
        recorder = null;
        mainHandler.removeCallbacks(levelTask);
        try {
            r.stop();
        } catch (RuntimeException e) {
            // Stopping right after start leaves no valid data.
            log("stop failed: " + e);
        } finally {
            r.release();
        }
        File file = currentFile;
        log("stop " + file);
        RecordResultListener listener = recordResultListener;
        if (listener != null && file != null) {
            mainHandler.post(() -> listener.onResult(file));
        }
    }

    /**
     * Ends any recording without reporting a file, and drops it.
     */
    public synchronized void release() {
        MediaRecorder r = recorder;
        if (r == null) return;
        recorder = null;
        mainHandler.removeCallbacks(levelTask);
        try {
            r.stop();
        } catch (RuntimeException e) {
            log("stop failed: " + e);
        } finally {
            r.release();
        }
        log("release " + currentFile);
    }

    private void log(String msg) {
        if (showLog) Log.d(TAG, msg);
    }

    public interface RecordResultListener {
        void onResult(File result);
    }

    public interface RecordSoundSizeListener {
        void onSoundSize(int soundSize);
    }
}
