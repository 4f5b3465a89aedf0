/*
 * Per-mission download settings stored as a Room row keyed by the mission id and tied to its
 * MissionInfo through a foreign key. Fields start with defaults that a caller may override through
 * setters. The header map has no column type of its own, so MapConverter turns it into a JSON
 * string for storage and back when read.
 */
package com.renlaria.downloader.core.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * How one mission downloads: threads, target folder, buffer, progress interval, retries, timeouts,
 * notification and extra request headers.
 */
@Entity(tableName = "mission_configs",
        foreignKeys = @ForeignKey(entity = MissionInfo.class, parentColumns = "mission_id", childColumns = "mission_id"))
@TypeConverters(Config.MapConverter.class)
public class Config {

    /**
     * Primary key and foreign key at once, so each mission has at most one config, and the config
     * must share the MissionInfo's id.
     */
    @PrimaryKey
    @ColumnInfo(name = "mission_id")
    private String missionId;

    @ColumnInfo(name = "thread_count")
    private int threadCount = 1;

    @ColumnInfo(name = "download_path")
    private String downloadPath;

    /**
     * 8 * 1024 = 8192 bytes.
     */
    @ColumnInfo(name = "buffer_size")
    private int bufferSize = 8 * 1024;

    @ColumnInfo(name = "progress_interval")
    private long progressInterval = 1000;

    /**
     * Defaults to 3 retries, with a retry delay of 1000 milliseconds.
     */
    @ColumnInfo(name = "retry_count")
    private int retryCount = 3;

    @ColumnInfo(name = "retry_delay_millis")
    private long retryDelayMillis = 1000;

    /**
     * Both timeouts default to 20000.
     */
    @ColumnInfo(name = "connect_out_time")
    private long connectOutTime = 20000;

    @ColumnInfo(name = "read_out_time")
    private long readOutTime = 20000;

    /**
     * False unless it is set.
     */
    @ColumnInfo(name = "enable_notification")
    private boolean enableNotification;

    /**
     * Starts empty, not null; setHeaders may still store null, which MapConverter keeps as a null
     * column.
     */
    @ColumnInfo(name = "headers")
    private Map<String, String> headers = new HashMap<>();

    public Config(String missionId) {
        this.missionId = missionId;
    }

    public String getMissionId() { return missionId; }

    public void setMissionId(String missionId) { this.missionId = missionId; }

    public int getThreadCount() { return threadCount; }

    public void setThreadCount(int threadCount) { this.threadCount = threadCount; }

    public String getDownloadPath() { return downloadPath; }

    public void setDownloadPath(String downloadPath) { this.downloadPath = downloadPath; }

    public int getBufferSize() { return bufferSize; }

    public void setBufferSize(int bufferSize) { this.bufferSize = bufferSize; }

    public long getProgressInterval() { return progressInterval; }

    public void setProgressInterval(long progressInterval) { this.progressInterval = progressInterval; }

    public int getRetryCount() { return retryCount; }

    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }

    public long getRetryDelayMillis() { return retryDelayMillis; }

    public void setRetryDelayMillis(long retryDelayMillis) { this.retryDelayMillis = retryDelayMillis; }

    public long getConnectOutTime() { return connectOutTime; }

    public void setConnectOutTime(long connectOutTime) { this.connectOutTime = connectOutTime; }

    public long getReadOutTime() { return readOutTime; }

    public void setReadOutTime(long readOutTime) { this.readOutTime = readOutTime; }

    public boolean isEnableNotification() { return enableNotification; }

    public void setEnableNotification(boolean enableNotification) { this.enableNotification = enableNotification; }

    public Map<String, String> getHeaders() { return headers; }

    public void setHeaders(Map<String, String> headers) { this.headers = headers; }

    /**
     * Stores the header map as one JSON string.
     */
    public static class MapConverter {
        private static final Gson GSON = new Gson();

        @TypeConverter
        public String objToStr(Map<String, String> map) {
            return map == null ? null : GSON.toJson(map);
        }

        @TypeConverter
        public Map<String, String> strToObj(String str) {
            if (str == null) return null;
            // The anonymous TypeToken subclass keeps the Map<String, String> type that erasure
            // would lose, so Gson builds a map of strings.
            return GSON.fromJson(str, new TypeToken<Map<String, String>>() {}.getType());
        }
    }
}
