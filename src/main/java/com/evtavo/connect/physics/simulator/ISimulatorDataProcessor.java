package com.evtavo.connect.physics.simulator;

/**
 * Plays the DPU for simulated diagnosis: answers each request written to the link.
 */
public interface ISimulatorDataProcessor {
    /**
     * @return the bytes the DPU would send back for request, or null for no answer
     */
    byte[] process(byte[] request);
}
