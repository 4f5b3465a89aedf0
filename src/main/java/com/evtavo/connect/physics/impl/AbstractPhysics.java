/*
 * Holds the streams, connection state and command exchange shared by every DPU link. A subclass
 * opens its link and calls onConnected, which stores the streams and starts a reader thread; each
 * read goes to onDataReceived. While the command status is on, the reader gathers the answer and,
 * once a whole frame is in, puts its hex into mCommand and clears the wait flag; otherwise the
 * bytes are forwarded. physicalCloseDevice and the reader's end both close the streams, and only
 * one of them broadcasts the disconnect.
 */
package com.evtavo.connect.physics.impl;

import android.content.Context;
import android.content.Intent;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.downloadbin.util.DpuOrderUtils;
import com.evtavo.connect.physics.utils.ByteHexHelper;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.remote.TransparentDiagnoseDataStreamProcessor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * State shared by every link to the DPU (Bluetooth, Wi-Fi, USB, serial port, simulator): the
 * streams, the connection state and the command exchange. A reader thread takes what the device
 * sends: while a DPU command waits for its answer (command status on), the bytes are gathered
 * into one DPU frame that getCommand returns; otherwise they go on to the diagnosis, as hex,
 * through DeviceFactoryManager.send (or to the transparent callback in transparent mode).
 */
public abstract class AbstractPhysics implements IPhysics {
    private static final String TAG = "AbstractPhysics";

    protected final Context mContext;
    protected final DeviceFactoryManager mDeviceFactoryManager;
    protected String mSerialNo;
    /**
     * volatile because the connect and reader threads write it while other threads read it.
     */
    protected volatile int mState = STATE_NONE;
    protected boolean mIsFix;
    protected InputStream mInputStream;
    protected OutputStream mOutputStream;

    /**
     * Holds the command set by setCommand until the reader replaces it with the hex of a whole
     * answer frame.
     */
    private volatile String mCommand = "";
    /**
     * While true, bytes read go into mCommandBuffer instead of to the diagnosis.
     */
    private volatile boolean mCommandStatus = false;
    /**
     * Cleared by the reader once a whole answer frame is in; nothing in this class sets it to
     * true.
     */
    private volatile boolean mCommandWait = false;
    private boolean mIsTruckReset = false;
    private boolean mIsRemoteClientDiagnoseMode = false;
    private boolean mIsSupportOneRequestMoreAnswerDiagnoseMode = true;
    /**
     * Partial answer bytes; also the lock that keeps mCommand and the buffer in step between
     * setCommand and the reader.
     */
    private final ByteArrayOutputStream mCommandBuffer = new ByteArrayOutputStream();
    private TransparentDiagnoseDataStreamProcessor.TransparentCallback mTransparentCallback;
    private Thread mReadThread;

    protected AbstractPhysics(DeviceFactoryManager deviceFactoryManager, Context context, boolean isFix, String serialNo) {
        mDeviceFactoryManager = deviceFactoryManager;
        mContext = context;
        mIsFix = isFix;
        mSerialNo = serialNo;
    }

