/*
 * Room DAO for the mission_blocks table, whose rows carry a mission_id with start, end, downloaded
 * and status values; rows are inserted and updated in batches, and read or deleted per mission.
 */
package com.renlaria.downloader.core.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renlaria.downloader.core.model.Block;

import java.util.List;

@Dao
public interface BlockDao {

    @Insert
    void insert(Block... blocks);

    @Insert
    void insert(List<Block> blocks);

    @Update
    int update(Block... blocks);

    @Query("DELETE FROM mission_blocks WHERE mission_id = :missionId")
    void delete(String missionId);

    @Query("SELECT * from mission_blocks WHERE mission_id = :missionId")
    List<Block> queryAll(String missionId);

    /**
     * Adds up downloaded over all of the mission's rows into one total.
     */
    @Query("SELECT SUM(downloaded) from mission_blocks WHERE mission_id = :missionId")
    long queryDownloaded(String missionId);

    @Query("SELECT * from mission_blocks WHERE mission_id = :missionId and status = 0")
    List<Block> queryDownloadableBlocks(String missionId);

}
