/*
 * Reads and writes per-device link settings in SPUtils' default preferences: the Wi-Fi switch,
 * Wi-Fi mode, Wi-Fi name and Bluetooth preference. Each setting is keyed by a fixed prefix plus
 * the serial number, and the process shares one lazily created instance.
 */
package com.evtavo.connect.physics;

import com.blankj.utilcode.util.SPUtils;

/**
 * Link settings kept per serial number: whether the device is reached over Wi-Fi and in which
 * Wi-Fi mode, and whether Bluetooth is preferred.
 */
public class DPULinkSettingsInformation {
    private static final String KEY_WIFI_SWITCH = "dpu_link_wifi_switch_";
    private static final String KEY_WIFI_MODE = "dpu_link_wifi_mode_";
    private static final String KEY_WIFI_NAME = "dpu_link_wifi_name_";
    private static final String KEY_BLUETOOTH_PREFERENCES = "dpu_link_bluetooth_preferences_";

    private static DPULinkSettingsInformation sInstance;

    public static synchronized DPULinkSettingsInformation getInstance() {
        if (sInstance == null) {
            sInstance = new DPULinkSettingsInformation();
        }
        return sInstance;
    }

    private static String key(String prefix, String serialNo) {
        // A null serial gives the bare prefix, so all null calls share one entry.
        return prefix + (serialNo == null ? "" : serialNo);
    }

    public boolean getWiFiSwitch(String serialNo) {
        // Defaults to false, and the Wi-Fi mode below to 0, for a serial with nothing saved.
        return SPUtils.getInstance().getBoolean(key(KEY_WIFI_SWITCH, serialNo), false);
    }

    public int getWiFiMode(String serialNo) {
        return SPUtils.getInstance().getInt(key(KEY_WIFI_MODE, serialNo), 0);
    }

    /**
     * @param wifiName the network the device is reached through; null keeps the saved one
     */
    public void saveWiFiPreferencesSetting(String serialNo, boolean wifiSwitch, int wifiMode, String wifiName) {
        // Three separate puts, so the switch and mode are written even when the name is skipped.
        SPUtils.getInstance().put(key(KEY_WIFI_SWITCH, serialNo), wifiSwitch);
        SPUtils.getInstance().put(key(KEY_WIFI_MODE, serialNo), wifiMode);
        if (wifiName != null) {
            SPUtils.getInstance().put(key(KEY_WIFI_NAME, serialNo), wifiName);
        }
    }

    public boolean getBluetoothPreferencesSetting(String serialNo) {
        return SPUtils.getInstance().getBoolean(key(KEY_BLUETOOTH_PREFERENCES, serialNo), false);
    }

    public void saveBluetoothPreferencesSetting(String serialNo, boolean isBluetoothPreferred) {
        SPUtils.getInstance().put(key(KEY_BLUETOOTH_PREFERENCES, serialNo), isBluetoothPreferred);
    }
}
