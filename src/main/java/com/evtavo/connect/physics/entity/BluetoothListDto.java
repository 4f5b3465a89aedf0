/*
 * Holds one row of the Bluetooth device list. Name, address and paired state are read from the
 * device once, in the constructor, so later changes on the device are not reflected; only the
 * connection text can change afterwards.
 */
package com.evtavo.connect.physics.entity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * One row of the Bluetooth device list: the device, its name and address, whether it is paired
 * and the connection text shown for it.
 */
public class BluetoothListDto {
    private BluetoothDevice bluetoothDevice;
    private String bluetoothName;
    private String bluetoothAddress;
    private boolean bluetoothPairStatus;
    /**
     * Starts empty until the list sets a connection text.
     */
    private String bluetoothConnWait = "";

    /**
     * The annotation silences the lint permission check only; the calls below still run under the
     * app's Bluetooth permissions.
     */
    @SuppressLint("MissingPermission")
    public BluetoothListDto(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
        this.bluetoothName = bluetoothDevice.getName();
        this.bluetoothAddress = bluetoothDevice.getAddress();
        this.bluetoothPairStatus = bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public boolean isBluetoothPairStatus() {
        return bluetoothPairStatus;
    }

    public String getBluetoothConnWait() {
        return bluetoothConnWait;
    }

    public void setBluetoothConnWait(String bluetoothConnWait) {
        this.bluetoothConnWait = bluetoothConnWait;
    }
}
