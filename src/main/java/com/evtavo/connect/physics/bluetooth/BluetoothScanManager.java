/*
 * Finds nearby Bluetooth devices and feeds a growing list to an OnBluetoothListener.
 * scanBluetoothList stops any earlier scan, seeds mDeviceList with the paired devices and reports
 * it. It then starts either a BLE scan ended by a timer or classic discovery followed through a
 * broadcast receiver. Each new device passes through onDeviceFound, which adds it once per address
 * and sends the listener a copy of the list. stopScan ends either kind of scan and reports
 * onBluetoothScanFinish once per scan, and mDeviceList has its own lock because scans can be
 * started from a worker thread.
 */
package com.evtavo.connect.physics.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.entity.BluetoothListDto;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.connect.physics.listener.OnBluetoothListener;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat;

import java.util.ArrayList;
import java.util.Set;

/**
 * Searches for Bluetooth devices and reports the list found so far to the listener: classic
 * discovery, or a BLE scan (the TPMS gun and BLE adapters) for a fixed time. Paired devices are
 * listed first.
 */
@SuppressLint("MissingPermission")
public class BluetoothScanManager {
    private static final String TAG = "BluetoothScanManager";

    /** onBluetooth state: the device list changed. */
    public static final int BT_DEVICE_LIST_REFRESH = 110;

    /**
     * Milliseconds a BLE scan runs before mStopBleScan ends it; classic discovery ends on its own
     * with ACTION_DISCOVERY_FINISHED.
     */
    private static final long BLE_SCAN_PERIOD = 12000;

    private final Context mContext;
    private final boolean mIsBLE;
    private final boolean mIsFilterNoNameDevice;
    private final BluetoothAdapter mAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<BluetoothListDto> mDeviceList = new ArrayList<>();
    private OnBluetoothListener mOnBluetoothListener;
    private boolean mIsReceiverRegistered = false;
    /**
     * True between the start of a scan and notifyScanFinish; stopScan uses it so the finish is
     * reported once.
     */
    private boolean mIsScanning = false;

    public BluetoothScanManager(Context context, boolean isBLE) {
        this(context, isBLE, true);
    }

