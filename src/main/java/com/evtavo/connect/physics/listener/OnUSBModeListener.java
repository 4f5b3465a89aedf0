package com.evtavo.connect.physics.listener;

/**
 * retCode is USB_MODE_CONFIG_SUCCESS or USB_MODE_CONFIG_FAIL.
 */
public interface OnUSBModeListener {
    int USB_MODE_CONFIG_SUCCESS = 0;
    int USB_MODE_CONFIG_FAIL = 1;

    /**
     * 获取USB模式的回调接口
     * @param retCode 连接返回值
     * @param usbMode USB模式
     */
    void OnGetUSBModeConfigListener(int retCode,int usbMode);

    /**
     * 设置USB模式的回调接口
     * @param retCode 返回值
     * @param usbMode USB模式
     */
    void OnSetUSBModeConfigListener(int retCode,int usbMode);
}
