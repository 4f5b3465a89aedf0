/*
 * Holds the last DPUHardwareInfo per directory key, with one shared instance per key created on
 * first request. Puts are synchronized on that instance.
 */
package com.evtavo.connect.physics;

import com.evtavo.connect.physics.entity.DPUHardwareInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The hardware information of the DPU last read, kept per project folder.
 */
public class DPUHardwareInformation {
    private static final Map<String, DPUHardwareInformation> sInstances = new HashMap<>();

    private DPUHardwareInfo mDPUHardwareInfo;

    public static synchronized DPUHardwareInformation getInstance(String dir) {
        DPUHardwareInformation instance = sInstances.get(dir);
        if (instance == null) {
            instance = new DPUHardwareInformation();
            sInstances.put(dir, instance);
        }
        return instance;
    }

    public synchronized void putDPUHardwareInfo(DPUHardwareInfo dpuHardwareInfo) {
        // Replaces any earlier info for this directory.
        mDPUHardwareInfo = dpuHardwareInfo;
    }
}
