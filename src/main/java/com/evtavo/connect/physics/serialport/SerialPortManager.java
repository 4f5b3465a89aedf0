/*
 * Opens a serial device node as the link. connect picks the port name and baud rate and checks
 * that the node can be read and written. It then sets the line mode by running stty, opens an
 * input and an output file stream on the node and hands both to AbstractPhysics.onConnected.
 * closeLink closes and clears those streams so a later connect starts over. The same object also
 * serves as the assistant link, returning itself as its physics and keeping the matcher it is
 * given.
 */
package com.evtavo.connect.physics.serialport;

import android.content.Context;
import android.text.TextUtils;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.LinkParameters;
import com.evtavo.connect.physics.impl.AbstractPhysics;
import com.evtavo.connect.physics.impl.IAssitsPhysics;
import com.evtavo.connect.physics.impl.IAssitsPhysicsMatcher;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.PhysicsCommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Link to the DPU (or, as an assistant device, the TPMS module) over a serial port device node:
 * the port and baud rate of the link parameters, else those of the connect properties.
 */
public class SerialPortManager extends AbstractPhysics implements IAssitsPhysics {
    private static final String TAG = "SerialPortManager";

    private LinkParameters mLinkParameters;
    private IAssitsPhysicsMatcher mAssitsPhysicsMatcher;
    private FileInputStream mPortInput;
    private FileOutputStream mPortOutput;

    public SerialPortManager(DeviceFactoryManager deviceFactoryManager, Context context, boolean fIsFix, String serialNo) {
        super(deviceFactoryManager, context, fIsFix, serialNo);
    }

    /**
     * Opens the port and sets it raw at the baud rate.
     *
     * @return the link state: STATE_CONNECTED (3) when open, else STATE_FAILED
     */
    public int connect() {
        mState = STATE_CONNECTING;
        String portName = PhysicsCommonUtils.getInstance().serialName;
        int baudRate = PhysicsCommonUtils.getInstance().baudRate;
        // Name and baud rate are taken together from the link parameters when these carry serial
        // settings; otherwise both come from PhysicsCommonUtils.
        if (mLinkParameters != null && mLinkParameters.getSerialPortParameters() != null) {
            portName = mLinkParameters.getSerialPortParameters().getSerialPortName();
            baudRate = mLinkParameters.getSerialPortParameters().getBaudRate();
        }
        File port = TextUtils.isEmpty(portName) ? null : new File(portName);
        // A null or empty name, a missing node, or one this process may not read and write fails
        // here, before stty runs.
        if (port == null || !port.canRead() || !port.canWrite()) {
            MLog.e(TAG, "serial port not available: " + portName);
            sendConnectFailBroadcast(REASON_INVALID_PARAMETER);
            return mState;
        }
        try {
            // The argument array runs stty without a shell, so the port name is never parsed as
            // shell text; -F names the device, raw passes bytes unchanged and -echo stops the port
            // echoing them.
            Process stty = Runtime.getRuntime().exec(new String[]{"stty", "-F", portName, "raw", "-echo", String.valueOf(baudRate)});
            // A non-zero exit is only logged; the port is still opened with whatever line settings
            // it already has.
            if (stty.waitFor() != 0) {
                MLog.e(TAG, "stty " + portName + " " + baudRate + " failed");
            }
        } catch (IOException | InterruptedException e) {
            MLog.e(TAG, "stty: " + e.getMessage());
        }
        try {
            mPortInput = new FileInputStream(port);
            mPortOutput = new FileOutputStream(port);
        } catch (IOException e) {
            MLog.e(TAG, "open " + portName + ": " + e.getMessage());
            // The input stream may already be open when the output stream fails, so closeLink
            // closes it before the failure is reported.
            closeLink();
            sendConnectFailBroadcast(REASON_INVALID_PARAMETER);
            return mState;
        }
        onConnected(mPortInput, mPortOutput);
        // connect returns mState as onConnected leaves it.
        return mState;
    }

    public LinkParameters getLinkParameters() {
        return mLinkParameters;
    }

    @Override
    public void setLinkParameters(LinkParameters params) {
        mLinkParameters = params;
    }

    @Override
    public IPhysics getPhysics() {
        return this;
    }

    @Override
    public int getLinkMode() {
        return DeviceFactoryManager.LINK_MODE_COM;
    }

    @Override
    public void setAssitsPhysicsMatcher(IAssitsPhysicsMatcher physicalReadAssitsPhysicsMatcher) {
        mAssitsPhysicsMatcher = physicalReadAssitsPhysicsMatcher;
    }

    @Override
    public IAssitsPhysicsMatcher getAssitsPhysicsMatcher() {
        return mAssitsPhysicsMatcher;
    }

    @Override
    protected void closeLink() {
        try {
            if (mPortInput != null) {
                mPortInput.close();
            }
            if (mPortOutput != null) {
                mPortOutput.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mPortInput = null;
        mPortOutput = null;
    }
}
