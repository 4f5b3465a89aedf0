/*
 * Binds the server socket once, in the constructor. run then loops on accept until stopThread sets
 * mIsStop or accept fails, and hands each connection to a new LocalSocketAcceptThread after
 * stopping the previous one. send forwards device data to whichever relay is current at that
 * moment, and drops it when there is none. stopThread raises the flag, stops the relay and closes
 * the server socket, so a later run returns at once.
 */
package com.evtavo.connect.physics.utils;

import android.net.LocalServerSocket;
import android.net.LocalSocket;

import com.evtavo.connect.physics.DeviceFactoryManager;

import java.io.IOException;

/**
 * The local socket server the diagnosis engine connects to. Each accepted connection gets a
 * LocalSocketAcceptThread that relays its data to and from the device; a new connection
 * replaces the active one.
 */
public class LocalServerSocketThread extends Thread {
    private static final String TAG = "LocalServerSocketThread";
    public static final String LOCAL_SOCKET_NAME = "com.evtavo.connect.physics.localserver";

    private final DeviceFactoryManager mDeviceFactoryManager;
    /**
     * Null when the bind failed; run then returns without accepting anything.
     */
    private volatile LocalServerSocket mLocalServerSocket;
    private volatile LocalSocketAcceptThread mActiveSocketThread;
    private volatile boolean mIsStop = false;

    public LocalServerSocketThread(DeviceFactoryManager deviceFactoryManager) {
        super(TAG);
        mDeviceFactoryManager = deviceFactoryManager;
        try {
            // Bind errors, including UnsatisfiedLinkError from native code, are caught, so
            // construction never throws and only logs.
            mLocalServerSocket = new LocalServerSocket(LOCAL_SOCKET_NAME);
        } catch (IOException | RuntimeException | UnsatisfiedLinkError e) {
            MLog.e(TAG, "localsocket bind error: " + e);
        }
    }

    public LocalServerSocket getLocalServerSocket() {
        return mLocalServerSocket;
    }

    @Override
    public void run() {
        // Local copy, so a concurrent stopThread that sets the field to null cannot make accept
        // run on null.
        LocalServerSocket serverSocket = mLocalServerSocket;
        if (serverSocket == null) {
            return;
        }
        while (!mIsStop) {
            try {
                LocalSocket socket = serverSocket.accept();
                if (socket == null || socket.getFileDescriptor() == null) {
                    MLog.e(TAG, "accept gave no connection");
                    break;
                }
                // The old relay is stopped before the new one is published, so engine data never
                // reaches two connections at once.
                stopActiveSocketThread();
                LocalSocketAcceptThread acceptThread = new LocalSocketAcceptThread(socket, mDeviceFactoryManager);
                mActiveSocketThread = acceptThread;
                acceptThread.start();
            } catch (IOException e) {
                MLog.e(TAG, "accept: " + e.getMessage());
                // Any accept failure ends the loop for good; nothing here restarts the server.
                break;
            }
        }
    }

    /**
     * Hands data from the device to the engine's active connection.
     */
    public void send(String readBuffer) {
        // Reads the volatile once, so the null check and the call use the same relay even if a new
        // connection replaces it meanwhile.
        LocalSocketAcceptThread acceptThread = mActiveSocketThread;
        if (acceptThread != null) {
            acceptThread.send(readBuffer);
        }
    }

    public void stopActiveSocketThread() {
        LocalSocketAcceptThread acceptThread = mActiveSocketThread;
        // The field is cleared before the old relay stops, so send calls made during the stop skip
        // it.
        mActiveSocketThread = null;
        if (acceptThread != null) {
            acceptThread.stopThread();
        }
    }

    public void stopThread() {
        mIsStop = true;
        stopActiveSocketThread();
        try {
            if (mLocalServerSocket != null) {
                mLocalServerSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mLocalServerSocket = null;
    }
}
