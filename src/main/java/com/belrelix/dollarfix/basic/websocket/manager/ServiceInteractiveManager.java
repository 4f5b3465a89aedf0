/*
 * Wraps one WebSocketClient behind a lazily created singleton. connectServer builds the client
 * with an event adapter and starts the connection. Each client event is re-posted to the main
 * looper and forwarded to the static OuterLister if one is set when the post runs. The client, the
 * main Handler and the listener are static, so every instance shares them, and disconnectServer
 * clears both the client and the instance.
 */
package com.belrelix.dollarfix.basic.websocket.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belrelix.dollarfix.basic.websocket.WebSocketClient;
import com.belrelix.dollarfix.basic.websocket.bean.SocketCloseNotificationBean;
import com.belrelix.dollarfix.basic.websocket.bean.TotalDataFromServerBean;

/**
 * 服务的交互管理类
 */
public class ServiceInteractiveManager {
    private final static String TAG = "ServiceManager";
    /**
     * Created on the first getInstance call and set back to null by disconnectServer, so the next
     * getInstance after a disconnect returns a new object.
     */
    private static ServiceInteractiveManager mInstance;
    /**
     * Bound to the main looper, so every listener callback below runs on the main thread whatever
     * thread the client reports from.
     */
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());
    private static WebSocketClient mWebSocketClient;
    /**
     * Public and static, so callers set it directly. Each posted runnable reads it when it runs,
     * not when the event arrives, so a listener set or cleared in between takes effect.
     * disconnectServer does not reset it.
     */
    public static OuterLister mOuterLister;

    private ServiceInteractiveManager() {
    }

    /**
     * 外部回调
     */
    public interface OuterLister {
        void onWebSocketMessage(TotalDataFromServerBean totalDataFromServerBean);

        void onWebSocketClose(SocketCloseNotificationBean closeNotificationBean, String desc);

        void onWebSocketError(String description);

        void onConnectSuccess(String desc);
    }

    /**
     * 获取实例
     */
    public static ServiceInteractiveManager getInstance() {
        // Locking on the class object makes the null check and the creation one atomic step, so
        // two threads calling at once get the same instance.
        synchronized (ServiceInteractiveManager.class) {
            if (mInstance == null) {
                mInstance = new ServiceInteractiveManager();
            }
        }
        return mInstance;
    }

    /***
     * 连接Server
     */
    public void connectServer() {
        // Each call makes a fresh client and overwrites the static field, so the other methods act
        // only on the client from the latest call.
        mWebSocketClient = new WebSocketClient(new WebSocketClient.WebSocketClientEvents() {
            @Override
            public void onWebSocketMessage(String message) {
                Log.e(TAG, "onWebSocketMessage : " + message);
                if (mMainHandler != null) {
                    mMainHandler.post(() -> {
                        if (mOuterLister != null) {
                            // The raw text becomes a bean on the main thread, and only when a
                            // listener exists.
                            TotalDataFromServerBean serverMessageDataBean = new TotalDataFromServerBean(message);
                            mOuterLister.onWebSocketMessage(serverMessageDataBean);
                        }
                    });
                }
            }

            @Override
            public void onWebSocketClose(SocketCloseNotificationBean closeNotificationBean, String desc) {
                Log.e(TAG, "ServiceInteractiveManager onWebSocketClose");
                mMainHandler.post(() -> {
                    if (mOuterLister != null) {
                        mOuterLister.onWebSocketClose(closeNotificationBean, desc);
                    }
                });

            }

            @Override
            public void onWebSocketError(String description) {
                Log.e(TAG, "ServiceInteractiveManager onWebSocketError description = " + description);
                mMainHandler.post(() -> {
                    if (mOuterLister != null) {
                        mOuterLister.onWebSocketError(description);
                    }
                });

            }

            @Override
            public void onConnectSuccess(String wsUrl) {
                Log.e(TAG, "ServiceInteractiveManager onConnectSuccess wsUrl = " + wsUrl + " and mOuterLister ==  null is " + (mOuterLister == null));
                mMainHandler.post(() -> {
                    if (mOuterLister != null) {
                        mOuterLister.onConnectSuccess(wsUrl);
                    }
                });

            }

        });
        // The adapter is attached before connecting, so events from the connection attempt already
        // reach it.
        mWebSocketClient.connectToServer();
    }

    /**
     * 判断当前的收服务的链接状态
     */
    public boolean isSocketConnected() {
        // False when no client exists, such as before connectServer or after disconnectServer.
        return mWebSocketClient != null && mWebSocketClient.getState() == WebSocketClient.WebSocketConnectionState.CONNECTED;
    }

    /**
     * 发送信息到服务端
     */
    public void sendMessage(String messageToSend) {
        Log.d(TAG, "Send message to Server message = " + messageToSend);
        // Without a client the message is only logged and dropped.
        if (mWebSocketClient != null) {
            mWebSocketClient.sendMessage(messageToSend);
        }
    }

    /**
     * 断开与服务器的连接
     */
    public void disconnectServer() {
        Log.e(TAG, "disconnectServer");
        if (mWebSocketClient != null) {
            // The client is disconnected with true passed, then dropped. After that
            // isSocketConnected returns false and sendMessage does nothing until connectServer
            // runs again.
            mWebSocketClient.disconnectServer(true);
            mWebSocketClient = null;
        }
        mInstance = null;
    }
}
