/*
 * Builds a mission of type T from a MissionInfo and its Config.
 */
package com.renlaria.downloader.core;

import com.renlaria.downloader.core.model.Config;
import com.renlaria.downloader.core.model.MissionInfo;

public interface MissionFactory<T extends Mission> {

    T createMission(MissionInfo missionInfo, Config config);

}