    protected void setTransparentCallback(TransparentDiagnoseDataStreamProcessor.TransparentCallback callback) {
        mTransparentCallback = callback;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getSerialNo() {
        return mSerialNo;
    }

    @Override
    public void setSerialNo(String serialno) {
        mSerialNo = serialno;
    }

    @Override
    public String getDeviceName() {
        return mSerialNo;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public InputStream getInputStream() {
        return mInputStream;
    }

    @Override
    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    @Override
    public void userInteractionWhenDPUConnected() {
        if (mContext != null) {
            // The connect-success broadcast carries the download-bin fix flag; a second broadcast
            // marks the diagnosis connected.
            Intent intent = new Intent(ACTION_DPU_DEVICE_CONNECT_SUCCESS);
            intent.putExtra(IS_DOWNLOAD_BIN_FIX, mIsFix);
            mContext.sendBroadcast(intent);
            mContext.sendBroadcast(new Intent(ACTION_DIAG_CONNECTED));
        }
    }

    @Override
    public String getCommand() {
        return mCommand;
    }

    @Override
    public boolean getCommandStatus() {
        return mCommandStatus;
    }

    @Override
    public boolean getCommand_wait() {
        return mCommandWait;
    }

    @Override
    public void setCommand(String command) {
        setCommand(command, false);
    }

    @Override
    public void setCommand(String command, boolean is_command_cross_access) {
        // Resetting the buffer under the lock drops bytes of an earlier answer, so they cannot
        // join the next one.
        synchronized (mCommandBuffer) {
            mCommand = command;
            mCommandBuffer.reset();
        }
    }

    @Override
    public void setCommandStatus(boolean command_status) {
        mCommandStatus = command_status;
    }

    @Override
    public void setCommand_wait(boolean b) {
        mCommandWait = b;
    }

    @Override
    public boolean isTruckReset() {
        return mIsTruckReset;
    }

    @Override
    public void setIsTruckReset(boolean isTruckReset) {
        mIsTruckReset = isTruckReset;
    }

    @Override
    public boolean getIsRemoteClientDiagnoseMode() {
        return mIsRemoteClientDiagnoseMode;
    }

    @Override
    public void setIsRemoteClientDiagnoseMode(boolean isRemoteClientDiagnoseMode) {
        mIsRemoteClientDiagnoseMode = isRemoteClientDiagnoseMode;
    }

    @Override
    public boolean getIsSupportOneRequestMoreAnswerDiagnoseMode() {
        return mIsSupportOneRequestMoreAnswerDiagnoseMode;
    }

    @Override
    public void setIsSupportOneRequestMoreAnswerDiagnoseMode(boolean isSupportOneRequestMoreAnswerDiagnoseMode) {
        mIsSupportOneRequestMoreAnswerDiagnoseMode = isSupportOneRequestMoreAnswerDiagnoseMode;
    }

    @Override
    public void setIsFix(boolean isFix) {
        mIsFix = isFix;
    }

    /**
     * Marks the link connected with these streams, starts the reader and tells the app.
     */
    protected void onConnected(InputStream inputStream, OutputStream outputStream) {
        // Streams and state are set before the reader starts: the reader copies the input stream
        // and, when it ends, checks for STATE_CONNECTED.
        mInputStream = inputStream;
        mOutputStream = outputStream;
        mState = STATE_CONNECTED;
        startReadThread();
        userInteractionWhenDPUConnected();
    }

    protected void sendConnectFailBroadcast(int reason) {
        // The state becomes failed even when there is no context to broadcast to.
        mState = STATE_FAILED;
        if (mContext != null) {
            Intent intent = new Intent(ACTION_DPU_DEVICE_CONNECT_FAIL);
            intent.putExtra(IS_CONNECT_FAIL, true);
            intent.putExtra(CONNECT_FAIL_REASON, reason);
            intent.putExtra(IS_DOWNLOAD_BIN_FIX, mIsFix);
            mContext.sendBroadcast(intent);
        }
    }

    protected void sendDisconnectedBroadcast() {
        if (mContext != null) {
            Intent intent = new Intent(ACTION_DPU_DEVICE_CONNECT_DISCONNECTED);
            intent.putExtra(IS_DOWNLOAD_BIN_FIX, mIsFix);
            mContext.sendBroadcast(intent);
            mContext.sendBroadcast(new Intent(ACTION_DIAG_UNCONNECTED));
        }
    }

    private void startReadThread() {
        // The reader keeps its own reference, so closeStreams clearing the field does not touch a
        // read already running.
        final InputStream inputStream = mInputStream;
        mReadThread = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                int count;
                // The loop ends at end of stream (-1) or on an IOException, as when the link is
                // closed under it.
                while ((count = inputStream.read(buffer)) != -1) {
                    if (count > 0) {
                        onDataReceived(buffer, count);
                    }
                }
            } catch (IOException e) {
                MLog.d(TAG, "read end: " + e.getMessage());
            }
            // Only a drop while still connected closes and broadcasts here; physicalCloseDevice
            // sets STATE_NONE first, so a close by the app is not broadcast twice.
            if (mState == STATE_CONNECTED) {
                mState = STATE_NONE;
                closeStreams();
                sendDisconnectedBroadcast();
            }
        }, getClass().getSimpleName() + "-read");
        mReadThread.start();
    }

    /**
     * Routes bytes read from the device; see the class comment.
     */
    protected void onDataReceived(byte[] buffer, int count) {
        // Any answer shows that the link is alive: the heartbeat counts silence from the last trigger.
        if (mTransparentCallback != null) {
            mTransparentCallback.onDataTrigger();
        }
        // The status is read without the lock, so each read goes whole to one branch, even if the
        // status changes during it.
        if (mCommandStatus) {
            synchronized (mCommandBuffer) {
                mCommandBuffer.write(buffer, 0, count);
                byte[] data = mCommandBuffer.toByteArray();
                int start = 0;
                // Bytes before 55 AA are skipped: buffered 00 12 55 AA gives start 2. With no head
                // found, start stops at the last byte, which is kept as it may be the 55 of a head
                // split across reads.
                while (start + 1 < data.length
                        && (data[start] != DpuOrderUtils.HEAD_1 || data[start + 1] != DpuOrderUtils.HEAD_2)) {
                    start++;
                }
                if (start > 0) {
                    // Bytes before the frame head are not part of the answer.
                    mCommandBuffer.reset();
                    mCommandBuffer.write(data, start, data.length - start);
                    data = mCommandBuffer.toByteArray();
                }
                // Until the whole frame is in, the bytes stay buffered for the next read.
                int frameLength = DpuOrderUtils.completeFrameLength(data);
                if (frameLength > 0) {
                    // Only the first whole frame becomes the answer; bytes after it go with the
                    // buffer reset.
                    mCommand = ByteHexHelper.bytesToHexStringWithSearchTable(data, 0, frameLength);
                    mCommandBuffer.reset();
                    mCommandWait = false;
                }
            }
            return;
        }
        // A copy is needed because buffer is overwritten by the reader's next read.
        byte[] data = new byte[count];
        System.arraycopy(buffer, 0, data, 0, count);
        // In transparent mode the raw bytes go to the callback; otherwise they go to
        // DeviceFactoryManager as hex.
        if (mTransparentCallback != null && mTransparentCallback.isTransparentMode()) {
            mTransparentCallback.onTransparentData(data);
            return;
        }
        DeviceFactoryManager.getInstance().send(ByteHexHelper.bytesToHexString(data));
    }

    protected void closeStreams() {
        // Each stream is closed in its own try, so a failure on the input still closes the output.
        try {
            if (mInputStream != null) {
                mInputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (mOutputStream != null) {
                mOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mInputStream = null;
        mOutputStream = null;
    }

    @Override
    public void closeDevice() {
        physicalCloseDevice();
    }

    @Override
    public void physicalCloseDevice() {
        // The state is noted and set to STATE_NONE before closing, so the reader, whose read fails
        // on close, skips its own broadcast and only this one is sent.
        boolean wasConnected = mState == STATE_CONNECTED;
        mState = STATE_NONE;
        closeLink();
        closeStreams();
        if (wasConnected) {
            sendDisconnectedBroadcast();
        }
    }

    /**
     * Closes the link's own handle (socket, port, connection).
     */
    protected abstract void closeLink();
}
