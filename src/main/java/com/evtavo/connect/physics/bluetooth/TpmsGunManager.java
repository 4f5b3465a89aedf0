/*
 * Connects the TPMS gun through a BleUartLink on the service this instance was created with, and
 * hands the link's streams to AbstractPhysics. As an IAssitsPhysics it reports itself as its own
 * physics with Bluetooth link mode, and keeps the matcher and link parameters set by its caller.
 */
package com.evtavo.connect.physics.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.LinkParameters;
import com.evtavo.connect.physics.impl.AbstractPhysics;
import com.evtavo.connect.physics.impl.IAssitsPhysics;
import com.evtavo.connect.physics.impl.IAssitsPhysicsMatcher;
import com.evtavo.connect.physics.impl.IPhysics;

/**
 * The TPMS gun, an assistant device reached over the BLE UART service serviceUUID. Diagnosis
 * data that its matcher accepts is written to it instead of the DPU.
 */
@SuppressLint("MissingPermission")
public class TpmsGunManager extends AbstractPhysics implements IAssitsPhysics {
    private final String mServiceUUID;
    private BleUartLink mBleUartLink;
    private IAssitsPhysicsMatcher mAssitsPhysicsMatcher;
    private LinkParameters mLinkParameters;
    private String mDeviceName;

    public TpmsGunManager(Context context, boolean isFix, String serialNo, String serviceUUID) {
        super(DeviceFactoryManager.getInstance(), context, isFix, serialNo);
        mServiceUUID = serviceUUID;
    }

    public void connectBluetoothDevice(BluetoothDevice device) {
        // Any earlier link is closed first, so one instance holds at most one link.
        closeLink();
        mState = STATE_CONNECTING;
        // device must be non-null, since its name is read here.
        mDeviceName = device.getName();
        // An empty mServiceUUID leaves BleUartLink to ask DeviceFactoryManager or to search for a
        // UART service.
        mBleUartLink = new BleUartLink(mServiceUUID, new BleUartLink.Callback() {
            @Override
            public void onLinkReady(BleUartLink link) {
                onConnected(link.getInputStream(), link.getOutputStream());
            }

            @Override
            public void onLinkFailed() {
                // Setup failures are reported only through the base class broadcast, with
                // REASON_CONNECT_TIMEOUT whatever the cause.
                sendConnectFailBroadcast(REASON_CONNECT_TIMEOUT);
            }

            @Override
            public void onLinkLost() {
                // A loss after the link was ready is treated as a physical close.
                physicalCloseDevice();
            }
        });
        mBleUartLink.connect(mContext, device);
    }

    @Override
    public String getDeviceName() {
        return mDeviceName;
    }

    @Override
    public IPhysics getPhysics() {
        return this;
    }

    @Override
    public void setLinkParameters(LinkParameters params) {
        mLinkParameters = params;
    }

    @Override
    public int getLinkMode() {
        return DeviceFactoryManager.LINK_MODE_BLUETOOTH;
    }

    @Override
    public void setAssitsPhysicsMatcher(IAssitsPhysicsMatcher physicalReadAssitsPhysicsMatcher) {
        mAssitsPhysicsMatcher = physicalReadAssitsPhysicsMatcher;
    }

    @Override
    public IAssitsPhysicsMatcher getAssitsPhysicsMatcher() {
        return mAssitsPhysicsMatcher;
    }

    @Override
    protected void closeLink() {
        // Closes and forgets the link; repeated calls do nothing.
        if (mBleUartLink != null) {
            mBleUartLink.close();
            mBleUartLink = null;
        }
    }
}
