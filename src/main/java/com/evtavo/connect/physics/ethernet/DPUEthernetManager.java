/*
 * Opens a TCP link to a stand-alone chip DPU over USB Ethernet and hands it to AbstractPhysics.
 * connectNetwork picks the host, connects on a new thread and, on success, passes the socket's
 * streams to onConnected, which starts the shared reader; on failure it closes the socket and
 * broadcasts a connect fail. closeLink closes the socket, which ends the reader's blocking read.
 */
package com.evtavo.connect.physics.ethernet;

import android.content.Context;
import android.text.TextUtils;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.impl.AbstractPhysics;
import com.evtavo.connect.physics.utils.Inet4BroadcastAddress;
import com.evtavo.connect.physics.utils.MLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Link to a stand-alone chip DPU over its USB Ethernet: a TCP connection to its diagnosis port,
 * at the gateway address set for a gateway change, else at the DPU's fixed address.
 */
public class DPUEthernetManager extends AbstractPhysics {
    private static final String TAG = "DPUEthernetManager";
    private static final int CONNECT_TIMEOUT = 10000;

    private Socket mSocket;

    public DPUEthernetManager(DeviceFactoryManager deviceFactoryManager, Context context, boolean fIsFix, String serialNo) {
        super(deviceFactoryManager, context, fIsFix, serialNo);
    }

    public void connectNetwork() {
        // The state turns to connecting before the thread starts, so callers see it at once.
        mState = STATE_CONNECTING;
        String host = SMARTBOX30_WIFI_CONNECT_ADDRESS;
        Inet4BroadcastAddress gateway = mDeviceFactoryManager.getInet4AddressForChangeNetworkGateway();
        // The gateway address is used only when a gateway change is on and the address is set;
        // otherwise the fixed address stays.
        if (mDeviceFactoryManager.isChangeNetworkGateway() && gateway != null
                && !TextUtils.isEmpty(gateway.getNetworkGatewayAddress())) {
            host = gateway.getNetworkGatewayAddress();
        }
        final InetSocketAddress address = new InetSocketAddress(host, SMARTBOX30_WIFI_CONNECT_DIAGNOSE_PORT);
        // connect blocks for up to CONNECT_TIMEOUT (10 s), so it runs off the caller's thread.
        new Thread(() -> {
            Socket socket = new Socket();
            try {
                // Frames are small, so Nagle's delay is turned off and each write goes out at
                // once.
                socket.setTcpNoDelay(true);
                socket.connect(address, CONNECT_TIMEOUT);
                // mSocket is set only after a connect succeeds, so closeLink while connecting
                // finds nothing to close.
                mSocket = socket;
                onConnected(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                MLog.e(TAG, "connect " + address + ": " + e.getMessage());
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                // Any IOException here, refusal included, reaches this broadcast with
                // REASON_CONNECT_TIMEOUT.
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
