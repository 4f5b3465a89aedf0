/*
 * Sends device-link information to a server-side receiver and closes the current device
 * connection. Each send builds a Message with what 25 and a Bundle whose "device_information_key"
 * names the kind of report (link mode, status or disconnect) and whose "device_information_value"
 * carries the value, then passes it to the DiagnoseCallback given at construction. Link mode and
 * status carry an int, disconnect carries a boolean. The two disconnect methods clear the shared
 * connection flag before asking DeviceFactoryManager to close the current device.
 */
package com.evtavo.diagnosebase.utils;

import android.os.Bundle;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;
import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.diagnosebase.listenter.DiagnoseCallback;

public class DiagnoseDeviceConnectManager {

    private static final String TAG = "DiagnoseDeviceConnectManager";
    private final DiagnoseCallback callback;

    public DiagnoseDeviceConnectManager(DiagnoseCallback callback) {
        this.callback = callback;
    }


    /**
     * 通知手机当前链接类型
     */
    public void sendServerMessageWithDeviceLinkmodeInformation() {
        // The target is null, so delivery depends on callback.sendServerMessage rather than on
        // Message.sendToTarget().
        Message msg = Message.obtain(null, 25);
        Bundle bundle = new Bundle();
        String key = "device_information_key";
        String value = "device_information_linkmode";
        bundle.putString(key, value);
        bundle.putInt("device_information_value", transformDiagnoseService());
        msg.setData(bundle);
        callback.sendServerMessage(msg);
    }



    /**
     * 通知当前蓝牙连接状态
     */
    public void sendServerMessageWithDeviceInformationStatus(){
        // Does nothing when there is no current device, so no status message is sent in that case.
        IPhysics connecter = DeviceFactoryManager.getInstance().getCurrentDevice();
        if (connecter != null) {
            sendServerMessageWithDeviceInformationStatus(connecter.getState());
        }
    }

    /**
     * 通知当前蓝牙连接状态
     *
     * @param state
     */
    public void sendServerMessageWithDeviceInformationStatus(int state) {
        Message msg = Message.obtain(null, 25);
        Bundle bundle = new Bundle();
        String key = "device_information_key";
        String value = "device_information_status";
        bundle.putString(key, value);
        bundle.putInt("device_information_value", state);
        msg.setData(bundle);
        callback.sendServerMessage(msg);
    }

    /**
     * 连接断开发送消息到服务端
     */
    public void sendServerMessageWithDeviceInformationDisconnect(boolean finish) {
        Message msg = Message.obtain(null, 25);
        Bundle bundle = new Bundle();
        String key = "device_information_key";
        String value = "device_information_disconnect";
        bundle.putString(key, value);
        // Stored with putBoolean, unlike the int value in the other two messages, so the receiver
        // has to read it according to the key.
        bundle.putBoolean("device_information_value", finish);
        msg.setData(bundle);
        callback.sendServerMessage(msg);
    }


    /**
     * 解析当前连接类型
     *
     * @return
     */
    private int transformDiagnoseService() {
        int linkmode = DeviceFactoryManager.getInstance().getLinkMode();
        // Only link mode 3 is refined: it becomes 4 for a standalone chip, otherwise 5 for
        // standalone chip Ethernet, otherwise it stays 3. Every other mode is returned unchanged.
        if (linkmode == 3) {
            if (DeviceFactoryManager.getInstance()
                    .isStandAloneChip(Utils.getApp())) {
                linkmode = 4;
            } else if (DeviceFactoryManager.getInstance()
                    .isStandAloneChipEthernet(Utils.getApp())) {
                linkmode = 5;
            }
        }
        return linkmode;
    }

    /**
     * 改变蓝牙连接状态
     */
    public void disconnectBluetooth() {
        // The flag is cleared before the close call, so it already reads false even if closing
        // throws.
        DiagnoseConstants.driviceConnStatus = false;
        DeviceFactoryManager.getInstance().closeCurrentDevice();
    }

    public void disconnectBluetoothPhysicalLink() {
        DiagnoseConstants.driviceConnStatus = false;
        DeviceFactoryManager.getInstance().physicalCloseCurrentDevice();
    }
}
