/*
 * Pairs request and response bytes by reference, without copying; response may start null.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

/**
 * One request/response frame pair exchanged with the secure gateway.
 */
public class Frame {
    public byte[] req;
    public byte[] response;

    public Frame(byte[] req, byte[] response) {
        this.req = req;
        this.response = response;
    }
}
