/*
 * Looks up a USB device whose vendor and product ids appear in one of three XML filter resources,
 * keeps the DPU that queryDevice finds, and handles permission and opening for it. Every match
 * re-reads the filter resource and collects the vendor-id and product-id of each usb-device tag.
 * The Intent variants check the device carried in a USB broadcast instead of the attached list.
 * The stand-alone chip checks never change the kept device. requestPermission, open and close act
 * on the device of the last queryDevice.
 */
package com.evtavo.connect.physics.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.evtavo.connect.R;
import com.evtavo.connect.physics.utils.MLog;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the DPU among the attached USB devices, by the vendor and product ids of the device
 * filters in res/xml (filter_device: any DPU; stand_alone_chip_device and
 * stand_alone_chip_ethernet_device: the stand-alone chip kinds), and opens it.
 */
public class DPUUSBDevice {
    private static final String TAG = "DPUUSBDevice";

    public static final int STATE_FOUND = 0;
    public static final int STATE_NO_DEVICE = -1;

    private final Context mContext;
    private final String mPermissionAction;
    private final UsbManager mUsbManager;
    private UsbDevice mDevice;
    private UsbDeviceConnection mConnection;

    public DPUUSBDevice(Context context, String permissionAction) {
        mContext = context;
        mPermissionAction = permissionAction;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    /**
     * STATE_FOUND when a DPU is attached; it is then the device of this object.
     */
    public int queryDevice() {
        // Replaces the kept device each time, with null when nothing matches, so a detached DPU is
        // forgotten on the next query.
        mDevice = findDevice(R.xml.filter_device);
        return mDevice != null ? STATE_FOUND : STATE_NO_DEVICE;
    }

    public UsbDevice getDevice() {
        return mDevice;
    }

    public boolean queryIsMatchDevice(Intent intent) {
        return matches(deviceOf(intent), R.xml.filter_device);
    }

    public boolean isStandAloneChip() {
        return findDevice(R.xml.stand_alone_chip_device) != null;
    }

    public boolean isStandAloneChip(Intent intent) {
        return matches(deviceOf(intent), R.xml.stand_alone_chip_device);
    }

    public boolean isStandAloneChipEthernet() {
        return findDevice(R.xml.stand_alone_chip_ethernet_device) != null;
    }

    public boolean isStandAloneChipEthernet(Intent intent) {
        return matches(deviceOf(intent), R.xml.stand_alone_chip_ethernet_device);
    }

    public boolean hasPermission() {
        return mDevice != null && mUsbManager.hasPermission(mDevice);
    }

    public void requestPermission() {
        if (mDevice == null) {
            return;
        }
        Intent intent = new Intent(mPermissionAction).setPackage(mContext.getPackageName());
        // The answer arrives as a broadcast with mPermissionAction, limited to this package;
        // FLAG_MUTABLE lets the system add the device and grant-result extras to it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_MUTABLE);
        mUsbManager.requestPermission(mDevice, pendingIntent);
    }

    public UsbDeviceConnection open() {
        // The connection is opened once and reused until close, so repeated calls return the same
        // one.
        if (mConnection == null && mDevice != null) {
            mConnection = mUsbManager.openDevice(mDevice);
        }
        return mConnection;
    }

    public void close() {
        if (mConnection != null) {
            mConnection.close();
            mConnection = null;
        }
    }

    private static UsbDevice deviceOf(Intent intent) {
        return intent == null ? null : intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
    }

    private UsbDevice findDevice(int filterResId) {
        if (mUsbManager == null || mUsbManager.getDeviceList() == null) {
            return null;
        }
        // Returns the first match in the iteration order of the device map, which is not a fixed
        // order when several listed devices are attached.
        for (UsbDevice device : mUsbManager.getDeviceList().values()) {
            if (matches(device, filterResId)) {
                return device;
            }
        }
        return null;
    }

    private boolean matches(UsbDevice device, int filterResId) {
        if (device == null) {
            return false;
        }
        for (int[] ids : readFilter(filterResId)) {
            if (ids[0] == device.getVendorId() && ids[1] == device.getProductId()) {
                return true;
            }
        }
        return false;
    }

    private List<int[]> readFilter(int filterResId) {
        List<int[]> ids = new ArrayList<>();
        try (XmlResourceParser parser = mContext.getResources().getXml(filterResId)) {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "usb-device".equals(parser.getName())) {
                    // An attribute missing from the tag gives -1, which no 16-bit USB id equals,
                    // so such an entry matches nothing.
                    int vendorId = parser.getAttributeIntValue(null, "vendor-id", -1);
                    int productId = parser.getAttributeIntValue(null, "product-id", -1);
                    ids.add(new int[]{vendorId, productId});
                }
            }
        } catch (Exception e) {
            // A parse failure is logged, and the entries read before it are still used.
            MLog.e(TAG, "usb filter: " + e);
        }
        return ids;
    }
}
