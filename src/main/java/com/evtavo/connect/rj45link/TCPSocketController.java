/*
 * connectEx closes any earlier connection, connects, and starts a reader that appends all received
 * bytes to mReceiveBuffer and wakes waiters. getReceiveData waits on that buffer and takes all of
 * it at once, and send can empty it first so the next read holds only the reply. Two locks are
 * used: the object's own lock for the socket and stream, and mReceiveBuffer for received bytes.
 * close may come from a caller, a failed send or the reader at end of stream, and it reports
 * connectClosed only when it actually closed a socket.
 */
package com.evtavo.connect.rj45link;

import com.evtavo.connect.physics.utils.MLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * One TCP connection of the RJ45 (DoIP) link. A reader thread gathers what the peer sends;
 * getReceiveData hands it out.
 */
public class TCPSocketController {
    private static final String TAG = TCPSocketController.class.getSimpleName();
    /** ISO 13400 (DoIP) TCP port, used when the address names none. */
    private static final int DEFAULT_PORT = 13400;

    private Socket mSocket;
    private OutputStream mOutputStream;
    private TCPHandler mHandler;
    private final ByteArrayOutputStream mReceiveBuffer = new ByteArrayOutputStream();
    /**
     * Read timeout in ms, where 0 waits forever; connectEx applies it, and setMaxWaitTime also
     * changes it on an open socket.
     */
    private volatile int mMaxWaitTime = 0;

    /**
     * Connects to ipAddr ("host" or "host:port") within timeOut ms.
     */
    public boolean connectEx(String ipAddr, int timeOut, TCPHandler handler) {
        close();
        mHandler = handler;
        String host = ipAddr;
        int port = DEFAULT_PORT;
        int colon = ipAddr == null ? -1 : ipAddr.lastIndexOf(':');
        // colon > 0, so a leading colon or no colon leaves the whole string as the host.
        if (colon > 0) {
            host = ipAddr.substring(0, colon);
            try {
                port = Integer.parseInt(ipAddr.substring(colon + 1));
            } catch (NumberFormatException e) {
                MLog.e(TAG, "bad port in " + ipAddr);
            }
        }
        Socket socket = new Socket();
        try {
            socket.setTcpNoDelay(true);
            socket.connect(new InetSocketAddress(host, port), timeOut);
            socket.setSoTimeout(mMaxWaitTime);
            // Published under the lock, so send and close always see the socket and its stream
            // together.
            synchronized (this) {
                mSocket = socket;
                mOutputStream = socket.getOutputStream();
            }
            final InputStream inputStream = socket.getInputStream();
            // The reader gets this socket and stream rather than the fields, so it stays on its
            // own connection after a later connectEx replaces them.
            new Thread(() -> readLoop(socket, inputStream), TAG).start();
            if (handler != null) {
                // connectSuccess runs on the caller's thread after the reader has started.
                handler.connectSuccess();
            }
            return true;
        } catch (IOException e) {
            MLog.e(TAG, "connect " + ipAddr + ": " + e.getMessage());
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            if (handler != null) {
                handler.connectFailed();
            }
            return false;
        }
    }

    private void readLoop(Socket socket, InputStream inputStream) {
        byte[] buffer = new byte[4096];
        while (!socket.isClosed()) {
            try {
                int count = inputStream.read(buffer);
                if (count == -1) {
                    break;
                }
                synchronized (mReceiveBuffer) {
                    mReceiveBuffer.write(buffer, 0, count);
                    mReceiveBuffer.notifyAll();
                }
            } catch (SocketTimeoutException e) {
                if (mHandler != null) {
                    mHandler.socketTimeOut();
                }
            } catch (IOException e) {
                // End of stream or any other read error ends the reader.
                break;
            }
        }
        boolean wasOpen;
        synchronized (this) {
            // Closes only if the fields still hold this socket, so the reader of a replaced
            // connection never closes the new one.
            wasOpen = mSocket == socket;
        }
        if (wasOpen) {
            close();
        }
    }

    public boolean isValid() {
        Socket socket = mSocket;
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /**
     * Sends data; with needReceive other than 0 what was received before is dropped first, so
     * getReceiveData returns the answer to this data.
     *
     * @return the number of bytes sent, or -1 when the link is down or the write failed
     */
    public int send(byte[] sendData, int sendTimeout, int needReceive) {
        OutputStream outputStream;
        synchronized (this) {
            outputStream = mOutputStream;
        }
        if (outputStream == null || sendData == null) {
            return -1;
        }
        // The buffer is cleared before the write, so a reply that arrives quickly is not wiped.
        if (needReceive != 0) {
            clearReceiveData();
        }
        try {
            outputStream.write(sendData);
            outputStream.flush();
            return sendData.length;
        } catch (IOException e) {
            MLog.e(TAG, "send: " + e.getMessage());
            // A failed write closes the link, so isValid turns false and waiting getReceiveData
            // calls wake up.
            close();
            return -1;
        }
    }

    public void clearReceiveData() {
        synchronized (mReceiveBuffer) {
            mReceiveBuffer.reset();
        }
    }

    /**
     * Longest quiet time of the link before the handler hears socketTimeOut; 0 for none.
     */
    public void setMaxWaitTime(int waitTime) {
        // Negative values become 0, which means no timeout.
        mMaxWaitTime = Math.max(waitTime, 0);
        Socket socket = mSocket;
        if (socket != null) {
            try {
                // Reads already running keep their old timeout; the reader picks up the new value
                // on its next read.
                socket.setSoTimeout(mMaxWaitTime);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * What was received, waiting up to waitTime ms for something when nothing is there yet; an
     * empty array when nothing came.
     */
    public byte[] getReceiveData(int waitTime) {
        synchronized (mReceiveBuffer) {
            long end = System.currentTimeMillis() + waitTime;
            // Waits only while the buffer is empty and the link is up; a closed link returns at
            // once with whatever is there, possibly nothing.
            while (mReceiveBuffer.size() == 0 && isValid()) {
                long wait = end - System.currentTimeMillis();
                if (wait <= 0) {
                    break;
                }
                try {
                    // wait releases the buffer lock so the reader can append; notifyAll from
                    // readLoop or close ends it early, and the loop checks again after each
                    // wake-up.
                    mReceiveBuffer.wait(wait);
                } catch (InterruptedException e) {
                    break;
                }
            }
            // Takes everything and empties the buffer, so bytes of several answers can come back
            // joined in one array.
            byte[] data = mReceiveBuffer.toByteArray();
            mReceiveBuffer.reset();
            return data;
        }
    }

    public void close() {
        Socket socket;
        // The fields are cleared under the lock first, so a second close, such as the reader's
        // after a failed send, finds null and does not call connectClosed again.
        synchronized (this) {
            socket = mSocket;
            mSocket = null;
            mOutputStream = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mHandler != null) {
                mHandler.connectClosed();
            }
        }
        synchronized (mReceiveBuffer) {
            // Wakes getReceiveData waiters, so they see isValid false and return instead of
            // sleeping until their timeout.
            mReceiveBuffer.notifyAll();
        }
    }
}
