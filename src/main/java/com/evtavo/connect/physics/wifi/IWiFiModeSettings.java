/*
 * Declares four void async operations to set or get the WiFi mode and access-point config. The
 * physics link and listener come as arguments on every call, so an implementation needs no fields
 * for them.
 */
package com.evtavo.connect.physics.wifi;

import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.connect.physics.listener.OnWiFiModeListener;

public interface IWiFiModeSettings {
    void setDPUWiFiModeAsync(IPhysics mIPhysics, OnWiFiModeListener mOnWiFiModeListener, DPUWiFiModeConfig mode);

    void getDPUWiFiModeAsync(IPhysics mIPhysics, OnWiFiModeListener mOnWiFiModeListener);

    void setDPUWiFiAPConfigAsync(IPhysics mIPhysics, OnWiFiModeListener mOnWiFiModeListener, DPUWiFiAPConfig config);

    void getDPUWiFiAPConfigAsync(IPhysics mIPhysics, OnWiFiModeListener mOnWiFiModeListener);
}
