/*
 * connect marks the link as connecting, then on a new thread picks the address, opens a TCP socket
 * and passes its streams to onConnected. A failure closes the socket and sends the connect-fail
 * broadcast. closeLink, an AbstractPhysics hook, closes the socket kept in mSocket and clears the
 * field, so a second call does nothing.
 */
package com.evtavo.connect.physics.wifi;

import android.content.Context;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.impl.AbstractPhysics;
import com.evtavo.connect.physics.utils.MLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * Link to the DPU over Wi-Fi: a TCP connection to its diagnosis port. In mode 0 the DPU is the
 * access point and has the fixed address; in the other modes it is on the same network and its
 * address is found by the UDP broadcast of the Wi-Fi mode settings.
 */
public class DPUWiFiManager extends AbstractPhysics {
    private static final String TAG = "DPUWiFiManager";
    /**
     * TCP connect timeout, in milliseconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    private Socket mSocket;

    public DPUWiFiManager(DeviceFactoryManager deviceFactoryManager, Context context, boolean fIsFix, String serialNo) {
        super(deviceFactoryManager, context, fIsFix, serialNo);
    }

    public void connect(int wifiMode) {
        // Set before the thread starts, so the state already reads connecting while the address
        // lookup and the connect run.
        mState = STATE_CONNECTING;
        new Thread(() -> {
            SocketAddress address = null;
            if (wifiMode != 0 && mDeviceFactoryManager.getDPUWiFiModeSettings() != null) {
                // The broadcast lookup may give null; the fixed access point address below is then
                // used, the same as in mode 0.
                address = mDeviceFactoryManager.getDPUWiFiModeSettings().getDPUSocketAddressWithUDPBroadcast();
            }
            if (address == null) {
                address = new InetSocketAddress(SMARTBOX30_WIFI_CONNECT_ADDRESS, SMARTBOX30_WIFI_CONNECT_DIAGNOSE_PORT);
            }
            Socket socket = new Socket();
            try {
                // Disables Nagle's delay, so short command frames go out at once.
                socket.setTcpNoDelay(true);
                socket.connect(address, CONNECT_TIMEOUT);
                // Kept before onConnected, so closeLink can reach the socket once its streams are
                // in use.
                mSocket = socket;
                onConnected(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                MLog.e(TAG, "connect " + address + ": " + e.getMessage());
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                // Every IOException, not only a timeout, is reported with REASON_CONNECT_TIMEOUT.
                sendConnectFailBroadcast(REASON_CONNECT_TIMEOUT);
            }
        }).start();
    }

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
    }
}
