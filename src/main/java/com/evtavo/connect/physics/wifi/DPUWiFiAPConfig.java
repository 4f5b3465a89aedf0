package com.evtavo.connect.physics.wifi;

/**
 * The settings of the DPU's own access point, as read from or written to it.
 */
public class DPUWiFiAPConfig {
}
