/*
 * Connects the DPU over Bluetooth for the shared AbstractPhysics. autoBluetoothConnect picks the
 * device, in turn, from a given address, from a saved or paired address for the serial number, or
 * from a name search through BluetoothScanManager. It hands the device to connectBluetoothDevice,
 * which opens either a BleUartLink or an RFCOMM socket with retries and passes the link's streams
 * to onConnected; every failure path ends in connectFailed. closeLink releases whichever link is
 * open. BluetoothManagerImpl broadcasts report connecting, failed and disconnected states
 * alongside the base class's own broadcasts.
 */
package com.evtavo.connect.physics.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.bluetooth.remote.BluetoothManagerImpl;
import com.evtavo.connect.physics.impl.AbstractPhysics;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.remote.TransparentDiagnoseDataStreamProcessor;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

/**
 * Link to the DPU over Bluetooth: an RFCOMM (SPP) socket, or in BLE mode the BLE UART service
 * named by DeviceFactoryManager.
 */
@SuppressLint("MissingPermission")
public class BluetoothManager extends AbstractPhysics {
    private static final String TAG = "BluetoothManager";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int CONNECT_RETRY_TIMES = 3;
    /**
     * Milliseconds discoverDevice waits for the named device or for the end of the scan.
     */
    private static final long DISCOVERY_TIMEOUT = 12000;

    private final boolean mIsBLEMode;
    private final BluetoothAdapter mAdapter;
    private BluetoothSocket mSocket;
    /**
     * Only one of mSocket and mBleUartLink is used, depending on mIsBLEMode; closeLink releases
     * both.
     */
    private BleUartLink mBleUartLink;
    private String mDeviceName;

    public BluetoothManager(Context context, boolean fIsFix, String serialNo, boolean isBLEMode,
                            TransparentDiagnoseDataStreamProcessor.TransparentCallback transparentCallback) {
        super(DeviceFactoryManager.getInstance(), context, fIsFix, serialNo);
        mIsBLEMode = isBLEMode;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        setTransparentCallback(transparentCallback);
    }

    /**
     * Address to connect for serialNo: the one saved with it after the last connection, else a
     * paired device of that name; empty when there is none.
     */
    public static String getBluetoothDeviceAddress(Context context, boolean fIsFix, String serialNo) {
        if (TextUtils.isEmpty(serialNo)) {
            return "";
        }
        // The saved pair is used only when the saved name matches serialNo; an empty saved address
        // falls through to the paired devices.
        if (serialNo.equals(SPUtils.getInstance().getString("bluetooth_name", ""))) {
            String address = SPUtils.getInstance().getString("bluetooth_address", "");
            if (!TextUtils.isEmpty(address)) {
                return address;
            }
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
            if (bondedDevices != null) {
                for (BluetoothDevice device : bondedDevices) {
                    // The first paired device whose name equals serialNo wins; a device whose name
                    // reads as null never matches.
                    if (serialNo.equals(device.getName())) {
                        return device.getAddress();
                    }
                }
            }
        }
        return "";
    }

    @Override
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Connects the device of the saved serial number; blocks while it searches for it.
     */
    public void startAutoConnectToBluetoothDevice() {
        autoBluetoothConnect(mSerialNo, getBluetoothDeviceAddress(mContext, mIsFix, mSerialNo));
    }

    /**
     * Connects address when given; otherwise the device named serialNo, found among the paired
     * devices or by a search (which blocks up to 12 s).
     */
    public void autoBluetoothConnect(String serialNo, String address) {
        if (mAdapter == null) {
            connectFailed();
            return;
        }
        // A non-empty address that checkBluetoothAddress rejects is not an error; the serial
        // number lookup below runs instead.
        if (!TextUtils.isEmpty(address) && BluetoothAdapter.checkBluetoothAddress(address)) {
            connectBluetoothDevice(mAdapter.getRemoteDevice(address));
            return;
        }
        if (TextUtils.isEmpty(serialNo)) {
            connectFailed();
            return;
        }
        // Repeats the saved and paired lookup for the passed serialNo, which may differ from
        // mSerialNo.
        String bondedAddress = getBluetoothDeviceAddress(mContext, mIsFix, serialNo);
        if (!TextUtils.isEmpty(bondedAddress)) {
            connectBluetoothDevice(mAdapter.getRemoteDevice(bondedAddress));
            return;
        }
        // The search runs on a thread of its own because discoverDevice waits up to
        // DISCOVERY_TIMEOUT; its result is reported through connectBluetoothDevice or
        // connectFailed.
        new Thread(() -> {
            BluetoothDevice device = discoverDevice(serialNo);
            if (device != null) {
                connectBluetoothDevice(device);
            } else {
                connectFailed();
            }
        }).start();
    }

