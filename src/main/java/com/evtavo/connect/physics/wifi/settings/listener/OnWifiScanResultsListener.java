/*
 * Callback that receives a list of AccessPointCustom entries from a Wi-Fi scan.
 */
package com.evtavo.connect.physics.wifi.settings.listener;

import com.evtavo.connect.physics.wifi.settings.AccessPointCustom;

import java.util.List;

public interface OnWifiScanResultsListener {
    public void onScanResults(List<AccessPointCustom> accessPoints);
}
