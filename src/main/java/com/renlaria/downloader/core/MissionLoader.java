/*
 * Callback that receives the list of missions once they are loaded.
 */
package com.renlaria.downloader.core;

import java.util.List;

public interface MissionLoader<T extends Mission> {

     void onLoad(List<T> missions);

}
