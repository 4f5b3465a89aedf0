/*
 * Contract for connecting to, messaging and disconnecting from a server.
 */
package com.belrelix.dollarfix.basic.websocket;

/**
 * websocket和服务器交互
 */
public interface WebSocket {
    void connectToServer();

    void sendMessage(final String msg);

    void disconnectServer(final boolean delay);
}
