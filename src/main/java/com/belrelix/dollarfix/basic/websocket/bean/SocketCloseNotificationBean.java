/*
 * Turns a close reason reported by the Autobahn WebSocket library's connection observer into one
 * of this class's own int codes. The reason can then be held in a Serializable object and read
 * back through getNotification(). Callers compare that value against the CLOSE_* constants rather
 * than the library enum.
 */
package com.belrelix.dollarfix.basic.websocket.bean;

import de.tavendo.autobahn.WebSocket;

import java.io.Serializable;

public class SocketCloseNotificationBean implements Serializable {

    /**
     * Starts at CLOSE_NORMAL, so the no-argument constructor yields a normal close.
     */
    private int mNotification = CLOSE_NORMAL;

    public static final int CLOSE_NORMAL = 0;
    public static final int CLOSE_CANNOT_CONNECT = 1;
    public static final int CLOSE_CONNECTION_LOST = 2;
    public static final int CLOSE_PROTOCOL_ERROR = 3;
    public static final int CLOSE_INTERNAL_ERROR = 4;
    public static final int CLOSE_SERVER_ERROR = 5;
    public static final int CLOSE_RECONNECT = 6;

    public SocketCloseNotificationBean() {

    }

    /**
     * Each listed library reason maps to the matching CLOSE_* code, and any other value, including
     * null, falls through to CLOSE_NORMAL; for example CONNECTION_LOST gives 2.
     */
    public SocketCloseNotificationBean(WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification notification) {
        if (notification == WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.CANNOT_CONNECT)
            mNotification = CLOSE_CANNOT_CONNECT;
        else if (notification == WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.CONNECTION_LOST)
            mNotification = CLOSE_CONNECTION_LOST;
        else if (notification == WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.PROTOCOL_ERROR)
            mNotification = CLOSE_PROTOCOL_ERROR;
        else if (notification == WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.INTERNAL_ERROR)
            mNotification = CLOSE_INTERNAL_ERROR;
        else if (notification == WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.SERVER_ERROR)
            mNotification = CLOSE_SERVER_ERROR;
        else if (notification == WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.RECONNECT)
            mNotification = CLOSE_RECONNECT;
        else
            mNotification = CLOSE_NORMAL;
    }

    public int getNotification() {
        return mNotification;
    }
}
