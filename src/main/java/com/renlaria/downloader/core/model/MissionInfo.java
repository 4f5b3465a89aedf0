/*
 * Persistent record of one mission as a Room row keyed by mission_id, which Block and Config rows
 * refer to by foreign key. It holds what is downloaded, how far it got, whether it was prepared or
 * split into blocks, and how it ended, through an error code and message or a finish time. Mission
 * reads its status, length and downloaded count from here, and Mission.Builder fills in the id,
 * uuid and create time.
 */
package com.renlaria.downloader.core.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Stored state of one mission: what is downloaded (url, name), how far it got and how it ended.
 */
@Entity(tableName = "mission_infos")
public class MissionInfo {

    /**
     * Set only by the constructor, with no setter, so a row keeps its id.
     */
    @PrimaryKey
    @ColumnInfo(name = "mission_id")
    private String missionId;

    @ColumnInfo(name = "uuid")
    private String uuid;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "url")
    private String url;

    /**
     * Set to the same value as url at construction. setUrl changes only url, so originUrl keeps
     * the first address unless it is set on its own.
     */
    @ColumnInfo(name = "origin_url")
    private String originUrl;

    @ColumnInfo(name = "create_time")
    private long createTime;

    @ColumnInfo(name = "finish_time")
    private long finishTime;

    /**
     * Total size; Mission.getProgress treats 0 or less as unknown.
     */
    @ColumnInfo(name = "length")
    private long length;

    @ColumnInfo(name = "downloaded")
    private long downloaded;

    /**
     * Stored in the column named status; holds one of the Mission.STATUS_ values, and is
     * STATUS_NONE (0) for a new object.
     */
    @ColumnInfo(name = "status")
    private int missionStatus;

    @ColumnInfo(name = "block_download")
    private boolean blockDownload;

    @ColumnInfo(name = "error_code")
    private int errorCode;

    @ColumnInfo(name = "error_message")
    private String errorMessage;

    @ColumnInfo(name = "prepared")
    private boolean prepared;

    @ColumnInfo(name = "speed")
    private long speed;

    public MissionInfo(String missionId, String url, String name) {
        this.missionId = missionId;
        this.url = url;
        this.originUrl = url;
        this.name = name;
    }

    public String getMissionId() { return missionId; }

    public String getUuid() { return uuid; }

    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getOriginUrl() { return originUrl; }

    public void setOriginUrl(String originUrl) { this.originUrl = originUrl; }

    public long getCreateTime() { return createTime; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public long getFinishTime() { return finishTime; }

    public void setFinishTime(long finishTime) { this.finishTime = finishTime; }

    public long getLength() { return length; }

    public void setLength(long length) { this.length = length; }

    public long getDownloaded() { return downloaded; }

    public void setDownloaded(long downloaded) { this.downloaded = downloaded; }

    public int getMissionStatus() { return missionStatus; }

    public void setMissionStatus(int missionStatus) { this.missionStatus = missionStatus; }

    public boolean isBlockDownload() { return blockDownload; }

    public void setBlockDownload(boolean blockDownload) { this.blockDownload = blockDownload; }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public String getErrorMessage() { return errorMessage; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    public boolean isPrepared() { return prepared; }

    public void setPrepared(boolean prepared) { this.prepared = prepared; }

    public long getSpeed() { return speed; }

    public void setSpeed(long speed) { this.speed = speed; }
}
