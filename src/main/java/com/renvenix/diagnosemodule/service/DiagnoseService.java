/*
 * Runs a Messenger-based bound service: a client binds, gets the binder of a main-looper Handler,
 * and sends messages to it. The registered client Messenger and the reported link mode sit in
 * static fields. This lets the static helpers sendClientMessage and getDeviceLinkMode work without
 * a service instance, but only after a client has registered and while it stays bound.
 */
package com.renvenix.diagnosemodule.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.evtavo.connect.physics.utils.MLog;

/**
 * 诊断服务: 以 Messenger 与诊断界面通信. 界面发 what=0 登记自己的 Messenger(replyTo),
 * 之后服务与诊断库的消息都经 {@link #sendClientMessage} 回给界面;
 * what=25 告知设备连接信息(连接方式等).
 */
public class DiagnoseService extends Service {
    private static final String TAG = "DiagnoseService";

    /** 诊断库加载或运行出错时的广播 */
    public static final String BR_ACTION_SO_ERRO = "com.renvenix.diagnosemodule.service.SO_ERROR";

    /** 消息 Bundle 键: 数据在文件中 */
    public static final String EXTRA_FROM_FILE = "extra_from_file";
    /** 消息 Bundle 键: 数据文件路径 */
    public static final String EXTRA_FILE_PATH = "extra_file_path";
    /** 消息 Bundle 键: 提示类型 */
    public static final String EXTRA_TYPE = "extra_type";
    /** 消息 Bundle 键: 提示内容 */
    public static final String EXTRA_DATA = "extra_data";

    private static final int MSG_REGISTER_CLIENT = 0;
    private static final int MSG_DEVICE_INFORMATION = 25;

    /**
     * Each registration overwrites it, so only the most recent client receives messages. It is
     * null until the first what=0, and again after unbind or a failed send.
     */
    private static Messenger mClient;
    /**
     * Stays 0 until a what=25 message with the linkmode key arrives; a message with that key but
     * no value also stores 0.
     */
    private static int mDeviceLinkMode = 0;

    /**
     * Incoming messages are handled on the main looper, so registration and link-mode updates
     * always happen on the main thread, whatever thread the client sends from.
     */
    private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REGISTER_CLIENT:
                    mClient = msg.replyTo;
                    break;
                case MSG_DEVICE_INFORMATION:
                    Bundle data = msg.getData();
                    // Messages with any other key are accepted and ignored; only the linkmode key
                    // changes state.
                    if ("device_information_linkmode".equals(data.getString("device_information_key"))) {
                        mDeviceLinkMode = data.getInt("device_information_value", 0);
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clearing here makes later sendClientMessage calls drop their messages instead of sending
        // to an unbound client.
        mClient = null;
        return super.onUnbind(intent);
    }

    /**
     * 发消息给已登记的诊断界面; 尚未登记时丢弃
     */
    public static void sendClientMessage(Context context, Message msg) {
        // Copied to a local so a clear between the null check and send cannot cause a
        // NullPointerException.
        Messenger client = mClient;
        if (client == null) {
            MLog.d(TAG, "sendClientMessage no client, what=" + msg.what);
            return;
        }
        try {
            client.send(msg);
        } catch (RemoteException e) {
            MLog.e(TAG, "sendClientMessage failed: " + e.getMessage());
            // A RemoteException means the client side is gone, so the registration is dropped.
            // Later sends are logged and discarded until a new what=0 arrives.
            mClient = null;
        }
    }

    /**
     * 界面告知的设备连接方式
     */
    public static int getDeviceLinkMode() {
        return mDeviceLinkMode;
    }
}
