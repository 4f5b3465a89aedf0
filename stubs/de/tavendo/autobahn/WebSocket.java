// Replaces Autobahn Android 0.5 (de.tavendo.autobahn.WebSocket): the reasons a WebSocket
// connection reports when it closes.
package de.tavendo.autobahn;

public interface WebSocket {

    /**
     * The observer declares no callbacks in this stub; Autobahn's observer has onOpen, onClose and
     * the message callbacks.
     */
    interface WebSocketConnectionObserver {

        enum WebSocketCloseNotification {
            NORMAL,
            CANNOT_CONNECT,
            CONNECTION_LOST,
            PROTOCOL_ERROR,
            INTERNAL_ERROR,
            SERVER_ERROR,
            RECONNECT
        }
    }
}
