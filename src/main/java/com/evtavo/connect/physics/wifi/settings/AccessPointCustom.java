package com.evtavo.connect.physics.wifi.settings;

/**
 * One access point of a Wi-Fi scan result.
 */
public class AccessPointCustom {
}
