/*
 * Runs a byte-stream link over a BLE UART service on top of Android's GATT callbacks. connect
 * starts a chain that must run in this order: connection, service discovery, enabling
 * notifications through the client configuration descriptor, an MTU request, and only then
 * onLinkReady. Notifications of the notify characteristic are queued into the shared
 * QueueInputStream. The OutputStream cuts writes into packets and sends one at a time, waiting on
 * mWriteLock for each onCharacteristicWrite. A disconnect closes everything and reports onLinkLost
 * when the link was ready, else onLinkFailed.
 */
package com.evtavo.connect.physics.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.io.QueueInputStream;
import com.evtavo.connect.physics.utils.MLog;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A serial link over a BLE UART service: notifications of the service's notify characteristic
 * feed the input stream, and the output stream writes to its write characteristic in MTU-sized
 * pieces, one write at a time.
 */
@SuppressLint("MissingPermission")
public class BleUartLink {
    private static final String TAG = "BleUartLink";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Milliseconds a single packet write may wait for its onCharacteristicWrite before the write
     * fails with an IOException.
     */
    private static final long WRITE_TIMEOUT = 3000;

    public interface Callback {
        void onLinkReady(BleUartLink link);

        void onLinkFailed();

        void onLinkLost();
    }

    private final String mServiceUUID;
    private final Callback mCallback;
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private final QueueInputStream mInputStream = new QueueInputStream();
    private final Object mWriteLock = new Object();
    private boolean mWriteBusy = false;
    /**
     * Payload bytes per write; starts at 20 and becomes the negotiated MTU minus the 3-byte ATT
     * header, so an MTU of 247 gives 244.
     */
    private int mPacketSize = 20;
    private boolean mReady = false;

    /**
     * @param serviceUUID the UART service; empty to ask the BleServicesDiscoveredCallBack of
     *                    DeviceFactoryManager, or to take the first service that can notify and
     *                    be written
     */
    public BleUartLink(String serviceUUID, Callback callback) {
        mServiceUUID = serviceUUID;
        mCallback = callback;
    }

    public void connect(Context context, BluetoothDevice device) {
        // Direct connect (autoConnect false) over LE transport; all later steps run in
        // mGattCallback, so a null result has to be reported as a failure here.
        mGatt = device.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        if (mGatt == null) {
            mCallback.onLinkFailed();
        }
    }

    public QueueInputStream getInputStream() {
        return mInputStream;
    }

    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    /**
     * Marks the link unusable before dropping the GATT, then wakes any writer blocked in
     * mWriteLock.wait, which then stops at the mReady check before its next packet.
     */
    public void close() {
        mReady = false;
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
        mInputStream.close();
        synchronized (mWriteLock) {
            mWriteBusy = false;
            mWriteLock.notifyAll();
        }
    }

    private BluetoothGattService findService(BluetoothGatt gatt) {
        String uuid = mServiceUUID;
        // An empty serviceUUID defers to the application's BleServicesDiscoveredCallBack when one
        // is set; a non-empty answer must be a valid UUID string, since UUID.fromString throws
        // otherwise.
        if (TextUtils.isEmpty(uuid) && DeviceFactoryManager.getInstance().getBleServicesDiscoveredCallBack() != null) {
            uuid = DeviceFactoryManager.getInstance().getBleServicesDiscoveredCallBack().getAimService(gatt);
        }
        if (!TextUtils.isEmpty(uuid)) {
            // A named service the device lacks gives null here, with no fallback to the search
            // below; onServicesDiscovered then disconnects. Without a UUID, the first listed
            // service with both a notifying and a writable characteristic is taken.
            return gatt.getService(UUID.fromString(uuid));
        }
        for (BluetoothGattService service : gatt.getServices()) {
            if (findCharacteristic(service, BluetoothGattCharacteristic.PROPERTY_NOTIFY) != null
                    && findWriteCharacteristic(service) != null) {
                return service;
            }
        }
        return null;
    }

    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGattService service, int property) {
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if ((characteristic.getProperties() & property) != 0) {
                return characteristic;
            }
        }
        return null;
    }

    private static BluetoothGattCharacteristic findWriteCharacteristic(BluetoothGattService service) {
        return findCharacteristic(service, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Read before close() clears mReady, so a drop after setup counts as a lost link
                // and a drop during setup (including the disconnect after a failed discovery) as a
                // failed one.
                boolean wasReady = mReady;
                close();
                if (wasReady) {
                    mCallback.onLinkLost();
                } else {
                    mCallback.onLinkFailed();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? findService(gatt) : null;
            BluetoothGattCharacteristic notify = service == null ? null
                    : findCharacteristic(service, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
            mWriteCharacteristic = service == null ? null : findWriteCharacteristic(service);
            if (notify == null || mWriteCharacteristic == null) {
                MLog.e(TAG, "no UART service on " + gatt.getDevice().getAddress());
                gatt.disconnect();
                return;
            }
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            // Without the configuration descriptor there is no write to wait for, so the MTU is
            // requested at once; otherwise onDescriptorWrite requests it, since GATT runs one
            // request at a time.
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            } else {
                gatt.requestMtu(247);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Runs whatever the write status was, so a refused descriptor write still moves setup
            // on.
            gatt.requestMtu(247);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // A failed MTU exchange keeps the current packet size but still completes setup; the
            // mReady guard below keeps a later MTU change from announcing the link twice.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mPacketSize = mtu - 3;
            }
            if (!mReady) {
                mReady = true;
                mCallback.onLinkReady(BleUartLink.this);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            mInputStream.put(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            synchronized (mWriteLock) {
                mWriteBusy = false;
                mWriteLock.notifyAll();
            }
        }
    };

    private final OutputStream mOutputStream = new OutputStream() {
        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            int pos = off;
            while (pos < off + len) {
                // e.g. 600 bytes with a packet size of 244 go out as 244, 244 and 112 bytes.
                int size = Math.min(mPacketSize, off + len - pos);
                byte[] packet = new byte[size];
                System.arraycopy(b, pos, packet, 0, size);
                synchronized (mWriteLock) {
                    BluetoothGatt gatt = mGatt;
                    if (!mReady || gatt == null) {
                        throw new IOException("BLE link closed");
                    }
                    mWriteCharacteristic.setValue(packet);
                    // Set under the lock before starting the write; the completion callback needs
                    // the same lock, so it can clear the flag only once wait below releases it.
                    mWriteBusy = true;
                    // false means the stack did not start the write and no callback will come, so
                    // the flag is reset before failing.
                    if (!gatt.writeCharacteristic(mWriteCharacteristic)) {
                        mWriteBusy = false;
                        throw new IOException("BLE write refused");
                    }
                    long end = System.currentTimeMillis() + WRITE_TIMEOUT;
                    while (mWriteBusy) {
                        // The remaining time is recomputed on every wake-up, so spurious or
                        // unrelated notifyAll calls do not stretch the 3 s limit.
                        long wait = end - System.currentTimeMillis();
                        if (wait <= 0) {
                            mWriteBusy = false;
                            throw new IOException("BLE write timeout");
                        }
                        try {
                            mWriteLock.wait(wait);
                        } catch (InterruptedException e) {
                            throw new IOException(e);
                        }
                    }
                }
                pos += size;
            }
        }
    };
}
