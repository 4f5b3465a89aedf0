/*
 * Supplies a MissionDatabase through a single creation method.
 */
package com.renlaria.downloader.core.db;

public interface MissionDatabaseFactory {

    MissionDatabase createDatabase();

}
