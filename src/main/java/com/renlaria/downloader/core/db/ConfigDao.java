/*
 * Room DAO for the mission_configs table, holding one Config per mission_id; writes take any
 * number of configs, and reads return all rows or the one for a given id.
 */
package com.renlaria.downloader.core.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renlaria.downloader.core.model.Config;

import java.util.List;

@Dao
public interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Config... configs);

    @Delete
    void delete(Config... configs);

    @Update
    void update(Config... configs);

    @Query("SELECT * FROM mission_configs")
    List<Config> queryConfigs();

    @Query("SELECT * FROM mission_configs WHERE mission_id = :id")
    Config queryConfig(String id);

}