    private BluetoothDevice discoverDevice(String name) {
        final BluetoothDevice[] found = new BluetoothDevice[1];
        final Object lock = new Object();
        BluetoothScanManager scanManager = new BluetoothScanManager(mContext, mIsBLEMode, true);
        scanManager.setOnBluetoothListener(new com.evtavo.connect.physics.listener.OnBluetoothListener() {
            @Override
            public void onBluetoothScanStart() {
            }

            @Override
            public void onBluetoothScanFinish() {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }

            @Override
            public void onBluetoothConnSuccess(String name) {
            }

            @Override
            public void onBluetooth(BluetoothAdapter adapter, int state,
                                    java.util.ArrayList<com.evtavo.connect.physics.entity.BluetoothListDto> listBt, Object device) {
                // Only an exact name match is stored, and it wakes the waiting thread.
                if (device instanceof BluetoothDevice && name.equals(((BluetoothDevice) device).getName())) {
                    synchronized (lock) {
                        found[0] = (BluetoothDevice) device;
                        lock.notifyAll();
                    }
                }
            }
        });
        // The scan starts while this thread holds lock, so the listener's notifyAll, which needs
        // the same lock, cannot run before wait has started and be missed.
        synchronized (lock) {
            scanManager.scanBluetoothList();
            try {
                // Wakes on a match, on the end of the scan or after 12 s, whichever comes first;
                // an interrupt also ends the wait, returning whatever was found.
                lock.wait(DISCOVERY_TIMEOUT);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The listener is removed before stopScan so this finished search hears no
        // onBluetoothScanFinish, and its connect receiver is unregistered.
        scanManager.setOnBluetoothListener(null);
        scanManager.stopScan();
        return found[0];
    }

    /**
     * Connects to device on a thread of its own; the result comes as the connect success or fail
     * broadcasts.
     */
    public void connectBluetoothDevice(BluetoothDevice device) {
        if (device == null) {
            connectFailed();
            return;
        }
        mState = STATE_CONNECTING;
        mDeviceName = device.getName();
        BluetoothManagerImpl.sendBroadcast(mContext, BluetoothManagerImpl.ACTION_BT_DEVICE_CON_CONING, false);
        // A discovery still running slows or disturbs a new connection, so it is stopped first.
        if (mAdapter != null && mAdapter.isDiscovering()) {
            mAdapter.cancelDiscovery();
        }
        if (mIsBLEMode) {
            // The BLE service UUID comes from DeviceFactoryManager; an empty one leaves
            // BleUartLink to find the service itself.
            mBleUartLink = new BleUartLink(DeviceFactoryManager.getInstance().getBLEUARTServicesUUID(),
                    new BleUartLink.Callback() {
                        @Override
                        public void onLinkReady(BleUartLink link) {
                            onConnected(link.getInputStream(), link.getOutputStream());
                        }

                        @Override
                        public void onLinkFailed() {
                            connectFailed();
                        }

                        @Override
                        public void onLinkLost() {
                            // A link lost after it was ready is handled as a physical close, not
                            // as a failed connect.
                            physicalCloseDevice();
                        }
                    });
            mBleUartLink.connect(mContext, device);
            return;
        }
        new Thread(() -> {
            for (int i = 0; i < CONNECT_RETRY_TIMES; i++) {
                try {
                    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    // Stored before connect so closeLink, on this or another thread, can close a
                    // socket that is still connecting.
                    mSocket = socket;
                    socket.connect();
                    onConnected(socket.getInputStream(), socket.getOutputStream());
                    return;
                } catch (IOException e) {
                    MLog.e(TAG, "connect " + device.getAddress() + " try " + (i + 1) + ": " + e.getMessage());
                    // Closes the failed socket before the next try; after the third failure
                    // connectFailed is reported.
                    closeLink();
                }
            }
            connectFailed();
        }).start();
    }

    private void connectFailed() {
        BluetoothManagerImpl.sendBroadcast(mContext, BluetoothManagerImpl.ACTION_BT_DEVICE_CON_FAIL, true);
        // Both a Bluetooth-specific failure broadcast, flagged as final, and the base class's
        // connect fail broadcast go out; the reason is REASON_CONNECT_TIMEOUT whatever the cause.
        sendConnectFailBroadcast(REASON_CONNECT_TIMEOUT);
    }

    @Override
    protected void sendDisconnectedBroadcast() {
        super.sendDisconnectedBroadcast();
        // Adds the Bluetooth-specific "no connection" broadcast after the base class's own
        // disconnect broadcast.
        BluetoothManagerImpl.sendBroadcast(mContext, BluetoothManagerImpl.ACTION_BT_DEVICE_CON_NONE, false);
    }

    /**
     * Fields are cleared after closing, so repeated calls do nothing; an IOException from the
     * socket close is only logged.
     */
    @Override
    protected void closeLink() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mSocket = null;
        }
        if (mBleUartLink != null) {
            mBleUartLink.close();
            mBleUartLink = null;
        }
    }
}
