/*
 * Opens an OkHttp WebSocket, keeps its lifecycle in a volatile state field, and turns OkHttp's
 * listener callbacks into WebSocketClientEvents calls. Close codes and failures are mapped to
 * autobahn close notifications. connectToServer must run before sendMessage, and a message sent in
 * any state other than CONNECTED is logged and dropped. disconnectServer sets CLOSED first, which
 * also silences the failure callback that cancelling raises. Listener callbacks run on OkHttp's
 * threads, not the main thread.
 */
package com.belrelix.dollarfix.basic.websocket;

import android.util.Log;

import com.belrelix.dollarfix.basic.websocket.bean.SocketCloseNotificationBean;
import com.belrelix.dollarfix.basic.websocket.constant.Constants;
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

/**
 * The connection to the message server (Constants.SERVER_URL); every event goes to the
 * WebSocketClientEvents given at construction.
 */
public class WebSocketClient implements WebSocket {

    private static final String TAG = "WebSocketClient";
    /** Close code of a normal closure (RFC 6455). */
    private static final int CLOSE_CODE_NORMAL = 1000;

    public enum WebSocketConnectionState {
        NEW, CONNECTING, CONNECTED, CLOSED, ERROR
    }

    public interface WebSocketClientEvents {
        void onWebSocketMessage(String message);

        void onWebSocketClose(SocketCloseNotificationBean closeNotificationBean, String desc);

        void onWebSocketError(String description);

        void onConnectSuccess(String wsUrl);
    }

    private final WebSocketClientEvents events;
    /**
     * A ping every 30 seconds lets OkHttp notice a dead connection and report it through
     * onFailure. redirect takes the builder and returns one that is then built.
     */
    private final OkHttpClient client = ServerRedirectInterceptor.redirect(new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS))
            .build();
    private okhttp3.WebSocket webSocket;
    /**
     * volatile because it is written on OkHttp's threads and read by sendMessage and getState on
     * the callers' threads.
     */
    private volatile WebSocketConnectionState state = WebSocketConnectionState.NEW;

    public WebSocketClient(WebSocketClientEvents events) {
        this.events = events;
    }

    public WebSocketConnectionState getState() {
        return state;
    }

    @Override
    public void connectToServer() {
        final String wsUrl = Constants.SERVER_URL;
        // The state is set before the socket is created, so a failure before the socket opens is
        // reported as CANNOT_CONNECT.
        state = WebSocketConnectionState.CONNECTING;
        Request request = new Request.Builder().url(wsUrl).build();
        // The returned socket is kept for sendMessage and disconnectServer, and a later
        // connectToServer overwrites it.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                state = WebSocketConnectionState.CONNECTED;
                events.onConnectSuccess(wsUrl);
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                events.onWebSocketMessage(text);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                state = WebSocketConnectionState.CLOSED;
                // Only close code 1000 counts as normal. Any other code, such as 1011, is reported
                // as SERVER_ERROR with the server's reason text.
                events.onWebSocketClose(new SocketCloseNotificationBean(code == CLOSE_CODE_NORMAL
                        ? de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.NORMAL
                        : de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.SERVER_ERROR),
                        reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                // After a deliberate disconnect, the failure that the close or cancel causes is
                // ignored.
                if (state == WebSocketConnectionState.CLOSED) {
                    return;
                }
                // A failure before the socket opened means the server could not be reached.
                de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification notification =
                        state == WebSocketConnectionState.CONNECTED
                                ? de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.CONNECTION_LOST
                                : de.tavendo.autobahn.WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification.CANNOT_CONNECT;
                state = WebSocketConnectionState.ERROR;
                // String.valueOf turns a null message into the text "null" instead of passing null
                // on.
                String description = String.valueOf(t.getMessage());
                events.onWebSocketError(description);
                // The error is reported first and then a close, so listeners that only watch
                // closes still learn that the connection ended.
                events.onWebSocketClose(new SocketCloseNotificationBean(notification), description);
            }
        });
    }

    @Override
    public void sendMessage(final String msg) {
        // This also guards after disconnectServer, which clears the reference.
        if (webSocket == null || state != WebSocketConnectionState.CONNECTED) {
            Log.e(TAG, "sendMessage while not connected, dropped: " + msg);
            return;
        }
        webSocket.send(msg);
    }

    /**
     * delay true closes gracefully, after the messages already queued are sent; false drops the
     * connection at once.
     */
    @Override
    public void disconnectServer(final boolean delay) {
        if (webSocket == null) {
            return;
        }
        // The state is set before closing or cancelling, so the failure callback this can raise
        // returns early.
        state = WebSocketConnectionState.CLOSED;
        if (delay) {
            webSocket.close(CLOSE_CODE_NORMAL, "disconnect");
        } else {
            webSocket.cancel();
        }
        // Clearing the reference makes a second call return early and keeps sendMessage away from
        // the closed socket.
        webSocket = null;
    }
}
