/*
 * Watches the Ethernet DHCP service's status broadcasts and asks that service to stop, but only on
 * devices whose read-only system property ro.support_lan_dhcp is true. The constructor reads that
 * flag once into isDHCPSupport, and each public method does nothing when it is false. The receiver
 * field is shared by registration and unregistration, so the same instance is added and removed.
 * Call registerBoardcastReciver before unregisterBoardcasetReciver. On each broadcast the receiver
 * picks the action, reads that action's own string extra, logs it in debug builds and returns
 * early when the extra is absent.
 */
package com.evtavo.connect.physics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat;
import com.evtavo.connect.physics.utils.SystemPropertiesInvoke;
import com.evtavo.connect.physics.utils.Tools;

/**
 * Used for Pad3 starts the DOIP DHCP service
 */
public class DHCPForDoIP {
    /**
     * Tag passed to every MLog call in this class, for both the receiver's logs and the methods'
     * logs.
     */
    public static final String TAG = "DHCPForDoIP";
    /**
     * the intent extra keys
     */
    public static final String PAD3_DHCP_START_SERVICE_STATUS_ACTION_PARAMETER_FOR_DOIP = "startEthStatus";
    /**
     * Read only for the stop-status action; each action below has its own key, so a value sent
     * under another key is seen as null.
     */
    public static final String PAD3_DHCP_STOP_SERVICE_STATUS_ACTION_PARAMETER_FOR_DOIP = "stopEthStatus";
    public static final String PAD3_DHCP_CABLE_ACTION_PARAMETER_FOR_DOIP = "cableStatus";
    /**
     * Carries the allocated address as a String.
     */
    public static final String PAD3_DHCP_SERVICE_IP_ALLOCATION_ACTION_PARAMETER_FOR_DOIP = "ethServiceIP";

    /**
     * the intent extra values
     */
    public static final String PAD3_DHCP_SERVICE_STATUS_ACTION_PARAMETER_SUCCESS_VALUE_FOR_DOIP = "success";
    /**
     * Compared with equalsIgnoreCase, so "FAIL" or "Fail" also matches.
     */
    public static final String PAD3_DHCP_SERVICE_STATUS_ACTION_PARAMETER_FAIL_VALUE_FOR_DOIP = "fail";
    /**
     * Cable values are also compared case-insensitively against "linkup" and "down".
     */
    public static final String PAD3_DHCP_CABLE_ACTION_PARAMETER_LINKUP_VALUE_FOR_DOIP = "linkup";
    public static final String PAD3_DHCP_CABLE_ACTION_PARAMETER_DOWN_VALUE_FOR_DOIP = "down";


    /**
     * status of starting the Ethernet service
     */
    public static final String PAD3_DHCP_START_SERVICE_STATUS_ACTION_FOR_DOIP = "com.bsk.broadcast.eth.start.service.status";
    /**
     * status of stopping the Ethernet service
     */
    public static final String PAD3_DHCP_STOP_SERVICE_STATUS_ACTION_FOR_DOIP = "com.bsk.broadcast.eth.stop.service.status";
    /**
     * cable connection status
     */
    public static final String PAD3_DHCP_CABLE_ACTION_FOR_DOIP = "com.bsk.broadcast.eth.cable.status";
    /**
     * send the assigned IP address
     */
    public static final String PAD3_DHCP_SERVICE_IP_ALLOCATION_ACTION_FOR_DOIP = "com.bsk.broadcast.eth.service.ip";

    /**
     * if support dhc when be true,the device Pad3 need apply dhcp
     */
    private boolean isDHCPSupport;

