/*
 * Hands out a fresh Frame array built from a fixed table of request bytes.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * The frames the tool sends to the secure gateway before asking for a certificate: the ECU
 * identification reads whose replies are filled in later.
 */
public class FcaDefaultFramesProvider {
    /** ReadDataByIdentifier of the ECU serial number, the ECU public key UUID and the policy type. */
    private static final byte[][] REQUEST_FRAMES = {
            {0x22, (byte) 0xF1, (byte) 0x8C},
            {0x22, 0x20, 0x10},
            {0x22, 0x20, 0x11}
    };

    public static Frame[] getFramesForRequestToSendToSGW() {
        Frame[] frames = new Frame[REQUEST_FRAMES.length];
        for (int i = 0; i < REQUEST_FRAMES.length; i++) {
            // Each request is cloned so a caller writing into req cannot change the shared table;
            // response stays null until a reply is stored.
            frames[i] = new Frame(REQUEST_FRAMES[i].clone(), null);
        }
        return frames;
    }
}
