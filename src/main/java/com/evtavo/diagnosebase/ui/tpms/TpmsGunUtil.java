/*
 * Singleton that talks to the TPMS gun. sendTpmsgunSoftInfo and sendChangeTires build a command,
 * send it on a new thread and make sure one reader thread is listening. The reader is given the
 * main-thread Handler, which forwards every message 0 carrying a byte array to the diagnosis. The
 * device, programming and reconnect flags are shared state set from outside. physicalCloseDevice
 * and startReconnectBluetooth both stop the reader.
 */
package com.evtavo.diagnosebase.ui.tpms;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.evtavo.connect.physics.downloadbin.util.OrderMontageForCar;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.connect.physics.utils.Tools;
import com.evtavo.diagnosebase.DiagnoseCreate;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.LogUtil;
import com.evtavo.diagnosebase.view.BluetoothPop;
import com.renvenix.diagnosemodule.utils.ByteHexHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the Bluetooth TPMS gun of the running diagnosis: sends it the requests of the TPMS screens
 * and passes the gun's answers (61 2C frames) on to the diagnosis.
 */
public class TpmsGunUtil {
    private static final String TAG = "TpmsGunUtil";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final TpmsGunUtil INSTANCE = new TpmsGunUtil();

    public static TpmsGunUtil getInstance() {
        return INSTANCE;
    }

    private IPhysics currentDevice;
    /** Set when a programming function starts, so the tire is sent again once the screen is back. */
    private boolean isProgrammingStart = false;
    /** Set while the gun reconnects after a lost link. */
    private boolean isReconnect = false;
    private ReadByteTpmsgunData mReadThread;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any other message is ignored; the forward runs on the main thread.
            if (msg.what == 0 && msg.obj instanceof byte[]) {
                DiagnoseCreate.INSTANCE.sendEventDataTpmsGunSoft((byte[]) msg.obj);
            }
        }
    };

    public IPhysics getCurrentDevice() {
        return currentDevice;
    }

    public void setCurrentDevice(IPhysics currentDevice) {
        this.currentDevice = currentDevice;
    }

    public boolean isProgrammingStart() {
        return isProgrammingStart;
    }

    public void setProgrammingStart(boolean programmingStart) {
        isProgrammingStart = programmingStart;
    }

    public boolean isReconnect() {
        return isReconnect;
    }

    public void setReconnect(boolean reconnect) {
        isReconnect = reconnect;
    }

    /** Sends the diagnosis' software information to the gun (27 01 61 2C). */
    public void sendTpmsgunSoftInfo(IPhysics device, String strHexValue) {
        // A null device or value drops the request silently.
        if (device == null || strHexValue == null) {
            return;
        }
        byte[] sendOrder = OrderMontageForCar.getInstance().TpmsgunSoftInfo2701612c(strHexValue);
        sendToGun(device, sendOrder);
    }

    /** Tells the gun which function tab and which tire are chosen; strRequest is hex. */
    public void sendChangeTires(IPhysics device, String strRequest) {
        if (device == null || strRequest == null) {
            return;
        }
        byte[] request = ByteHexHelper.hexStringToBytes(strRequest);
        // Example: strRequest "0102" gives parameters 61 2C 01 02, which generateCommonCommand
        // combines with the prefix 27 01.
        byte[] parameters = new byte[request.length + 2];
        parameters[0] = 0x61;
        parameters[1] = 0x2C;
        System.arraycopy(request, 0, parameters, 2, request.length);
        byte[] sendOrder = OrderMontageForCar.getInstance().generateCommonCommand(new byte[]{0x27, 0x01}, parameters);
        sendToGun(device, sendOrder);
    }

    private void sendToGun(IPhysics device, byte[] sendOrder) {
        LogUtil.d(TAG, "sendToGun:" + ByteHexHelper.bytesToHexString(sendOrder));
        // The write and the reader start run on a new thread for each send, so the caller is not
        // held up by the write.
        new Thread(() -> {
            Tools.writeDPUCommand(sendOrder, device);
            startReadThread(device, sendOrder);
        }).start();
    }

    /** One reader a gun: the answers of the latest request are forwarded. */
    private synchronized void startReadThread(IPhysics device, byte[] sendOrder) {
        // A live reader that has not been told to stop is reused and pointed at the new device and
        // command, instead of a second reader being started.
        if (mReadThread != null && mReadThread.isAlive() && !mReadThread.getStopWait()) {
            mReadThread.setmIPhysics(device);
            mReadThread.setSendOrder(sendOrder);
            return;
        }
        mReadThread = new ReadByteTpmsgunData(mHandler, device, sendOrder);
        mReadThread.start();
    }

    private synchronized void stopReadThread() {
        if (mReadThread != null) {
            mReadThread.stopThread();
            // Cleared so the next send starts a new reader.
            mReadThread = null;
        }
    }

    /** Closes the gun's link; the next connect builds a new gun manager. */
    public void physicalCloseDevice() {
        // The reader is stopped before the device is closed; afterwards getCurrentDevice returns
        // null until a new device is set.
        stopReadThread();
        if (currentDevice != null) {
            currentDevice.closeDevice();
            currentDevice = null;
        }
    }

    /** The gun could not be connected: say so and drop the link. */
    public void startBluetoothConnectFail(Context context) {
        LogUtil.d(TAG, "startBluetoothConnectFail");
        ToastUtils.showShort(com.evtavo.connect.R.string.bluetooth_connect_fail);
        physicalCloseDevice();
    }

    /**
     * Connects the gun again after its link was lost; failAction runs when the user gives up.
     */
    public void startReconnectBluetooth(Context context, Function0<Unit> failAction) {
        // isReconnect is set here and cleared by the popup's callback just before failAction runs.
        // The reader is stopped, so no answers are forwarded while the popup is open.
        isReconnect = true;
        stopReadThread();
        BluetoothPop.Companion.tpmsConnect(context, false, () -> {
            isReconnect = false;
            failAction.invoke();
            return Unit.INSTANCE;
        });
    }
}
