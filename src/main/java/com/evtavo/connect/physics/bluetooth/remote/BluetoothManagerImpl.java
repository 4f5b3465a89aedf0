/*
 * Sends app-wide broadcasts about the Bluetooth connection, each with one boolean extra wrapped in
 * a Bundle.
 */
package com.evtavo.connect.physics.bluetooth.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;

/**
 * Broadcasts of the Bluetooth link's connection progress.
 */
public class BluetoothManagerImpl {
    /**
     * Action names are prefixed with the app's package name, so they stay distinct from other
     * apps' actions.
     */
    public static final String ACTION_BT_DEVICE_CON_CONING = AppUtils.getAppPackageName() + ".BTDeviceConnecting";
    public static final String ACTION_BT_DEVICE_CON_FAIL = AppUtils.getAppPackageName() + ".BTDeviceConnectFail";
    public static final String ACTION_BT_DEVICE_CON_NONE = AppUtils.getAppPackageName() + ".BTDeviceConnectNone";

    public static final String EXTRA_BUNDLE = "customBluetoothBroadcastIntentExtraBundle";
    public static final String EXTRA_RECONNECT_FAIL = "reconnect_fail";

    /**
     * Sends action; reconnectFail tells a failure after the last retry from a single one.
     */
    public static void sendBroadcast(Context context, String action, boolean reconnectFail) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_RECONNECT_FAIL, reconnectFail);
        // Receivers must read the Bundle under EXTRA_BUNDLE first, then EXTRA_RECONNECT_FAIL from
        // it; a null context sends nothing.
        intent.putExtra(EXTRA_BUNDLE, bundle);
        context.sendBroadcast(intent);
    }
}
