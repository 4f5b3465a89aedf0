/*
 * Instance methods share one socket, which bind opens and close releases; sendData and
 * receiveDataByUdpWithStatus return -1, or a state of -1, when it is not bound. The static calls
 * each open a short-lived socket of their own, closed by try-with-resources, and record the sender
 * of an accepted answer in sServerIP and sServerPort through remember. All receiving goes through
 * receiveMatching, which keeps reading until a datagram passes the sender and text filters or the
 * overall time runs out.
 */
package com.evtavo.connect.rj45link;

import android.text.TextUtils;

import com.evtavo.connect.physics.utils.MLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * UDP side of the RJ45 (DoIP) link: a bound socket to send and receive datagrams, and one-shot
 * exchanges (for example the vehicle announcement search). The static calls remember the
 * address of the last peer that answered (GetServerIP, GetServerPort).
 */
public class UDPController {
    private static final String TAG = UDPController.class.getSimpleName();
    /**
     * Receive buffer size when the caller passes 0 or less; a longer datagram is cut to the buffer
     * size by DatagramSocket.
     */
    private static final int DEFAULT_PACKAGE_SIZE = 4096;

    /**
     * Static and volatile, so every thread sees the last answer; empty and 0 until an answer
     * comes.
     */
    private static volatile String sServerIP = "";
    private static volatile int sServerPort = 0;

    private DatagramSocket mSocket;

    /**
     * @return 0 when the socket is bound to the local port, -1 otherwise
     */
    public int bind(int port) {
        try {
            // Created unbound so that address reuse can be set before bind, which is the only time
            // it has an effect.
            DatagramSocket socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.setBroadcast(true);
            // Binds on all local addresses; port 0 picks a free port.
            socket.bind(new InetSocketAddress(port));
            mSocket = socket;
            return 0;
        } catch (IOException e) {
            MLog.e(TAG, "bind " + port + ": " + e.getMessage());
            return -1;
        }
    }

    public boolean isValid() {
        return mSocket != null && !mSocket.isClosed();
    }

    /**
     * @return 0
     */
    public int close() {
        // A second call finds null and just returns 0.
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
        return 0;
    }

    /**
     * Sends data to broadcastIP:port (a broadcast when isBroadcast).
     *
     * @return the number of bytes sent, or -1
     */
    public int sendData(boolean isBroadcast, int port, String broadcastIP, String localIP, byte[] sendData,
                        int sendTimeout, int needReceive) {
        DatagramSocket socket = mSocket;
        if (socket == null || sendData == null) {
            return -1;
        }
        try {
            InetAddress address = TextUtils.isEmpty(broadcastIP) && isBroadcast
                    ? InetAddress.getByName("255.255.255.255") : InetAddress.getByName(broadcastIP);
            // Broadcast permission is set on every call, so an earlier broadcast send does not
            // carry over to a unicast one.
            socket.setBroadcast(isBroadcast);
            socket.send(new DatagramPacket(sendData, sendData.length, address, port));
            return sendData.length;
        } catch (IOException e) {
            MLog.e(TAG, "sendData: " + e.getMessage());
            return -1;
        }
    }

    /**
     * Waits up to receiveTimeout ms for a datagram that passes the filters (from
     * remoteServerName when given, containing filterString when given) and copies it into
     * recvData.
     *
     * @return JSON with the sender's ip and port, state (0 received, -1 none) and length
     */
    public String receiveDataByUdpWithStatus(int port, String remoteServerName, String localServerIP,
                                             String filterString, byte[] recvData, int needReceive,
                                             int receiveTimeout, int sendTimeout) {
        String ip = "";
        int remotePort = 0;
        int state = -1;
        int length = 0;
        DatagramSocket socket = mSocket;
        // Without a bound socket or a buffer, the JSON reports state -1, an empty ip, port 0 and
        // length 0.
        if (socket != null && recvData != null) {
            DatagramPacket packet = receiveMatching(socket, recvData.length, receiveTimeout, remoteServerName, filterString);
            if (packet != null) {
                length = packet.getLength();
                // The packet's offset and length are used, because its array may be larger than
                // the datagram.
                System.arraycopy(packet.getData(), packet.getOffset(), recvData, 0, length);
                ip = packet.getAddress().getHostAddress();
                remotePort = packet.getPort();
                state = 0;
            }
        }
        return String.format("{\"ip\":\"%s\",\"port\":\"%d\",\"state\":\"%d\",\"length\":\"%d\"}",
                ip, remotePort, state, length);
    }

