/*
 * Declares Room's access to mission_infos: it inserts, deletes and updates any number of missions
 * per call, and looks missions up by name, by URL, by id, or all at once.
 */
package com.renlaria.downloader.core.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.renlaria.downloader.core.model.MissionInfo;

import java.util.List;

@Dao
public interface MissionInfoDao {

    @Insert
    void insert(MissionInfo... missionInfos);

    @Delete
    void delete(MissionInfo... missionInfos);

    @Update
    void update(MissionInfo... missionInfos);

    @Query("SELECT * FROM mission_infos where name = :name")
    List<MissionInfo> queryInfoByName(String name);

    /**
     * When several missions share a URL, LIMIT 1 returns just one of them, in no guaranteed order.
     */
    @Query("SELECT * FROM mission_infos where url = :url LIMIT 1")
    MissionInfo queryInfoByUrl(String url);

    /**
     * mission_id is the primary key, so at most one row can match.
     */
    @Query("SELECT * FROM mission_infos where mission_id = :missionId LIMIT 1")
    MissionInfo queryInfo(String missionId);

    @Query("SELECT * FROM mission_infos")
    List<MissionInfo> queryInfos();

}
