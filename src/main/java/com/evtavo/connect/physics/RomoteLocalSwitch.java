/*
 * Keeps one process-wide remote-or-local flag in a lazily created instance; creation and the
 * setter are both synchronized, so every thread gets the same instance and flag.
 */
package com.evtavo.connect.physics;

/**
 * Whether the link being made goes through the remote link manager service or is local.
 */
public class RomoteLocalSwitch {
    private static RomoteLocalSwitch sInstance;
    private boolean mIsRemoteMode = false;

    public static synchronized RomoteLocalSwitch getInstance() {
        if (sInstance == null) {
            sInstance = new RomoteLocalSwitch();
        }
        return sInstance;
    }

    public synchronized void setRemoteMode(boolean isRemoteMode) {
        mIsRemoteMode = isRemoteMode;
    }
}
