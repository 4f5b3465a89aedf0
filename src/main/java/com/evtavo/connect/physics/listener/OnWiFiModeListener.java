package com.evtavo.connect.physics.listener;

import com.evtavo.connect.physics.wifi.DPUWiFiAPConfig;
import com.evtavo.connect.physics.wifi.DPUWiFiModeConfig;

/**
 * Codes 0 and 1 report config success or failure; 2 to 6 report WiFi test progress; 7 reports a
 * failed mode switch.
 */
public interface OnWiFiModeListener {
    int WIFI_MODE_CONFIG_SUCCESS = 0;
    int WIFI_MODE_CONFIG_FAIL = 1;
    int WIFI_TEST_SEND_DATAGRAM = 2;
    int WIFI_TEST_RECEIVE_DATAGRAM = 3;
    int WIFI_TEST_CONNECT_START = 4;
    int WIFI_TEST_CONNECT_SUCCESS = 5;
    int WIFI_TEST_CONNECT_FAIL = 6;
    int DPU_SWITCH_MODE_FAIL = 7;

    /**
     * 得到WiFi模块的配置信息回调接口
     * @param retCode 返回值
     * @param dpuWiFiModeConfig WiFi模式的配置信息
     */
    void OnGetWiFiModeConfigListener(int retCode, DPUWiFiModeConfig dpuWiFiModeConfig);

    /**
     * 设置WiFi模块的配置信息回调接口
     * @param retCode 返回值
     */
    void OnSetWiFiModeConfigListener(int retCode);

    /**
     * 得到WiFi热点的配置信息回调接口
     * @param retCode 返回值
     * @param dpuWiFiModeConfig WiFi热点的配置信息
     */
    void OnGetWiFiAPConfigListener(int retCode, DPUWiFiAPConfig dpuWiFiModeConfig);

    /**
     * 设置WiFi热点的配置信息回调接口
     * @param retCode 返回值
     */
    void OnSetWiFiAPConfigListener(int retCode);

    /**
     * 测试WiFi模块的模式回调接口
     * @param retCode 返回值
     * @param modeConfig WiFi模式的配置信息
     */
    void OnTestWiFiModeWorkListener(int retCode, String modeConfig);

}
