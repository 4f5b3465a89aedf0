/*
 * Holds one checked DPU answer: whether it fits its request and its parameters. The array is kept
 * as given, not copied.
 */
package com.evtavo.connect.physics.entity;

/**
 * The result of checking a DPU answer against its request: whether it fits, and its parameters
 * (the bytes after the command word).
 */
public class AnalysisData {
    private final boolean state;
    private final byte[] pReceiveBuffer;

    public AnalysisData(boolean state, byte[] pReceiveBuffer) {
        this.state = state;
        this.pReceiveBuffer = pReceiveBuffer;
    }

    public boolean getState() {
        return state;
    }

    public byte[] getpReceiveBuffer() {
        return pReceiveBuffer;
    }
}