    /**
     * the receiver handler service parameter
     */
    BroadcastReceiver pad3DHCPBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered with a filter of exactly the four actions below, so
            // action is one of them and equals is called on it directly.
            String action = intent.getAction();
            if (MLog.isDebug) {
                MLog.d(TAG, "mBroadcastReceiver action=" + action);
            }
            if (action.equals(PAD3_DHCP_START_SERVICE_STATUS_ACTION_FOR_DOIP)) {
                String value = intent.getStringExtra(PAD3_DHCP_START_SERVICE_STATUS_ACTION_PARAMETER_FOR_DOIP);
                if (MLog.isDebug) {
                    MLog.d(TAG, String.format("pad3DHCPBroadcastReceiver action=%s,parameter=%s ,vlaue=%s", action, PAD3_DHCP_START_SERVICE_STATUS_ACTION_PARAMETER_FOR_DOIP, value));
                }
                // A missing extra yields null from getStringExtra and ends handling before any
                // comparison.
                if (value == null) {
                    return;
                } else if (value.equalsIgnoreCase(PAD3_DHCP_SERVICE_STATUS_ACTION_PARAMETER_SUCCESS_VALUE_FOR_DOIP)) {

                } else if (value.equalsIgnoreCase(PAD3_DHCP_SERVICE_STATUS_ACTION_PARAMETER_FAIL_VALUE_FOR_DOIP)) {

                }
            } else if (action.equals(PAD3_DHCP_STOP_SERVICE_STATUS_ACTION_FOR_DOIP)) {
                String value = intent.getStringExtra(PAD3_DHCP_STOP_SERVICE_STATUS_ACTION_PARAMETER_FOR_DOIP);
                if (MLog.isDebug) {
                    MLog.d(TAG, String.format("pad3DHCPBroadcastReceiver action=%s,parameter=%s ,vlaue=%s", action, PAD3_DHCP_STOP_SERVICE_STATUS_ACTION_PARAMETER_FOR_DOIP, value));
                }
                if (value == null) {
                    return;
                } else if (value.equalsIgnoreCase(PAD3_DHCP_SERVICE_STATUS_ACTION_PARAMETER_SUCCESS_VALUE_FOR_DOIP)) {

                } else if (value.equalsIgnoreCase(PAD3_DHCP_SERVICE_STATUS_ACTION_PARAMETER_FAIL_VALUE_FOR_DOIP)) {

                }
            } else if (action.equals(PAD3_DHCP_CABLE_ACTION_FOR_DOIP)) {
                String value = intent.getStringExtra(PAD3_DHCP_CABLE_ACTION_PARAMETER_FOR_DOIP);
                if (MLog.isDebug) {
                    MLog.d(TAG, String.format("pad3DHCPBroadcastReceiver action=%s,parameter=%s ,vlaue=%s", action, PAD3_DHCP_CABLE_ACTION_PARAMETER_FOR_DOIP, value));
                }
                if (value == null) {
                    return;
                } else if (value.equalsIgnoreCase(PAD3_DHCP_CABLE_ACTION_PARAMETER_LINKUP_VALUE_FOR_DOIP)) {

                } else if (value.equalsIgnoreCase(PAD3_DHCP_CABLE_ACTION_PARAMETER_DOWN_VALUE_FOR_DOIP)) {

                }
            } else if (action.equals(PAD3_DHCP_SERVICE_IP_ALLOCATION_ACTION_FOR_DOIP)) {
                String ip = intent.getStringExtra(PAD3_DHCP_SERVICE_IP_ALLOCATION_ACTION_PARAMETER_FOR_DOIP);
                if (MLog.isDebug) {
                    MLog.d(TAG, String.format("pad3DHCPBroadcastReceiver action=%s,parameter=%s ,vlaue=%s", action, PAD3_DHCP_SERVICE_IP_ALLOCATION_ACTION_PARAMETER_FOR_DOIP, ip));
                }
                // Null means the extra was absent; an empty string passes this check and is told
                // apart below by TextUtils.isEmpty.
                if (ip == null) {
                    return;
                } else {
                    // mContext may be null when the constructor was given null, so it is checked
                    // before use here and in every method.
                    if (mContext != null) {
                        if (TextUtils.isEmpty(ip)) {

                        } else {

                        }
                    }
                }
            }
        }
    };

    /**
     * Context from the constructor, used to register, unregister and send broadcasts.
     */
    private Context mContext;

    public DHCPForDoIP(Context context) {
        this.mContext = context;

        // Read once, with false as the default when the property is unset; a later change to the
        // property is not seen by this instance.
        isDHCPSupport = SystemPropertiesInvoke.getBoolean("ro.support_lan_dhcp", false);
    }

    /**
     * Registration broadcast
     */
    public void registerBoardcastReciver() {
        // When the flag is false, no filter is built and the receiver is never registered.
        if (isDHCPSupport) {
            IntentFilter intentFilterPad3DHCP = new IntentFilter();
            intentFilterPad3DHCP.addAction(PAD3_DHCP_START_SERVICE_STATUS_ACTION_FOR_DOIP);
            intentFilterPad3DHCP.addAction(PAD3_DHCP_STOP_SERVICE_STATUS_ACTION_FOR_DOIP);
            intentFilterPad3DHCP.addAction(PAD3_DHCP_CABLE_ACTION_FOR_DOIP);
            intentFilterPad3DHCP.addAction(PAD3_DHCP_SERVICE_IP_ALLOCATION_ACTION_FOR_DOIP);

            if (MLog.isDebug) {
                MLog.d(TAG, "ro.support_lan_dhcp is true");
                MLog.d(TAG, "pad3DHCPBroadcastReceiver registerReceiver=." + pad3DHCPBroadcastReceiver.toString());
            }
            // Any exception from registration is caught and printed, so the caller gets no sign of
            // failure.
            try {
                if (mContext != null) {
                    ReceiverRegisterCompat.INSTANCE.registerReceiver(mContext, pad3DHCPBroadcastReceiver, intentFilterPad3DHCP);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * cancel registration broadcast
     */
    public void unregisterBoardcasetReciver() {
        // Uses the same flag as registration, so both calls act or both skip together.
        if (isDHCPSupport) {
            if (MLog.isDebug) {
                MLog.d(TAG, "ro.support_lan_dhcp is true");
                MLog.d(TAG, "pad3DHCPBroadcastReceiver  unregisterBoardcasetReciver" + pad3DHCPBroadcastReceiver.toString());
            }
            try {
                if (mContext != null) {
                    // Android throws IllegalArgumentException for a receiver that was never
                    // registered, for example on a second call; the catch below prints it.
                    mContext.unregisterReceiver(pad3DHCPBroadcastReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * stop applying for DHCP services
     */
    public void stopPAD3DHCPForDoIPServices() {
        if (isDHCPSupport) {
            if (MLog.isDebug) {
                MLog.d(TAG, "ro.support_lan_dhcp is true");
                MLog.d(TAG, "com.bsk.broadcast.stop.eth.service send");
            }
            //Filter BOX30 devices that are disconnected from the doip service
            String serialNo = DeviceFactoryManager.getInstance().getDeviceName();
            // When the device name matches the serial prefix check, no stop broadcast is sent at
            // all.
            if (!Tools.isMatchSmartbox30SupportSerialnoPrefix(mContext, serialNo)) {
                Intent intent = new Intent("com.bsk.broadcast.stop.eth.service");
                // A second read-only property decides whether the stop intent also names the
                // service type as "dhcp".
                if (SystemPropertiesInvoke.getBoolean("ro.support_xx_project", false)) {
                    // Tells which service is being stopped
                    intent.putExtra("serviceType", "dhcp");
                }
                if (mContext != null) {
                    // Sent as a plain broadcast with no result; the outcome arrives later through
                    // the stop-status action handled by the receiver.
                    mContext.sendBroadcast(intent);
                }
            }
        }
    }
}
