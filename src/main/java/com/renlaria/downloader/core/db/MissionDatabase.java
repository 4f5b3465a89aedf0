/*
 * Room database holding missions, their configs and their download blocks; Room generates the
 * implementation and its three DAO accessors. The schema is version 2, and no schema file is
 * exported.
 */
package com.renlaria.downloader.core.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.renlaria.downloader.core.model.Block;
import com.renlaria.downloader.core.model.Config;
import com.renlaria.downloader.core.model.MissionInfo;

/**
 * Missions, their configs and their blocks.
 */
@Database(entities = {MissionInfo.class, Config.class, Block.class}, version = 2, exportSchema = false)
public abstract class MissionDatabase extends RoomDatabase {

    public abstract ConfigDao configDao();

    public abstract MissionInfoDao missionDao();

    public abstract BlockDao blockDao();
}
