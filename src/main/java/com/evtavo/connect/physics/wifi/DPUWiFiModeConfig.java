package com.evtavo.connect.physics.wifi;

/**
 * The Wi-Fi working mode settings of the DPU, as read from or written to it.
 */
public class DPUWiFiModeConfig {
}
