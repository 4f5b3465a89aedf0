/*
 * Callback that receives a boolean Wi-Fi enabled state.
 */
package com.evtavo.connect.physics.wifi.settings.listener;

public interface OnWifiEnabledListener {
    public void onWifiEnabled(boolean state);
}
