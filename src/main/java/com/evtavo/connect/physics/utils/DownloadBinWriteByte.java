/*
 * A Runnable that makes one Tools.writeDPUCommand call with its command, link and timeout, so a
 * caller can send the command from another thread.
 */
package com.evtavo.connect.physics.utils;

import com.evtavo.connect.physics.impl.IPhysics;

/**
 * Writes one DPU command on a thread of its own and waits for the answer, which the link's
 * getCommand then returns.
 */
public class DownloadBinWriteByte implements Runnable {
    private final Bridge mBridge;
    private final byte[] mSendOrder;
    private final IPhysics mIPhysics;
    private final int mTimeout;

    public DownloadBinWriteByte(Bridge bridge, byte[] sendOrder, IPhysics iPhysics) {
        this(bridge, sendOrder, Tools.DPU_COMMAND_TIMEOUT, iPhysics);
    }

    /**
     * @param timeout longest wait for the answer, in ms
     */
    public DownloadBinWriteByte(Bridge bridge, byte[] sendOrder, int timeout, IPhysics iPhysics) {
        mBridge = bridge;
        mSendOrder = sendOrder;
        mTimeout = timeout;
        mIPhysics = iPhysics;
    }

    @Override
    public void run() {
        // Runnables that share the same Bridge lock it, so their commands go out one at a time,
        // each waiting for its answer before the next starts.
        synchronized (mBridge) {
            Tools.writeDPUCommand(mSendOrder, mIPhysics, mTimeout);
        }
    }
}
