/*
 * Opens the DPU that DPUUSBDevice finds and turns the first USB interface with both bulk
 * directions into the link streams. Reads and writes are bulkTransfer calls with a one-second
 * timeout, and a read keeps any bytes beyond what its caller asked for. open works in steps, each
 * of which can stop with a failure broadcast and a reason code: find the device, check permission,
 * open it, pick endpoints, claim the interface.
 */
package com.evtavo.connect.physics.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.impl.AbstractPhysics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Link to the DPU over USB: the bulk IN and OUT endpoints of its first interface that has both.
 */
public class DPUUSBManager extends AbstractPhysics {
    public static final int OPEN_SUCCESS = 0;
    public static final int OPEN_ALREADY = -17;
    private static final int TRANSFER_TIMEOUT = 1000;

    private DPUUSBDevice mUSBDevice;
    private UsbDeviceConnection mConnection;
    private UsbInterface mInterface;

    public DPUUSBManager(DeviceFactoryManager deviceFactoryManager, Context context, boolean fIsFix, String serialNo) {
        super(deviceFactoryManager, context, fIsFix, serialNo);
    }

    public int open() {
        return open(true);
    }

    /**
     * Opens the attached DPU; asks the user for permission first when requestPermission and it
     * is not granted. 0 when open, -17 when it was open already, else an IPhysics REASON_ code.
     */
    public int open(boolean requestPermission) {
        if (mState == STATE_CONNECTED) {
            return OPEN_ALREADY;
        }
        // The device is looked up afresh on each open, so a DPU attached since the last try is
        // found.
        mUSBDevice = new DPUUSBDevice(mContext, mContext.getPackageName() + ".USB_PERMISSION");
        if (mUSBDevice.queryDevice() != DPUUSBDevice.STATE_FOUND) {
            sendConnectFailBroadcast(REASON_USB_OPENFAILED);
            return REASON_USB_OPENFAILED;
        }
        if (!mUSBDevice.hasPermission()) {
            // The user's answer comes later by broadcast, so this call still fails with the
            // no-permission code and open must run again once permission is granted.
            if (requestPermission) {
                mUSBDevice.requestPermission();
            }
            sendConnectFailBroadcast(REASON_USB_NO_PERMISSION);
            return REASON_USB_NO_PERMISSION;
        }
        mConnection = mUSBDevice.open();
        if (mConnection == null) {
            sendConnectFailBroadcast(REASON_USB_OPENFAILED);
            return REASON_USB_OPENFAILED;
        }
        UsbEndpoint in = null;
        UsbEndpoint out = null;
        for (int i = 0; i < mUSBDevice.getDevice().getInterfaceCount() && (in == null || out == null); i++) {
            UsbInterface usbInterface = mUSBDevice.getDevice().getInterface(i);
            in = null;
            // Both are reset for each interface so they come from the same one; the loop stops
            // after the first interface that has both and leaves it in mInterface.
            out = null;
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    continue;
                }
                // Any bulk endpoint that is not IN is taken as OUT; when there are several in one
                // direction, the last one wins.
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    in = endpoint;
                } else {
                    out = endpoint;
                }
            }
            mInterface = usbInterface;
        }
        // Claiming with force set detaches any kernel driver bound to the interface; a failed
        // claim, or no interface with both endpoints, closes the device again.
        if (in == null || out == null || !mConnection.claimInterface(mInterface, true)) {
            closeLink();
            sendConnectFailBroadcast(REASON_USB_OPENFAILED);
            return REASON_USB_OPENFAILED;
        }
        onConnected(new BulkInputStream(mConnection, in), new BulkOutputStream(mConnection, out));
        return OPEN_SUCCESS;
    }

    @Override
    protected void closeLink() {
        if (mConnection != null && mInterface != null) {
            mConnection.releaseInterface(mInterface);
        }
        mConnection = null;
        mInterface = null;
        if (mUSBDevice != null) {
            mUSBDevice.close();
            mUSBDevice = null;
        }
    }

    private static final class BulkInputStream extends InputStream {
        private final UsbDeviceConnection mConnection;
        private final UsbEndpoint mEndpoint;
        private volatile boolean mClosed = false;
        private byte[] mPending = new byte[0];
        private int mPendingPos = 0;
        private int mPendingEnd = 0;

        BulkInputStream(UsbDeviceConnection connection, UsbEndpoint endpoint) {
            mConnection = connection;
            mEndpoint = endpoint;
        }

        @Override
        public int read() throws IOException {
            byte[] b = new byte[1];
            return read(b, 0, 1) == -1 ? -1 : b[0] & 0xFF;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (mPendingPos < mPendingEnd) {
                int n = Math.min(mPendingEnd - mPendingPos, len);
                System.arraycopy(mPending, mPendingPos, b, off, n);
                mPendingPos += n;
                return n;
            }
            // At least one full packet is requested, since the host may receive a whole packet at
            // once. For example, len 1 with 64-byte packets reads into 64 bytes, returns 1 byte
            // and keeps the rest for later reads.
            byte[] buffer = new byte[Math.max(len, mEndpoint.getMaxPacketSize())];
            // A timeout, an error or an empty transfer gives a count of 0 or less, and the loop
            // tries again. A read therefore blocks until data comes or close is called, and close
            // ends it within about one timeout.
            while (!mClosed) {
                int count = mConnection.bulkTransfer(mEndpoint, buffer, buffer.length, TRANSFER_TIMEOUT);
                if (count > 0) {
                    int n = Math.min(count, len);
                    System.arraycopy(buffer, 0, b, off, n);
                    // The whole received buffer becomes the pending data, and the first branch
                    // hands its rest to the next reads before any new transfer.
                    mPending = buffer;
                    mPendingPos = n;
                    mPendingEnd = count;
                    return n;
                }
            }
            return -1;
        }

        @Override
        public void close() {
            mClosed = true;
        }
    }

    private static final class BulkOutputStream extends OutputStream {
        private final UsbDeviceConnection mConnection;
        private final UsbEndpoint mEndpoint;

        BulkOutputStream(UsbDeviceConnection connection, UsbEndpoint endpoint) {
            mConnection = connection;
            mEndpoint = endpoint;
        }

        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // bulkTransfer sends from index 0 of the array, so the slice at off is copied out
            // first.
            byte[] data = new byte[len];
            System.arraycopy(b, off, data, 0, len);
            if (mConnection.bulkTransfer(mEndpoint, data, len, TRANSFER_TIMEOUT) < 0) {
                throw new IOException("USB write failed");
            }
        }
    }
}
