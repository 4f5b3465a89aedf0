/*
 * Routes WiFi mode and access-point configuration requests to a per-device strategy. Each of the
 * four void calls builds a fresh Smartbox30 or Standard settings object, chosen by the stored
 * device type, and hands it the shared physics link and listener, so nothing is returned to the
 * caller here.
 */
package com.evtavo.connect.physics.wifi;

import com.evtavo.connect.physics.DPUDeviceType;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.connect.physics.listener.OnWiFiModeListener;

/*
    @class DPUWiFiModeSettings
    @Description:Strategy for set/get DPUWiFiMode and DPUWiFiAPConfig
 */
public class DPUWiFiModeSettings {

    private IPhysics mIPhysics;
    /**
     * Checked on every call: only DPUDeviceType.SMARTBOX30 selects the Smartbox30 strategy, and
     * any other value falls back to the standard one.
     */
    private int mDPUDeviceType;
    private OnWiFiModeListener mOnWiFiModeListener;
    private static final String TAG = "DPUWiFiModeSettings";

    /**
     * The two-argument form assumes a standard device.
     */
    public DPUWiFiModeSettings(IPhysics mIPhysics, OnWiFiModeListener listener) {
        this(mIPhysics, listener, DPUDeviceType.STANDARD);
    }

    public DPUWiFiModeSettings(IPhysics mIPhysics, OnWiFiModeListener mOnWiFiModeListener, int mDPUDeviceType) {
        this.mOnWiFiModeListener = mOnWiFiModeListener;
        this.mIPhysics = mIPhysics;
        this.mDPUDeviceType = mDPUDeviceType;
    }

    /**
     * A new strategy instance is made per call, so this class keeps no strategy state between
     * requests.
     */
    public void setDPUWiFiModeAsync(DPUWiFiModeConfig mode) {
        if (mDPUDeviceType == DPUDeviceType.SMARTBOX30)
            new Smartbox30DPUWiFiModeSettings().setDPUWiFiModeAsync(mIPhysics, mOnWiFiModeListener, mode);
        else
            new StandardDPUWiFiModeSettings().setDPUWiFiModeAsync(mIPhysics, mOnWiFiModeListener, mode);
    }

    public void getDPUWiFiModeAsync() {
        if (mDPUDeviceType == DPUDeviceType.SMARTBOX30)
            new Smartbox30DPUWiFiModeSettings().getDPUWiFiModeAsync(mIPhysics, mOnWiFiModeListener);
        else
            new StandardDPUWiFiModeSettings().getDPUWiFiModeAsync(mIPhysics, mOnWiFiModeListener);
    }

    public void setDPUWiFiAPConfigAsync(DPUWiFiAPConfig config) {
        if (mDPUDeviceType == DPUDeviceType.SMARTBOX30)
            new Smartbox30DPUWiFiModeSettings().setDPUWiFiAPConfigAsync(mIPhysics, mOnWiFiModeListener, config);
        else
            new StandardDPUWiFiModeSettings().setDPUWiFiAPConfigAsync(mIPhysics, mOnWiFiModeListener, config);
    }

    public void getDPUWiFiAPConfigAsync() {
        if (mDPUDeviceType == DPUDeviceType.SMARTBOX30)
            new Smartbox30DPUWiFiModeSettings().getDPUWiFiAPConfigAsync(mIPhysics, mOnWiFiModeListener);
        else
            new StandardDPUWiFiModeSettings().getDPUWiFiAPConfigAsync(mIPhysics, mOnWiFiModeListener);
    }
}
