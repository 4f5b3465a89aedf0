/*
 * Holds the "connect" configuration as public fields, each tagged with the Property key it
 * corresponds to, and gives out one lazily created shared instance built from the application
 * context. It also offers a static helper that formats the app version for display.
 */
package com.evtavo.connect.physics.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class PhysicsCommonUtils extends AssetsProperties {

    @Property("tpms_gun_prefix")
    public String tpms_gun_prefix;

    @Property("link_mode_serialport_switch")
    public boolean serialport;
    @Property("need_check_voltage")
    public String checkVoltage;
    @Property("need_chekc_power")
    public boolean checkPower;
    @Property("serial_name")
    public String serialName;
    @Property("baud_rate")
    public int baudRate;
    @Property("tpms_serialport_name")
    public String tpms_serialport_name;
    @Property("tpms_serialport_rate")
    public int tpms_serialport_rate;

    @Property("is_support_dual_wifi")
    public boolean isSupportDualWifi;
    @Property("is_new_dual_wifi_support")
    public boolean isSupportNewDualWifi;
    @Property("is_support_connector_tpms")
    public boolean isSupportTpmsGun;

    @Property("is_support_wifi_priority")
    public boolean wifiFist;
    @Property("is_check_heartbeat")
    public boolean is_check_heartbeat;
    @Property("flow")
    public boolean flow;

    @Property("power_device")
    public String power_device;

    @Property("match_2505")
    public String match_2505;

    @Property("tpms_serialport_download_sn")
    public String tpms_serialport_download_sn;

    @Property("tpms_gpio")
    public String tpms_gpio;

    private static PhysicsCommonUtils mConfigPropertiesOperation;

    /**
     * Creates the instance on the first call, using the application context from Utils.getApp(),
     * then returns that same object on every later call.
     */
    public static PhysicsCommonUtils getInstance() {
        if (mConfigPropertiesOperation == null) {
            mConfigPropertiesOperation = new PhysicsCommonUtils(Utils.getApp());
        }
        return mConfigPropertiesOperation;
    }

    public PhysicsCommonUtils(Context context) {
        super(context, "connect");
    }

    public static String getVersion(Context context) {
        try {
            // Prefixes versionName with "V", so a versionName of 1.4.2 yields "V1.4.2"; if the
            // package lookup throws, the stack trace is printed and an empty string is returned
            // instead.
            return "V" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
