/*
 * Holds the hardware information texts of a DPU as given.
 */
package com.evtavo.connect.physics.entity;

/**
 * The hardware information texts of a DPU, from its answer to 2103.
 */
public class DPUHardwareInfo {
    private final String[] info;

    public DPUHardwareInfo(String[] info) {
        this.info = info;
    }
}
