/*
 * Contract for loading and holding missions and telling registered observers about loads,
 * additions, deletions and completions, with each mission's list position.
 */
package com.renlaria.downloader.core;

import java.util.List;

public interface MissionManager<T extends Mission> {

    void destroy();

    void register(Observer<T> observer);

    void loadMissions();

    List<T> getMissions();

    interface Observer<T extends Mission> {

        void onMissionLoaded(List<T> missions);

        void onMissionAdd(T mission, int position);

        void onMissionDelete(T mission, int position);

        void onMissionFinished(T mission, int position);

    }

}