    /**
     * @param isBLE                 scan for BLE devices instead of classic discovery
     * @param isFilterNoNameDevice  leave out devices that report no name
     */
    public BluetoothScanManager(Context context, boolean isBLE, boolean isFilterNoNameDevice) {
        mContext = context;
        mIsBLE = isBLE;
        mIsFilterNoNameDevice = isFilterNoNameDevice;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * The listener also hears onBluetoothConnSuccess when a DPU link comes up while it is set.
     */
    public void setOnBluetoothListener(OnBluetoothListener listener) {
        // The connect receiver is registered only when a listener appears where there was none and
        // unregistered only when it is removed; swapping one listener for another keeps the single
        // registration.
        if (listener != null && mOnBluetoothListener == null) {
            ReceiverRegisterCompat.INSTANCE.registerReceiver(mContext, mConnectReceiver,
                    new IntentFilter(IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS));
        } else if (listener == null && mOnBluetoothListener != null) {
            try {
                mContext.unregisterReceiver(mConnectReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        mOnBluetoothListener = listener;
    }

    private final BroadcastReceiver mConnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Read once into a local, so a listener cleared on another thread between the check
            // and the call is not used as null.
            OnBluetoothListener listener = mOnBluetoothListener;
            if (listener != null) {
                listener.onBluetoothConnSuccess(DeviceFactoryManager.getInstance().getDeviceName());
            }
        }
    };

    public void scanBluetoothList() {
        if (mAdapter == null) {
            MLog.e(TAG, "no Bluetooth adapter");
            // Without an adapter the listener still gets onBluetoothScanFinish, so a waiting
            // caller is released; onBluetoothScanStart is not sent.
            notifyScanFinish();
            return;
        }
        // Ends a scan still running, reporting its finish, before the list is reset for the new
        // one.
        stopScan();
        synchronized (mDeviceList) {
            mDeviceList.clear();
            Set<BluetoothDevice> bondedDevices = mAdapter.getBondedDevices();
            if (bondedDevices != null) {
                for (BluetoothDevice device : bondedDevices) {
                    addDevice(device);
                }
            }
        }
        // Set before the scan starts, so stopScan, from the timer or from
        // ACTION_DISCOVERY_FINISHED, reports its end.
        mIsScanning = true;
        if (mOnBluetoothListener != null) {
            mOnBluetoothListener.onBluetoothScanStart();
        }
        notifyList(null);
        if (mIsBLE) {
            BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
            if (scanner == null) {
                notifyScanFinish();
                return;
            }
            scanner.startScan(mScanCallback);
            mHandler.postDelayed(mStopBleScan, BLE_SCAN_PERIOD);
        } else {
            // Registered once and kept until stopScan; the same receiver handles
            // ACTION_DISCOVERY_FINISHED.
            if (!mIsReceiverRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                ReceiverRegisterCompat.INSTANCE.registerReceiver(mContext, mReceiver, filter);
                mIsReceiverRegistered = true;
            }
            // false from startDiscovery means no discovery started, so the finish is reported at
            // once.
            if (!mAdapter.startDiscovery()) {
                notifyScanFinish();
            }
        }
    }

    public void stopScan() {
        if (mAdapter == null) {
            return;
        }
        mHandler.removeCallbacks(mStopBleScan);
        if (mIsBLE) {
            BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
            if (scanner != null && mIsScanning) {
                scanner.stopScan(mScanCallback);
            }
        } else {
            if (mAdapter.isDiscovering()) {
                mAdapter.cancelDiscovery();
            }
            if (mIsReceiverRegistered) {
                try {
                    mContext.unregisterReceiver(mReceiver);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                mIsReceiverRegistered = false;
            }
        }
        // Only the first call after a start reports the finish; later calls find mIsScanning
        // false.
        if (mIsScanning) {
            notifyScanFinish();
        }
    }

    /**
     * Kept in a field so removeCallbacks can match the same Runnable that postDelayed queued.
     */
    private final Runnable mStopBleScan = this::stopScan;

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onDeviceFound(result.getDevice());
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                onDeviceFound(intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                stopScan();
            }
        }
    };

    private void onDeviceFound(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        boolean added;
        synchronized (mDeviceList) {
            // Updated under the lock, but notifyList runs outside it and takes the lock itself to
            // copy the list.
            added = addDevice(device);
        }
        if (added) {
            notifyList(device);
        }
    }

    /**
     * Adds the device unless its address is listed already (or it has no name and those are
     * filtered).
     */
    private boolean addDevice(BluetoothDevice device) {
        // Callers hold the mDeviceList lock. Matching is by address because scans report the same
        // device many times, e.g. a paired device seeded at the start is not reported again when
        // the scan finds it.
        if (mIsFilterNoNameDevice && TextUtils.isEmpty(device.getName())) {
            return false;
        }
        for (BluetoothListDto item : mDeviceList) {
            if (item.getBluetoothAddress().equals(device.getAddress())) {
                return false;
            }
        }
        mDeviceList.add(new BluetoothListDto(device));
        return true;
    }

    private void notifyList(BluetoothDevice device) {
        if (mOnBluetoothListener != null) {
            ArrayList<BluetoothListDto> list;
            synchronized (mDeviceList) {
                // The listener gets a copy, so it may keep or change the list without touching
                // mDeviceList.
                list = new ArrayList<>(mDeviceList);
            }
            mOnBluetoothListener.onBluetooth(mAdapter, BT_DEVICE_LIST_REFRESH, list, device);
        }
    }

    private void notifyScanFinish() {
        // Cleared before the callback, so the listener may start a new scan from within
        // onBluetoothScanFinish.
        mIsScanning = false;
        if (mOnBluetoothListener != null) {
            mOnBluetoothListener.onBluetoothScanFinish();
        }
    }
}
