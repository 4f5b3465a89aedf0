package com.evtavo.connect.physics.impl;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Physical link to the diagnostic device, shared by every transport; the STATE values are what
 * getState returns.
 */
public interface IPhysics {
    /**
     * 底层线程没有打开
     */
    int STATE_NONE = 0;
    /**
     * 底层线程打开失败
     */
    int STATE_FAILED = 1;
    /**
     * 底层线程正在打开
     */
    int STATE_CONNECTING = 2;
    /**
     * 底层线程已经打开
     */
    int STATE_CONNECTED = 3;
	
	/**
     * 蓝牙没连接
     */
    int REASON_BLUETOOTH_NOPAIRED = -1;
    /**
     * 连接超时
     */
    int REASON_CONNECT_TIMEOUT = -2;
    /**
     * Connect failure reason codes are negative; zero means unknown, so zero must not be used for
     * a specific reason.
     */
    int REASON_CREATEBLUETOOTHSOCKET_FAILED = -3;
    int REASON_INVALID_PARAMETER    = -4;
    int REASON_USB_NO_PERMISSION    = -5;
    int REASON_USB_OPENFAILED       = -6;
    /**
     * 未知原因
     */
    int REASON_UNKNOWN          =  0;

    /**
     * Keys for extras carried with the connect broadcasts.
     */
    String CONNECT_FAIL_REASON = "connect_fail_reason";
    String IS_CONNECT_FAIL = "is_connect_fail";
    String CONNECT_MESSAGE_KEY = "message";
    String IS_DOWNLOAD_BIN_FIX = "isFix";
    /**
     * Fixed address and ports used when the device is reached over its own WiFi network.
     */
    int SMARTBOX30_WIFI_CONNECT_SYSTEM_PORT = 22400;
    int SMARTBOX30_WIFI_CONNECT_DIAGNOSE_PORT = 22488;
    String SMARTBOX30_WIFI_CONNECT_ADDRESS = "192.168.100.1";
	
	/**
	 * UDP remote ports for the connector and system channels.
	 */
	int SMARTBOX30_DPU_CONNECTOR_UDP_REMOTE_PORT = 22534;
	int SMARTBOX30_DPU_SYSTEM_UDP_REMOTE_PORT = 22536;
	
    /**
     * Action strings are prefixed with the host package name, so they are computed when the
     * interface is first loaded and differ between apps.
     */
    String ACTION_DPU_DEVICE_CONNECT_SUCCESS = AppUtils.getAppPackageName() + ".DPUDeviceConnectSuccess";
    String ACTION_DPU_DEVICE_CONNECT_SUCCESS_WITH_BACKGROUND = AppUtils.getAppPackageName() + ".DPUDeviceConnectSuccessBackground";
    String ACTION_DPU_DEVICE_CONNECT_FAIL = AppUtils.getAppPackageName() + ".DPUDeviceConnectFail";
    String ACTION_DPU_DEVICE_CONNECT_DISCONNECTED = AppUtils.getAppPackageName() + ".DPUDeviceConnectDisconnected";
    String ACTION_CUSTOM_WIFI_CONNECT_DISCONNECTED = AppUtils.getAppPackageName() + ".CUSTOMWiFiConnectDisconnected";
    String ACTION_DIAG_CONNECTED = AppUtils.getAppPackageName() + ".connect.intent.action.DIAG_CONNECTED";
    String ACTION_DIAG_UNCONNECTED = AppUtils.getAppPackageName() + ".connect.intent.action.DIAG_UNCONNECTED";

    /**
     *  获取上下文
     * @return 上下文
     */
    Context getContext();

    /**
     * 获取序列号
     * @return 序列号
     */
    String getSerialNo();

    /**
     * 获取设备名称
     * @return 设备名称
     */
    String getDeviceName();

    /**
     * 获取连接状态
     * @return 连接状态
     */
    int getState();

    /**
     * 获取输入流
     * @return 输入流
     */
    InputStream getInputStream();

    /**
     * 获取输出流
     * @return 输出流
     */
    OutputStream getOutputStream();

    /**
     * Called once the device link is up, before diagnosis continues.
     */
    void userInteractionWhenDPUConnected();

    /**
     * 获取命令
     * @return 命令
     */
    String getCommand();
    /**
     * 获取命令状态
     * @return true 命令状态是处理状态
     */
    boolean getCommandStatus();
    /**
     * 获取命令等待结果
     * @return true 命令等待结果
     */
    boolean getCommand_wait();
    /**
     * 设置连接设备序列号
     * @param serialno　序列号
     */
    void setSerialNo(String serialno);

    /**
     * 设置命令，并添加断点标记
     * @param command 命令
     */
    void setCommand(String command);

    /**
     * 设置命令，可添加断点标记
     * @param command 命令
     * @param is_command_cross_access 是否添加断点
     */
    void setCommand(String command, boolean is_command_cross_access);

    /**
     * 设置命令状态
     * @param command_status 命令状态
     */
    void setCommandStatus(boolean command_status);

    /**
     * 设置命令等待结果
     * @param b 是否执行等待
     */
    void setCommand_wait(boolean b);

    /**
     * 判断Truck是否在做初始化
     * @return true Truck在初始化
     */
    boolean isTruckReset();

    /**
     * 获取是否是远程诊断模式
     * @return true 远程诊断模式
     */
    boolean getIsRemoteClientDiagnoseMode();

    /**
     * 获取是否支持一发多收命令
     * @return true 支持一发多收命令
     */
    boolean getIsSupportOneRequestMoreAnswerDiagnoseMode();

    /**
     * 设置是否远程诊断模式
     * @param isRemoteClientDiagnoseMode 是否远程诊断模式
     */
    void setIsRemoteClientDiagnoseMode(boolean isRemoteClientDiagnoseMode);

    /**
     * 设置是否支持一发多收命令
     * @param isSupportOneRequestMoreAnswerDiagnoseMode 是否支持一发多收命令
     */
    void setIsSupportOneRequestMoreAnswerDiagnoseMode(boolean isSupportOneRequestMoreAnswerDiagnoseMode);

    /**
     * 设置是否Truck在初始化
     * @param isTruckReset 是否Truck在初始化
     */
    void setIsTruckReset(boolean isTruckReset);

    /**
     * 设置是下载固件
     * @param isFix 是下载固件
     */
    void setIsFix(boolean isFix);

    /**
     * 关闭设备
     */
    void closeDevice();
	
	/**
     * 物理关闭设备
     */
	void physicalCloseDevice();
}
