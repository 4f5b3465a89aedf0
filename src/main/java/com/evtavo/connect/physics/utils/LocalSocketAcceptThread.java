/*
 * Bridges a LocalSocket and a DeviceFactoryManager with up to three threads started by start(). A
 * sender thread drains queued text commands to the socket, one line each, and a receiver thread
 * passes every chunk read from the socket to the manager's write. An optional heartbeat thread
 * writes a one-byte zero buffer to the manager every 4 seconds. The sender blocks on a semaphore:
 * send() adds a command and releases one permit. stopThread() closes the socket, sets the stop
 * flag, clears the queue and releases one more permit so the sender wakes and exits.
 */
package com.evtavo.connect.physics.utils;

import android.net.LocalSocket;

import com.evtavo.connect.physics.DeviceFactoryManager;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

public class LocalSocketAcceptThread {
    private static String TAG = LocalSocketAcceptThread.class.getSimpleName();

    /**
     * stopThread sets this to null, after which send drops commands.
     */
    private LocalSocket mConnect;

    private boolean isStop;

    /**
     * send adds to it and the sender thread removes one entry per semaphore permit.
     */
    private ConcurrentLinkedQueue<String> mDiagnoseResponseQueue; // 存储需要转发过来的命令

    /**
     * Starts with zero permits, so the sender waits until send or stopThread releases one.
     */
    private Semaphore mSemaphore;
    private DeviceFactoryManager mDeviceFactoryManager;

    public LocalSocketAcceptThread(LocalSocket iConnect, DeviceFactoryManager deviceFactoryManager) {
        this.mConnect = iConnect;
        this.isStop = false;

        this.mDeviceFactoryManager = deviceFactoryManager;
        this.mDiagnoseResponseQueue = new ConcurrentLinkedQueue<>();

        this.mSemaphore = new Semaphore(0);
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                senderRunnable();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                receiverRunnable();
            }
        }).start();

        // The heartbeat thread is created only when this shared flag is set; the sender and
        // receiver threads always start.
        if (PhysicsCommonUtils.getInstance().is_check_heartbeat) {

            new Thread(() -> {
                try {
                    heartbeatRunable();
                    if (MLog.isDebug)
                        MLog.d(TAG, "exit heartbeatRunable Runnable ");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();

        }

    }

    /**
     * The flag is checked before each 4-second sleep, so the first heartbeat goes out after 4
     * seconds and one more may be written after stopThread. Heartbeats go to the device manager,
     * not to the socket.
     */
    private void heartbeatRunable() throws InterruptedException {
        while (!getStopFlag()) {
            //每4秒发送一次心跳
            Thread.sleep(4000);
            write(new byte[1], 1);

            MLog.d(TAG, "发送心跳包");
        }
    }

    private void senderRunnable() {
        try {
            OutputStream outputStream = this.mConnect.getOutputStream();

            BufferedWriter eSocketWriter = new BufferedWriter(new OutputStreamWriter(outputStream));

            while (!getStopFlag()) {

                // Each permit wakes the loop once; after stopThread the queue is already cleared,
                // so nothing is written and the loop ends on the stop flag.
                semaphoreAcquire();

                if (!this.mDiagnoseResponseQueue.isEmpty()) {
                    String command = this.mDiagnoseResponseQueue.poll();
                    if (command != null) {
                        try {
                            // Each command is sent as one line and flushed at once, so the peer
                            // sees it without waiting for the buffer to fill.
                            eSocketWriter.write(command);
                            eSocketWriter.newLine();
                            eSocketWriter.flush();
                        } catch (IOException e) {
                            // A failed write drops only that command; the loop goes on with the
                            // next permit.
                            e.printStackTrace();
                            MLog.d(TAG, "send fail command=" + command);
                        }
                    }
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (MLog.isDebug)
            MLog.d(TAG, "exit sender Runnable ");
    }

    public void semaphoreAcquire() {
        try {
            this.mSemaphore.acquire();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void semaphoreRelease() {
        this.mSemaphore.release();

    }

    public void receiverRunnable() {
        try {
            InputStream inputStream = this.mConnect.getInputStream();

            // Each read forwards at most 612 bytes when the link mode is 7, and 5370 bytes
            // otherwise.
            byte[] recByte = new byte[(mDeviceFactoryManager != null && (7 == mDeviceFactoryManager.getLinkMode())) ? 612 : 5370];
            int recLenth;
            while (!getStopFlag()) {
                try {
                    recLenth = inputStream.read(recByte);
                    // read returns -1 at end of stream and may return 0; both go to the else
                    // branch.
                    if (recLenth > 0) {

                        write(recByte, recLenth);
                        MLog.d(TAG, "get sucess command buffer=" + ByteHexHelper.bytesToHexStringWithSearchTable(recByte, 0, recLenth));
                        Tools.saveNetTeachingCommand(mDeviceFactoryManager.getContext(), "SendCmd:", ByteHexHelper.bytesToHexStringWithSearchTable(recByte, 0, recLenth));

                    } else {
                        // While the socket reports connected, or has been set to null, the loop
                        // waits 10 ms and retries; a disconnected socket ends it.
                        if (this.mConnect == null || this.mConnect.isConnected()) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            break;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    MLog.d(TAG, "get command IOException");
                    break;
                }

            }

        } catch (IOException e) {
            e.printStackTrace();

        }

        if (MLog.isDebug)
            MLog.d(TAG, "exit receiver Runnable ");
    }

    /**
     * Synchronized so that the flag set in stopThread is seen by all three threads.
     */
    private synchronized boolean getStopFlag() {
        return isStop;
    }

    /**
     * The socket is closed only while it is still connected. The flag, queue clear and release
     * still run if closing throws.
     */
    public synchronized void stopThread() {
        try {
            MLog.d(TAG, "connect is close");
            if (this.mConnect != null && this.mConnect.isConnected()) {
                this.mConnect.getInputStream().close();
                this.mConnect.getOutputStream().close();
                this.mConnect.close();

            }
            this.mConnect = null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        isStop = true;
        // The queue is cleared before the release, so the woken sender finds nothing to send.
        mDiagnoseResponseQueue.clear();
        this.semaphoreRelease();
    }

    // 主动发送给对方
    public void send(String command) {
        if (this.mConnect == null)
            return;
        mDiagnoseResponseQueue.add(command);
        this.semaphoreRelease();

    }

    /**
     * With no manager, the bytes are dropped.
     */
    private void write(byte[] bytes, int len) {
        if (mDeviceFactoryManager != null)
            mDeviceFactoryManager.write(bytes, len);
    }
}
