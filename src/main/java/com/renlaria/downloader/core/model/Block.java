/*
 * Room row for one byte range of a mission's file, tracked on its own so that parts can download
 * separately. It belongs to a mission through a foreign key on mission_id.
 */
package com.renlaria.downloader.core.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * One byte range [start, end] of a mission's file, downloaded on its own. Status 0: still to
 * download, 1: finished.
 */
@Entity(tableName = "mission_blocks",
        foreignKeys = @ForeignKey(entity = MissionInfo.class, parentColumns = "mission_id", childColumns = "mission_id"))
public class Block {

    /**
     * A new Block has status 0, so it starts as STATUS_DOWNLOADABLE.
     */
    public static final int STATUS_DOWNLOADABLE = 0;
    public static final int STATUS_FINISHED = 1;

    /**
     * Left at 0 on a new Block so that Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "mission_id")
    private String missionId;

    @ColumnInfo(name = "start")
    private long start;

    @ColumnInfo(name = "end")
    private long end;

    /**
     * Bytes done within this range, 0 for a new block.
     */
    @ColumnInfo(name = "downloaded")
    private long downloaded;

    @ColumnInfo(name = "status")
    private int status;

    /**
     * Room builds rows through this constructor, matching parameters to fields by name, and sets
     * the rest through setters.
     */
    public Block(String missionId, long start, long end) {
        this.missionId = missionId;
        this.start = start;
        this.end = end;
    }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getMissionId() { return missionId; }

    public long getStart() { return start; }

    public long getEnd() { return end; }

    public long getDownloaded() { return downloaded; }

    public void setDownloaded(long downloaded) { this.downloaded = downloaded; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }
}
