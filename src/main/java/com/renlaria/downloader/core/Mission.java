/*
 * Base for a single download task that keeps its persisted MissionInfo and Config together with
 * the observers watching it. Getters read straight from missionInfo and config, so status and
 * progress show whatever subclasses last stored there. Subclasses implement start and pause,
 * change state with setStatus and report through notifyObservers, which always delivers on the
 * main thread. Builder creates a new mission with a fresh id shared by its MissionInfo and Config,
 * and calls the subclass constructor by reflection.
 */
package com.renlaria.downloader.core;

import android.os.Handler;
import android.os.Looper;

import com.renlaria.downloader.core.model.Config;
import com.renlaria.downloader.core.model.MissionInfo;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One download: its stored info and config, its state and the observers told of every change (on
 * the main thread). Subclasses do the transfer.
 */
public abstract class Mission {

    /**
     * Status codes are stored in MissionInfo's status column. STATUS_NONE is also the value of a
     * freshly built MissionInfo, whose int field starts at 0.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_PREPARING = 2;
    public static final int STATUS_RUNNING = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_ERROR = 5;
    public static final int STATUS_FINISHED = 6;

    protected final MissionInfo missionInfo;
    protected final Config config;
    /**
     * Copy-on-write, so observers added or removed during a notification do not disturb the loop,
     * which walks a snapshot.
     */
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Mission(MissionInfo missionInfo, Config config) {
        this.missionInfo = missionInfo;
        this.config = config;
    }

    public MissionInfo getMissionInfo() {
        return missionInfo;
    }

    public Config getConfig() {
        return config;
    }

    public String getUrl() {
        return missionInfo.getUrl();
    }

    public String getName() {
        return missionInfo.getName();
    }

    public String getDownloadPath() {
        return config.getDownloadPath();
    }

    public int getStatus() {
        return missionInfo.getMissionStatus();
    }

    public long getLength() {
        return missionInfo.getLength();
    }

    public long getDownloaded() {
        return missionInfo.getDownloaded();
    }

    /**
     * Percent done, 0 to 100 (0 while the length is unknown).
     */
    public float getProgress() {
        long length = missionInfo.getLength();
        // Example: 450 of 1000 gives 45.0; a length of 0 or less gives 0 instead of dividing by
        // zero.
        return length <= 0 ? 0f : missionInfo.getDownloaded() * 100f / length;
    }

    /**
     * getProgress as text, e.g. "45.3%".
     */
    public String getProgressStr() {
        // Locale.US keeps the decimal point a dot in every device locale.
        return String.format(Locale.US, "%.1f%%", getProgress());
    }

    public void addObserver(Observer observer) {
        // The same observer is added only once, with sameness decided by its equals.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public abstract void start();

    public abstract void pause();

    protected void setStatus(int status) {
        // Only the stored status changes and observers are not told, so subclasses call
        // notifyObservers themselves.
        missionInfo.setMissionStatus(status);
    }

    protected void notifyObservers(ObserverCall call) {
        // Runs later on the main thread. The observer list is read when the runnable runs, so an
        // observer removed before then is skipped.
        mainHandler.post(() -> {
            for (Observer observer : observers) {
                call.on(observer);
            }
        });
    }

    protected interface ObserverCall {
        void on(Observer observer);
    }

    /**
     * Mission state changes, called on the main thread.
     */
    public interface Observer {
        void onPrepare();

        void onStart();

        void onWaiting();

        /**
         * speed: bytes per second as text, e.g. "512KB/s".
         */
        void onProgress(Mission mission, String speed);

        void onPaused();

        void onError(int errorCode, String errorMessage);

        void onFinished();

        void onDelete();

        void onClear();
    }

    /**
     * Makes a mission of a given type for url, saved under name in the download path.
     */
    public static class Builder {
        private final String url;
        private final String name;
        private String downloadPath;
        /**
         * One thread unless setThreadCount is called; downloadPath stays null unless it is set.
         */
        private int threadCount = 1;

        public Builder(String url, String name) {
            this.url = url;
            this.name = name;
        }

        public Builder setDownloadPath(String downloadPath) {
            this.downloadPath = downloadPath;
            return this;
        }

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public <T extends Mission> T build(Class<T> clazz) {
            // One id serves as the mission id, the uuid and the Config key, so Config's foreign
            // key matches the MissionInfo row.
            String missionId = UUID.randomUUID().toString();
            MissionInfo info = new MissionInfo(missionId, url, name);
            info.setUuid(missionId);
            info.setCreateTime(System.currentTimeMillis());
            Config config = new Config(missionId);
            config.setDownloadPath(downloadPath);
            config.setThreadCount(threadCount);
            try {
                // getConstructor finds only public constructors, so the subclass needs a public
                // (MissionInfo, Config) constructor.
                Constructor<T> constructor = clazz.getConstructor(MissionInfo.class, Config.class);
                return constructor.newInstance(info, config);
            } catch (ReflectiveOperationException e) {
                // A missing constructor, or one that throws, is reported as
                // IllegalArgumentException with the cause attached.
                throw new IllegalArgumentException(clazz + " needs a (MissionInfo, Config) constructor", e);
            }
        }
    }
}
