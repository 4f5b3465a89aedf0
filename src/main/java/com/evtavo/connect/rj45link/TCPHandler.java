/*
 * Callbacks for TCP connect success, failure, close and socket timeout events.
 */
package com.evtavo.connect.rj45link;

public interface TCPHandler {
    void connectSuccess();

    void connectFailed();

    void connectClosed();

    void socketTimeOut();
}