    private static DatagramPacket receiveMatching(DatagramSocket socket, int size, int timeoutMS,
                                                  String remoteServerName, String filterString) {
        // One deadline covers the whole search, so datagrams that get skipped use up the same
        // timeoutMS rather than restarting it.
        long end = System.currentTimeMillis() + timeoutMS;
        try {
            InetAddress remote = TextUtils.isEmpty(remoteServerName) ? null : InetAddress.getByName(remoteServerName);
            while (true) {
                long wait = end - System.currentTimeMillis();
                // A timeout of 0 or less returns null without reading at all.
                if (wait <= 0) {
                    return null;
                }
                // The socket timeout is set to the time left, so no single receive runs past the
                // deadline; wait never exceeds timeoutMS, so the cast keeps its value.
                socket.setSoTimeout((int) wait);
                DatagramPacket packet = new DatagramPacket(new byte[size > 0 ? size : DEFAULT_PACKAGE_SIZE], size > 0 ? size : DEFAULT_PACKAGE_SIZE);
                socket.receive(packet);
                // remoteServerName is resolved once; a datagram from any other address is dropped
                // and the wait goes on.
                if (remote != null && !remote.equals(packet.getAddress())) {
                    continue;
                }
                if (!TextUtils.isEmpty(filterString)) {
                    // ISO-8859-1 maps each byte to one char, so filterString is matched against
                    // the raw bytes, binary payloads included.
                    String text = new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.ISO_8859_1);
                    if (!text.contains(filterString)) {
                        continue;
                    }
                }
                return packet;
            }
        } catch (SocketTimeoutException e) {
            return null;
        } catch (IOException e) {
            MLog.e(TAG, "receive: " + e.getMessage());
            return null;
        }
    }

    private static byte[] remember(DatagramPacket packet) {
        sServerIP = packet.getAddress().getHostAddress();
        sServerPort = packet.getPort();
        byte[] data = new byte[packet.getLength()];
        // Copies only the datagram's own bytes, so the result has the received length, not the
        // buffer size.
        System.arraycopy(packet.getData(), packet.getOffset(), data, 0, data.length);
        return data;
    }

    /**
     * Sends sendData to broadcastIP:port (the broadcast address when isBroadcast or no address
     * is given) up to sendTime times, each time waiting timeoutMS for an answer of at most
     * packageSize bytes from remoteServerName (any sender when empty).
     *
     * @return the answer, or null when none came
     */
    public static byte[] sendAndReceiveUDPData(int port, boolean isBroadcast, int timeoutMS, String broadcastIP,
                                               String remoteServerName, String localIP, byte[] sendData,
                                               int sendTime, int packageSize) throws IOException {
        // With localIP the socket binds to that address on a free port, which sets the interface
        // the request leaves from; without it, any address is used.
        try (DatagramSocket socket = TextUtils.isEmpty(localIP)
                ? new DatagramSocket() : new DatagramSocket(new InetSocketAddress(localIP, 0))) {
            // No target address means broadcast, even when isBroadcast is false.
            boolean broadcast = isBroadcast || TextUtils.isEmpty(broadcastIP);
            socket.setBroadcast(broadcast);
            InetAddress address = InetAddress.getByName(broadcast && TextUtils.isEmpty(broadcastIP)
                    ? "255.255.255.255" : broadcastIP);
            // Sends at least once, even when sendTime is 0; sendTime 3 with timeoutMS 500 makes
            // three tries and takes about 1.5 s at most. A send error leaves as IOException, and
            // the socket is still closed.
            for (int i = 0; i < Math.max(sendTime, 1); i++) {
                socket.send(new DatagramPacket(sendData, sendData.length, address, port));
                // Only the sender filter applies here; there is no text filter.
                DatagramPacket packet = receiveMatching(socket, packageSize, timeoutMS, remoteServerName, null);
                if (packet != null) {
                    return remember(packet);
                }
            }
        }
        return null;
    }

    public static String GetServerIP() {
        return sServerIP;
    }

    public static int GetServerPort() {
        return sServerPort;
    }

    /**
     * Waits up to maxWaitTime ms on the local port for one datagram.
     */
    public static byte[] receiveUDPData(int port, int maxWaitTime) throws IOException {
        return receiveUDPData(port, maxWaitTime, null, null);
    }

    /**
     * Waits up to maxWaitTime ms on the local port for a datagram from remoteServerName (any
     * when empty) containing filterString (any when empty).
     *
     * @return it, or null when none came
     */
    public static byte[] receiveUDPData(int port, int maxWaitTime, String remoteServerName, String filterString) throws IOException {
        try (DatagramSocket socket = new DatagramSocket(null)) {
            // Reuse is set before bind, so the port can be shared with another socket that also
            // set it, such as a bound instance socket.
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(port));
            DatagramPacket packet = receiveMatching(socket, DEFAULT_PACKAGE_SIZE, maxWaitTime, remoteServerName, filterString);
            // An accepted datagram also updates GetServerIP and GetServerPort.
            return packet == null ? null : remember(packet);
        }
    }
}
