package com.evtavo.connect.physics.listener;

import android.bluetooth.BluetoothAdapter;

import com.evtavo.connect.physics.entity.BluetoothListDto;

import java.util.ArrayList;

/**
 * Receives scan progress, connect success and device list updates during Bluetooth discovery.
 */
public interface OnBluetoothListener {
    /**
     * 蓝牙扫描开始
     */
    void onBluetoothScanStart();

    /**
     * 蓝牙扫描结束
     */
    void onBluetoothScanFinish();

    /**
     * 蓝牙连接成功
     * @param name 连接成功的蓝牙名
     */
    void onBluetoothConnSuccess(String name);

    /**
     * 蓝牙设备数据回调接口
     * @param adapter  蓝牙适配器
     * @param state 蓝牙状态
     * @param listBt 扫描到的蓝牙列表
     * @param device 蓝牙设备对象
     */
    void onBluetooth(BluetoothAdapter adapter, int state, ArrayList<BluetoothListDto> listBt, Object device);
}
