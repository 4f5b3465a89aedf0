/*
 * Declares one lookup of the device's socket address by UDP broadcast.
 */
package com.evtavo.connect.physics.wifi;

import java.net.SocketAddress;

public interface IDPUWiFiModeSettings {

    SocketAddress getDPUSocketAddressWithUDPBroadcast();
}
