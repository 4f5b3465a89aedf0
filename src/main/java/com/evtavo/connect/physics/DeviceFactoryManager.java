/*
 * Picks a physical link to a diagnostic device (USB, Ethernet over USB, Wi-Fi, serial port,
 * simulator or Bluetooth), builds the matching IPhysics object and keeps it as the one current
 * device for the whole process. Callers set shared flags first: fix mode and sub-mode, the
 * simulator processor, composite TPMS parameters and the need-change flag. CreateDeviceManager
 * then reads those flags together with the serialport setting and the stored Wi-Fi switch.
 * Outgoing bytes go through writeI, which sends them to a matching auxiliary link or else to the
 * current device. Incoming text enters send and goes to the gear callback, the local server socket
 * thread or the remote-data callback. A bound remote service can supply a manager interface and
 * push text back through send; closeCurrentDevice resets most selection state.
 */
package com.evtavo.connect.physics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.renvenix.physics.remote.IRemoteDeviceFactoryManager;
import com.renvenix.physics.remote.IRemoteDeviceFactoryManagerCallBack;
import com.evtavo.connect.R;
import com.evtavo.connect.physics.bluetooth.BluetoothManager;
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate;
import com.evtavo.connect.physics.ethernet.DPUEthernetManager;
import com.evtavo.connect.physics.impl.IAssitsPhysics;
import com.evtavo.connect.physics.impl.IAssitsPhysicsMatcher;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.connect.physics.serialport.SerialPortManager;
import com.evtavo.connect.physics.simulator.ISimulatorDataProcessor;
import com.evtavo.connect.physics.simulator.SimulatorManager;
import com.evtavo.connect.physics.usb.DPUUSBDevice;
import com.evtavo.connect.physics.usb.DPUUSBManager;
import com.evtavo.connect.physics.utils.Inet4BroadcastAddress;
import com.evtavo.connect.physics.utils.LocalServerSocketThread;
import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.PhysicsCommonUtils;
import com.evtavo.connect.physics.utils.Tools;
import com.evtavo.connect.physics.utils.remote.DiagnoseDataPackage;
import com.evtavo.connect.physics.utils.remote.TransparentDiagnoseDataStreamProcessor;
import com.evtavo.connect.physics.wifi.DPUWiFiManager;
import com.evtavo.connect.physics.wifi.IDPUWiFiModeSettings;

import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A lazily created singleton. The private constructor starts the local server socket thread, so
 * the first getInstance call has that side effect.
 */
public class DeviceFactoryManager {
    private static final String TAG = "DeviceFactoryManager";

    /**
     * Device information item keys
     */
    public static final String DEVICE_INFORMATION_KEY = "device_information_key";
    public static final String DEVICE_INFORMATION_VALUE = "device_information_value";
    public static final String DEVICE_INFORMATION_STATUS = "device_information_status";

    /**
     * Device Information
     */
    public static final String DEVICE_INFORMATION_RECONNECT = "device_information_reconnect";
    public static final String DEVICE_INFORMATION_DISCONNECT = "device_information_disconnect";
    public static final String DEVICE_INFORMATION_LINKMODE = "device_information_linkmode";
    public static final String DEVICE_INFORMATION_RESET = "device_information_reset";
    public static final String DEVICE_INFORMATION_CHANGE_NETWORK_GATEWAY =
            "device_information_change_network_gateway";
    public static final String DEVICE_INFORMATION_CHANGE_DEVICE = "device_information_change_device";
    public static final String DOWNLOAD_BIN_FIX_KEY = "download_bin_fix";
    public static final String DEVICE_NOT_QUIT_CAR_KEY = "device_not_quit_car_key";
    public static final String DEVICE_INFORMATION_SET_BAUD = "set_baud";

    /**
     * get device information
     */
    public final static int GET_DEVICE_INFORMATION_TRYTIMES = 60;
    public final static int GET_DEVICE_INFORMATION_DELAYTIME = 1000;


    /**
     * Link Mode
     */
    public static final int LINK_MODE_BLUETOOTH = 0;
    public static final int LINK_MODE_WIFI = 1;
    public static final int LINK_MODE_COM = 2;
    public static final int LINK_MODE_USB = 3;
    public static final int LINK_MODE_USB_WITH_STAND_ALONE_CHIP = 4;
    /**
     * The Ethernet-over-USB path in CreateDeviceManager records LINK_MODE_USB rather than this
     * value, so getLinkMode reports plain USB for that link.
     */
    public static final int LINK_MODE_USB_WITH_STAND_ALONE_CHIP_ETHERNET = 5;
    public static final int LINK_MODE_SIMULATOR = 6;
    public static final int LINK_MODE_SMART_LINK_SOCKET = 7;
    /**
     * This is the value resetManager gives mCurrenLinkMode. CreateDeviceManager runs full
     * detection whenever the mode is unknown or no link-mode change is pending.
     */
    public static final int LINK_MODE_UNKNOWN = -1;

    /**
     * STD Notify Device Information
     */
    public static final int STD_NOTIFY_DEVICE_INFORMATION_RESET = 0;
    public static final int STD_NOTIFY_DEVICE_INFORMATION_CHANGE_DEVICE = 1;
    public static final int STD_NOTIFY_DEVICE_INFORMATION_RECONNECT = 2;
    public static final int STD_NOTIFY_DEVICE_INFORMATION_UNKNOWN = -1;

    /**
     * Only two sub-modes change link selection in this class, and only while fix mode is on.
     * USB_MODE_SETTINGS forces Bluetooth, and WIFI_MODE_SETTINGS rules out Wi-Fi.
     */
    public static final int FIRMWARE_FIX_SUB_MODE_FOR_NO_FIX = 0;
    public static final int FIRMWARE_FIX_SUB_MODE_FOR_FIX = 1;
    public static final int FIRMWARE_FIX_SUB_MODE_FOR_WIFI_MODE_SETTINGS = 2;
    public static final int FIRMWARE_FIX_SUB_MODE_FOR_DIAGNOSE = 3;
    public static final int FIRMWARE_FIX_SUB_MODE_FOR_USB_MODE_SETTINGS = 4;
    public static final int FIRMWARE_FIX_SUB_MODE_FOR_OTA_UPGRADE = 5;
    public static final int FIRMWARE_FIX_SUB_MODE_FOR_VEHICLE_VOLTAGE = 6;

    /**
     * checkDeviceSN: the device must answer the version request with its download-bin version.
     */
    public static final int CHECK_DEVICE_BIN_VERSION_READABLE = 1;
    /**
     * The remote service must report at least this internal release code. A lower code posts
     * MESSAGE_DISPLAY_DPULMS_CONFLICT, so the warning dialog is shown by mHandler.
     */
    private static final int DPULMS_INTERNAL_RELEASE_VERSION_CODE = 2;

    /**
     * When set, it receives all non-empty incoming text from send, ahead of both the local socket
     * and the remote callback.
     */
    public interface IGearDataCallBack {
        void onGearDataReceived(String data);
    }

    private boolean mIsNoQuitStatus = false;

    private static DeviceFactoryManager deviceFactoryManager = null;

    private IGearDataCallBack gearDataCallBack;

    /**
     * Decides transparent mode. While its isTransparentMode returns true, only writeE and writeD
     * reach the device, and the write overloads drop their data. It is also handed to each new
     * BluetoothManager.
     */
    private TransparentDiagnoseDataStreamProcessor.TransparentCallback transparentCallback = null;

    /**
     * Set when the remote service binds and cleared on disconnect, so callers of
     * getRemoteDeviceFactoryManager must handle null.
     */
    private IRemoteDeviceFactoryManager mRemoteDeviceFactoryManager = null;
    /**
     * ServiceConnection callbacks are delivered on the main thread. On connect this turns remote
     * mode on and then checks the service's internal release code. An exception from that remote
     * call is only printed and leaves remote mode on.
     */
    private ServiceConnection mServiceConnection =
            new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    mRemoteDeviceFactoryManager = IRemoteDeviceFactoryManager.Stub.asInterface(
                            service);
                    setRemoteMode(true);

                    try {
                        // The conflict is posted to mHandler rather than shown inline; the handler
                        // shows it only once initialRemoteDeviceFactoryManager has stored a
                        // context.
                        if (mRemoteDeviceFactoryManager
                                .getDPULMSInternalReleaseVersionCode() < DPULMS_INTERNAL_RELEASE_VERSION_CODE) {
                            mHandler.sendEmptyMessage(MESSAGE_DISPLAY_DPULMS_CONFLICT);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MLog.d(TAG, "onServiceConnected sucess!");
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Only the interface reference is dropped here; mIsRemoteMode keeps whatever
                    // value it had.
                    mRemoteDeviceFactoryManager = null;
                    MLog.d(TAG, "remoteLink onServiceDisconnected!");
                }
            };

    /**
     * A binder stub handed out by getRemoteDeviceFactoryManagerCallBack. The remote side pushes
     * text through it into the same send routing used locally, and these calls arrive on a binder
     * thread, not the main thread.
     */
    IRemoteDeviceFactoryManagerCallBack.Stub mCallBack =
            new IRemoteDeviceFactoryManagerCallBack.Stub() {
                @Override
                public void send(String readBuffer) throws RemoteException {
                    DeviceFactoryManager.this.send(readBuffer);
                }
            };

    private static final int MESSAGE_DISPLAY_DPULMS_CONFLICT = 20496;
    /**
     * Bound to the main looper, so the dialog is built on the UI thread whichever thread posts the
     * message. It ignores any other message code.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_DISPLAY_DPULMS_CONFLICT && mDPULMSContext != null) {
                try {
                    displayDPULinkManagerServicesConflictMessage(mDPULMSContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Frames outgoing bytes for the MCU through DiagnoseDataPackage. isNeedWrapper reports false,
     * and writeBufferWrapper returns the input unchanged when framing fails.
     */
    private IPhysicsOutputStreamBufferWrapper mIPhysicsOutputStreamBufferWrapper =
            new IPhysicsOutputStreamBufferWrapper() {
                @Override
                public byte[] writeBufferWrapper(byte[] buffer) {
                    if (null == buffer) {
                        return null;
                    }
                    // The whole-array form delegates with offset 0 and the full length; a null
                    // buffer yields null.
                    return writeBufferWrapper(buffer, 0, buffer.length);
                }

                @Override
                public byte[] writeBufferWrapper(byte[] buffer, int offset, int count) {
                    if (null == buffer) {
                        return null;
                    }

                    byte[] rev_buffer = buffer;
                    DiagnoseDataPackage diagnoseDataPackage = new DiagnoseDataPackage();
                    // Index 6 of the array is read regardless of offset. The array must therefore
                    // hold at least seven bytes, or an ArrayIndexOutOfBoundsException escapes.
                    if (diagnoseDataPackage.framePackageForMCU(buffer, offset, count, buffer[6])) {
                        rev_buffer = diagnoseDataPackage.toBytes();
                    }

                    // When framing fails, the very same array object comes back and the offset and
                    // count play no part in the result.
                    return rev_buffer;
                }

                @Override
                public boolean isNeedWrapper() {
                    return false;
                }
            };

    /**
     * Created, with its broadcast receiver registered, in initialRemoteDeviceFactoryManager; it is
     * null before that call.
     */
    private DHCPForDoIP mDHCPForDoIP = null;
    /**
     * The context kept from initialRemoteDeviceFactoryManager, used only to build the conflict
     * dialog.
     */
    private Context mDPULMSContext = null;
    /**
     * resetManager returns this to NO_FIX. A sub-mode must therefore be set again after each close
     * and before the next CreateDeviceManager.
     */
    private int mFirmwareFixSubMode = FIRMWARE_FIX_SUB_MODE_FOR_NO_FIX;

    /**
     * The single primary link. CreateDeviceManager closes any previous one before replacing it,
     * and both close methods set this to null.
     */
    private IPhysics mCurrentDevice = null;
    /**
     * Started in the constructor and set to null by releaseSocketServer. CreateDeviceManager
     * treats a thread with no bound local server socket as a fatal error.
     */
    private LocalServerSocketThread mLocalServerSocketThread;

    private boolean mIsResetStatus = false;
    /**
     * When true and the link mode is known, CreateDeviceManager skips detection and builds
     * whatever mCurrenLinkMode holds, as flipped by setNeedChangeLinkMode.
     */
    private boolean mNeedChangeLinkmode = false;
    private boolean mIsReconnect = false;
    private boolean mIsChangeNetworkGateway = false;
    private Inet4BroadcastAddress mInet4AddressForChangeNetworkGateway = null;
    private Dialog mSelectModeDialog = null;
    /**
     * Written by CreateDeviceManager and returned by getLinkMode. It is LINK_MODE_UNKNOWN after
     * any close.
     */
    private int mCurrenLinkMode = LINK_MODE_UNKNOWN;

    /**
     * Guarded by the synchronized setRemoteMode and isRemoteMode, because the binder and main
     * threads both touch it.
     */
    private boolean mIsRemoteMode = false;
    /**
     * When non-null, it forces LINK_MODE_SIMULATOR in both queryLinkMode and CreateDeviceManager.
     * The one exception is fix mode with the USB-mode-settings sub-mode.
     */
    private ISimulatorDataProcessor mSimulatorDataProcessor;

    /**
     * Starts the local server socket thread, then sets the fields to their defaults. Field
     * initializers have already run, and the auxiliary list is replaced here by a fresh
     * synchronized list.
     */
    private DeviceFactoryManager() {
        mLocalServerSocketThread = new LocalServerSocketThread(this);
        mLocalServerSocketThread.start();
        mDPUWiFiModeSettings = null;
        mSimulatorDataProcessor = null;
        mRemoteDataCallBack = null;
        mIsRemoteClientDiagnoseMode = false;
        mIsSupportOneRequestMoreAnswerDiagnoseMode = true;
        mIsBLEMode = false;
        mBLEUARTServicesUUID = "";
        mIsFix = false;
        mAssitsPhysicsList = Collections.synchronizedList(new LinkedList<IAssitsPhysics>());
        mIsTPMSDiagnoseRequestStatus = false;
        mCompositeTPMSSerialPortParameters = null;
        mIsNeedExcludeVoltageValidCheck = false;
        mIsNeedCheckLocalServerSocket = true;
        mBleServicesDiscoveredCallBack = null;
        mSerialNo = "";
    }

    /**
     * Double-checked creation. The unsynchronised test avoids locking once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static DeviceFactoryManager getInstance() {
        if (deviceFactoryManager == null) {
            synchronized (DeviceFactoryManager.class) {
                if (deviceFactoryManager == null) {
                    deviceFactoryManager = new DeviceFactoryManager();
                }
            }
        }
        return deviceFactoryManager;
    }

    @Override
    protected void finalize() {
        try {
            MLog.e(TAG, "finalize DeviceFactoryManager");
            releaseSocketServer();
            mDHCPForDoIP.unregisterBoardcasetReciver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field makes a second call a no-op.
     */
    public void releaseSocketServer() {
        if (mLocalServerSocketThread != null) {
            mLocalServerSocketThread.stopThread();
            mLocalServerSocketThread = null;
        }
    }

    /**
     * Ends the active socket session and closes the primary link only in some link modes. It
     * always closes every auxiliary link and clears the TPMS request flag.
     */
    public void stopConnectThread() {
        if (MLog.isDebug) {
            MLog.d(TAG, "init stop ConnectThread ," + "link mode =" + mCurrenLinkMode);
        }

        if (mLocalServerSocketThread != null) {
            mLocalServerSocketThread.stopActiveSocketThread();
        }
        // Bluetooth, Wi-Fi and COM links stay open through this call unless the truck check or BLE
        // mode holds; any other mode, including UNKNOWN and SIMULATOR, is closed. Example: mode
        // WIFI with BLE off and the truck check false keeps the device, while mode USB closes it
        // and resets the manager.
        if (((mCurrenLinkMode != LINK_MODE_BLUETOOTH)
                && (mCurrenLinkMode != LINK_MODE_WIFI)
                && (mCurrenLinkMode != LINK_MODE_COM))
                || (Tools.isTruck() && !Tools.isCarAndHeavyduty()) || mIsBLEMode) {
            closeCurrentDevice();
        }

        assitsPhysicsListClear();
        setTPMSDiagnoseRequestStatus(false);
    }

    /**
     * Reports the mode chosen by the last CreateDeviceManager, or LINK_MODE_UNKNOWN after a close.
     */
    public int getLinkMode() {
        return mCurrenLinkMode;
    }

    /**
     * The priority and plain forms differ only in the order of the USB probe against the
     * serialport setting. The Context-only forms assume fix mode is on and look up the stored
     * serial number.
     */
    public int queryLinkModeWithSerialportPriority(Context context) {
        return queryLinkMode(true, context, null, true);
    }

    public int queryLinkModeWithSerialportPriority(boolean fIsFix, Context context, String serialNo) {
        return queryLinkMode(fIsFix, context, serialNo, true);
    }

    public int queryLinkMode(Context context) {
        return queryLinkMode(true, context, null, false);
    }

    public int queryLinkMode(boolean fIsFix, Context context, String serialNo) {
        return queryLinkMode(fIsFix, context, serialNo, false);
    }

    /**
     * Predicts the link without keeping anything open; the USB probe opens a DPUUSBDevice only
     * briefly. The serialport setting wins over an attached USB device only when
     * serialportPriority is set. Example: with USB attached and serialport true, the result is USB
     * without priority and COM with it. CreateDeviceManager follows a different order.
     */
    private int queryLinkMode(boolean fIsFix, Context context, String serialNo,
                              boolean serialportPriority) {
        int linkMode = LINK_MODE_BLUETOOTH;
        // Fix mode with the USB-mode-settings sub-mode returns Bluetooth even when a simulator
        // processor is set.
        if (fIsFix && (getFirmwareFixSubMode() == FIRMWARE_FIX_SUB_MODE_FOR_USB_MODE_SETTINGS)) {
            linkMode = LINK_MODE_BLUETOOTH;
        } else if (mSimulatorDataProcessor != null) {
            linkMode = LINK_MODE_SIMULATOR;
        } else {
            if (false == serialportPriority) {
                if (queryUsbDeviceExist(context)) {
                    linkMode = LINK_MODE_USB;
                } else {
                    if (!(PhysicsCommonUtils.getInstance().serialport)) {
                        linkMode = getOtherLinkmodeExcludeUSBAndCOM(fIsFix, context, serialNo);
                    } else {
                        linkMode = LINK_MODE_COM;
                    }
                }
            } else {
                if (!(PhysicsCommonUtils.getInstance().serialport)) {
                    if (queryUsbDeviceExist(context)) {
                        linkMode = LINK_MODE_USB;
                    } else {
                        linkMode = getOtherLinkmodeExcludeUSBAndCOM(fIsFix, context, serialNo);
                    }
                } else {
                    linkMode = LINK_MODE_COM;
                }
            }
        }

        return linkMode;
    }

    /**
     * Chooses Wi-Fi when the stored Wi-Fi switch for the serial number is on, unless fix mode is
     * on with the Wi-Fi-settings sub-mode; otherwise it chooses Bluetooth.
     */
    private int getOtherLinkmodeExcludeUSBAndCOM(boolean fIsFix, Context context, String serialNo) {
        int linkMode = LINK_MODE_BLUETOOTH;
        if (serialNo == null) {
            // Only null triggers the lookup; an empty string is passed on as given. The lookup
            // also updates mSerialNo.
            serialNo = getSerialNo(context);
        }
        boolean wifiSwitch =
                DPULinkSettingsInformation.getInstance().getWiFiSwitch(serialNo);
        if (wifiSwitch && (!fIsFix
                || (getFirmwareFixSubMode() != FIRMWARE_FIX_SUB_MODE_FOR_WIFI_MODE_SETTINGS))) {
            linkMode = LINK_MODE_WIFI;
        } else {
            linkMode = LINK_MODE_BLUETOOTH;
        }

        return linkMode;
    }

    @Deprecated
    public void setLinkMode(int linkMode) {
        this.mCurrenLinkMode = linkMode;
    }

    /**
     * mIsReconnect, remote mode, BLE mode, the simulator processor and all callbacks are left
     * untouched, so they survive a close. The composite TPMS parameters and the fix flag do not
     * survive.
     */
    private void resetManager() {
        mIsResetStatus = false;
        mNeedChangeLinkmode = false;
        mSelectModeDialog = null;
        mCurrenLinkMode = LINK_MODE_UNKNOWN;
        mFirmwareFixSubMode = FIRMWARE_FIX_SUB_MODE_FOR_NO_FIX;
        mIsFix = false;
        mCompositeTPMSSerialPortParameters = null;
    }

    /**
     * The manager is reset even when no device is open, so this call also serves as a plain state
     * reset.
     */
    public void closeCurrentDevice() {
        if (mCurrentDevice != null) {
            mCurrentDevice.closeDevice();
            mCurrentDevice = null;
        }
        resetManager();
    }

    /**
     * Performs the same reset as closeCurrentDevice, but calls physicalCloseDevice on the link.
     * How that differs from closeDevice lies in the IPhysics implementation.
     */
    public void physicalCloseCurrentDevice() {
        if (mCurrentDevice != null) {
            mCurrentDevice.physicalCloseDevice();
            mCurrentDevice = null;
        }
        resetManager();
    }

    public IPhysics CreateDeviceManagerWithSerialportPriority(
            Context context, boolean fIsFix) {
        return CreateDeviceManager(context, fIsFix, null, true);
    }

    public IPhysics CreateDeviceManagerWithSerialportPriority(
            Context context, boolean fIsFix, String serialNo) {
        return CreateDeviceManager(context, fIsFix, serialNo, true);
    }

    public IPhysics CreateDeviceManager(Context context, boolean fIsFix) {
        return CreateDeviceManager(context, fIsFix, null, false);
    }

    public IPhysics CreateDeviceManager(Context context, boolean fIsFix, String serialNo) {
        return CreateDeviceManager(context, fIsFix, serialNo, false);
    }

    /**
     * Closes any open link, then chooses a mode. Fix mode with USB settings gives Bluetooth, and a
     * simulator processor gives the simulator. Otherwise, when detection is due, TPMS parameters
     * force COM; next a COM attempt runs if priority is asked or the setting is on, then USB or
     * Ethernet over USB, then Wi-Fi, COM or Bluetooth. Some branches return a link at once; the
     * rest fall through to the switch below. The result is null only when the socket check fails.
     */
    private IPhysics CreateDeviceManager(Context context, boolean fIsFix, String serialNo,
                                         boolean serialportPriority) {
        // A socket thread whose local server socket is null makes the whole call fail with the
        // exit dialog. setIsNeedCheckLocalServerSocket(false) skips this check.
        if (mIsNeedCheckLocalServerSocket) {
            if ((mLocalServerSocketThread != null)
                    && (mLocalServerSocketThread.getLocalServerSocket() == null)) {
                displayABugMessageAndExit(context);
                return null;
            }
        }

        if (mCurrentDevice != null) {
            closeCurrentDevice();
        }

        // Stored before selection, so isFix reflects this call even on the early returns.
        mIsFix = fIsFix;
        int wifiMode = 0;
        // A null or empty serial number falls back to the value saved under serialNo.
        if (TextUtils.isEmpty(serialNo)) {
            serialNo = getSerialNo(context);
        }

        if (fIsFix && (getFirmwareFixSubMode() == FIRMWARE_FIX_SUB_MODE_FOR_USB_MODE_SETTINGS)) {
            mCurrenLinkMode = LINK_MODE_BLUETOOTH;
        } else if (mSimulatorDataProcessor != null) {
            mCurrenLinkMode = LINK_MODE_SIMULATOR;
        } else if (mCurrenLinkMode == LINK_MODE_UNKNOWN || !mNeedChangeLinkmode) {
            // Composite TPMS parameters skip every other link. The serial port is connected with
            // those parameters and returned whatever connect reports.
            if (mCompositeTPMSSerialPortParameters != null) {
                mCurrenLinkMode = LINK_MODE_COM;
                mCurrentDevice = CreateSerialPortManager(context, fIsFix, serialNo);
                ((SerialPortManager) mCurrentDevice).connect();
                return mCurrentDevice;
            } else {
                boolean isUseComPort = PhysicsCommonUtils.getInstance().serialport;
                // A COM attempt runs here when priority is asked or the serialport setting is on,
                // and only a connected result returns. Otherwise the unconnected SerialPortManager
                // stays in mCurrentDevice until the next assignment overwrites it.
                if (serialportPriority || isUseComPort) {
                    mCurrenLinkMode = LINK_MODE_COM;
                    mCurrentDevice = CreateSerialPortManager(context, fIsFix, serialNo);
                    int connectResult = ((SerialPortManager) mCurrentDevice).connect();
                    if (connectResult == IPhysics.STATE_CONNECTED) {
                        return mCurrentDevice;
                    }
                }

                if (queryUsbDeviceExist(context)) {
                    // The result of connectNetwork is not read here; the Ethernet manager is
                    // returned and recorded as the USB link.
                    if (isStandAloneChipEthernet(context)) {
                        DPUEthernetManager ethernetManager =
                                CreateDPUEthernetManager(context, fIsFix,
                                        serialNo);
                        ethernetManager.connectNetwork();
                        mCurrenLinkMode = LINK_MODE_USB;
                        mCurrentDevice = ethernetManager;
                        return ethernetManager;
                    } else {
                        DPUUSBManager dpuUSBManager = CreateDPUUSBManager(context, fIsFix, serialNo);
                        mCurrentDevice = dpuUSBManager;
                        // Any open result other than OPEN_SUCCESS or OPEN_ALREADY closes the USB
                        // manager and falls back to the no-USB choice, which the switch below then
                        // builds.
                        int devicestate = ((DPUUSBManager) mCurrentDevice).open(true);

                        if ((devicestate == DPUUSBManager.OPEN_SUCCESS)
                                || (devicestate == DPUUSBManager.OPEN_ALREADY)) {
                            mCurrenLinkMode = LINK_MODE_USB;
                            mCurrentDevice = dpuUSBManager;
                            return dpuUSBManager;
                        } else {
                            mCurrenLinkMode = getNoUsbLinkMode(context, fIsFix, serialNo, serialportPriority);
                            dpuUSBManager.closeDevice();
                            mCurrentDevice = null;
                        }
                    }
                } else {
                    mCurrenLinkMode = getNoUsbLinkMode(context, fIsFix, serialNo, serialportPriority);
                }
            }
        }

        // Builds the link for the chosen mode. Wi-Fi reads the stored Wi-Fi mode only when the
        // switch is on and otherwise passes 0. COM and the simulator fall back to Bluetooth when
        // they fail to connect, but COM keeps the port when the serialport setting is on. The USB
        // case is reached only when detection was skipped, and it calls open without arguments.
        switch (mCurrenLinkMode) {
            case LINK_MODE_BLUETOOTH:
                mCurrentDevice = CreateBluetoothManager(context, fIsFix, serialNo);
                break;
            case LINK_MODE_WIFI:
                if (DPULinkSettingsInformation.getInstance().getWiFiSwitch(serialNo)) {
                    wifiMode = DPULinkSettingsInformation.getInstance().getWiFiMode(serialNo);
                }
                DPUWiFiManager dpuWiFiManager = CreateDPUWiFiManager(context, fIsFix, serialNo);
                mCurrentDevice = dpuWiFiManager;
                ((DPUWiFiManager) mCurrentDevice).connect(wifiMode);
                break;
            case LINK_MODE_COM:
                mCurrentDevice = CreateSerialPortManager(context, fIsFix, serialNo);
                int connectStatus = ((SerialPortManager) mCurrentDevice).connect();
                if (PhysicsCommonUtils.getInstance().serialport) {
                } else {
                    if (connectStatus != IPhysics.STATE_CONNECTED) {
                        mCurrenLinkMode = LINK_MODE_BLUETOOTH;
                        mCurrentDevice = CreateBluetoothManager(context, fIsFix, serialNo);
                    }
                }
                break;
            case LINK_MODE_USB:
                DPUUSBManager dpuUSBManager = CreateDPUUSBManager(context, fIsFix, serialNo);
                mCurrentDevice = dpuUSBManager;
                ((DPUUSBManager) mCurrentDevice).open();
                break;
            case LINK_MODE_SIMULATOR:
                mCurrentDevice = CreateSimulatorManager(context, fIsFix, serialNo);
                int connectResult = ((SimulatorManager) mCurrentDevice).connect();
                if (connectResult != IPhysics.STATE_CONNECTED) {
                    mCurrenLinkMode = LINK_MODE_BLUETOOTH;
                    mCurrentDevice = CreateBluetoothManager(context, fIsFix, serialNo);
                }
                break;
            default:
                mCurrentDevice = CreateBluetoothManager(context, fIsFix, serialNo);
        }

        return mCurrentDevice;
    }

    /**
     * Works like getOtherLinkmodeExcludeUSBAndCOM, but falls back to COM rather than Bluetooth
     * when the serialport setting is on; serialportPriority is not consulted. Example: with the
     * Wi-Fi switch on, fix mode on, the Wi-Fi-settings sub-mode and serialport false, the result
     * is Bluetooth.
     */
    private int getNoUsbLinkMode(Context context, boolean fIsFix, String serialNo, boolean serialportPriority) {
        int linkMode = LINK_MODE_UNKNOWN;
        boolean wifiSwitch =
                DPULinkSettingsInformation.getInstance().getWiFiSwitch(serialNo);
        MLog.d(TAG, "wifiSwitch = " + wifiSwitch + " isFix =" + fIsFix + " getFirmwareFixSubMode()=" + getFirmwareFixSubMode());
        if (wifiSwitch && (!fIsFix || (getFirmwareFixSubMode() != FIRMWARE_FIX_SUB_MODE_FOR_WIFI_MODE_SETTINGS))) {
            linkMode = LINK_MODE_WIFI;
        } else {
            if (PhysicsCommonUtils.getInstance().serialport) {
                linkMode = LINK_MODE_COM;
            } else {
                linkMode = LINK_MODE_BLUETOOTH;
            }
        }

        return linkMode;
    }

    /**
     * Returns null before any CreateDeviceManager call and after a close.
     */
    public IPhysics getCurrentDevice() {
        return mCurrentDevice;
    }

    public void setTransparentCallback(TransparentDiagnoseDataStreamProcessor.TransparentCallback transparentCallback) {
        this.transparentCallback = transparentCallback;
    }

    public TransparentDiagnoseDataStreamProcessor.TransparentCallback getTransparentCallback() {
        return transparentCallback;
    }

    /**
     * Only this factory carries the remote mode into RomoteLocalSwitch; every other factory forces
     * it to false, so the switch follows the link type built last.
     */
    private BluetoothManager CreateBluetoothManager(Context context, boolean fIsFix, String serialNo) {
        if (isRemoteMode()) {
            RomoteLocalSwitch.getInstance().setRemoteMode(true);
        } else {
            RomoteLocalSwitch.getInstance().setRemoteMode(false);
        }
        BluetoothManager bluetoothManager = new BluetoothManager(context, fIsFix, serialNo, getIsBLEMode(), transparentCallback);
        bluetoothManager.setIsRemoteClientDiagnoseMode(mIsRemoteClientDiagnoseMode);
        bluetoothManager.setIsSupportOneRequestMoreAnswerDiagnoseMode(mIsSupportOneRequestMoreAnswerDiagnoseMode);
        return bluetoothManager;
    }

    private DPUUSBManager CreateDPUUSBManager(Context context, boolean fIsFix, String serialNo) {
        RomoteLocalSwitch.getInstance().setRemoteMode(false);
        DPUUSBManager dpuUSBManager = new DPUUSBManager(this, context, fIsFix, serialNo);
        dpuUSBManager.setIsRemoteClientDiagnoseMode(mIsRemoteClientDiagnoseMode);
        dpuUSBManager.setIsSupportOneRequestMoreAnswerDiagnoseMode(mIsSupportOneRequestMoreAnswerDiagnoseMode);
        return dpuUSBManager;
    }

    private DPUEthernetManager CreateDPUEthernetManager(Context context, boolean fIsFix, String serialNo) {
        RomoteLocalSwitch.getInstance().setRemoteMode(false);
        DPUEthernetManager dpuEthernetManager = new DPUEthernetManager(this, context, fIsFix, serialNo);
        dpuEthernetManager.setIsRemoteClientDiagnoseMode(mIsRemoteClientDiagnoseMode);
        dpuEthernetManager.setIsSupportOneRequestMoreAnswerDiagnoseMode(mIsSupportOneRequestMoreAnswerDiagnoseMode);
        return dpuEthernetManager;
    }

    private DPUWiFiManager CreateDPUWiFiManager(Context context, boolean fIsFix, String serialNo) {
        RomoteLocalSwitch.getInstance().setRemoteMode(false);
        DPUWiFiManager dpuWiFiManager = new DPUWiFiManager(this, context, fIsFix, serialNo);
        dpuWiFiManager.setIsRemoteClientDiagnoseMode(mIsRemoteClientDiagnoseMode);
        dpuWiFiManager.setIsSupportOneRequestMoreAnswerDiagnoseMode(mIsSupportOneRequestMoreAnswerDiagnoseMode);
        return dpuWiFiManager;
    }

    /**
     * Composite TPMS parameters are wrapped in a fresh LinkParameters so the port is configured
     * with them.
     */
    private SerialPortManager CreateSerialPortManager(Context context, boolean fIsFix, String serialNo) {
        RomoteLocalSwitch.getInstance().setRemoteMode(false);
        SerialPortManager serialPortManager = new SerialPortManager(this, context, fIsFix, serialNo);
        if (mCompositeTPMSSerialPortParameters != null) {
            LinkParameters linkParameters = new LinkParameters();
            linkParameters.setSerialPortParameters(mCompositeTPMSSerialPortParameters);
            serialPortManager.setLinkParameters(linkParameters);
        }
        serialPortManager.setIsRemoteClientDiagnoseMode(mIsRemoteClientDiagnoseMode);
        serialPortManager.setIsSupportOneRequestMoreAnswerDiagnoseMode(mIsSupportOneRequestMoreAnswerDiagnoseMode);
        return serialPortManager;
    }

    private SimulatorManager CreateSimulatorManager(Context context, boolean fIsFix, String serialNo) {
        RomoteLocalSwitch.getInstance().setRemoteMode(false);
        SimulatorManager simulatorManager = new SimulatorManager(this, context, fIsFix, serialNo);
        simulatorManager.setIsRemoteClientDiagnoseMode(mIsRemoteClientDiagnoseMode);
        simulatorManager.setIsSupportOneRequestMoreAnswerDiagnoseMode(mIsSupportOneRequestMoreAnswerDiagnoseMode);

        return simulatorManager;
    }

    /**
     * Prefers the link's own name. If that is empty and the link has a context, it falls back to
     * mSerialNo, the last serial number read from preferences. It returns null when there is no
     * link or no context.
     */
    public String getDeviceName() {
        String deviceName = null;

        if (mCurrentDevice != null) {
            deviceName = mCurrentDevice.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                return deviceName;
            }

            if (mCurrentDevice.getContext() != null) {
                return mSerialNo;
            }
        }

        return null;
    }

    /**
     * Checks the device of the current link after it connected: it must be there with a serial
     * number and answer what checkType asks for. It talks to the device, so it runs off the main
     * thread.
     */
    public boolean checkDeviceSN(int checkType) {
        // The field is read once, so a concurrent close cannot set it to null between the two
        // checks.
        IPhysics device = mCurrentDevice;
        if (device == null || TextUtils.isEmpty(device.getSerialNo())) {
            return false;
        }
        // Any other checkType passes once the serial number is present.
        if (checkType == CHECK_DEVICE_BIN_VERSION_READABLE) {
            return !TextUtils.isEmpty(DownloadBinUpdate.readDPUDownloadbinVersion(device));
        }
        return true;
    }

    public Context getContext() {
        Context context = null;

        if (mCurrentDevice != null) {
            context = mCurrentDevice.getContext();
        }

        return context;
    }

    /**
     * Writes only in transparent mode. The write overloads do the opposite and writeD always
     * writes; every path ends in writeI.
     */
    public void writeE(byte[] data) {
        if (isTransparentMode()) {
            writeI(data, 0, data.length);
        }
    }

    public void write(byte[] data) {
        if (!isTransparentMode()) {
            writeI(data, 0, data.length);
        }
    }

    public void write(byte[] data, int count) {
        if (!isTransparentMode()) {
            writeI(data, 0, count);
        }
    }

    private boolean isTransparentMode() {
        boolean isTransparentMode = false;
        if (transparentCallback != null) {
            isTransparentMode = transparentCallback.isTransparentMode();
        }
        return isTransparentMode;
    }

    public void write(byte[] data, int offset, int count) {
        if (!isTransparentMode()) {
            writeI(data, offset, count);
        }
    }

    public void writeD(byte[] data) {
        writeI(data, 0, data.length);
    }

    /**
     * The first auxiliary link whose matcher accepts the bytes receives them, and the search
     * stops; items with no matcher are skipped. If nothing matches or the list is empty, the
     * primary link receives them. A null stream drops the data, and any exception is printed
     * rather than rethrown. Example: with two auxiliary links where only the second matches, only
     * the second writes.
     */
    private void writeI(byte[] buffer, int offset, int count) {
        try {
            if (mAssitsPhysicsList.size() > 0) {
                boolean isSuccess = false;
                if (MLog.isDebug) {
                    MLog.d(TAG, String.format("mAssitsPhysicsList.size()>0 offset=%d count=%d", offset, count));
                    MLog.d(TAG, "write mCurrentDevice= " + mCurrentDevice);
                }
                for (IAssitsPhysics item : mAssitsPhysicsList) {
                    IAssitsPhysicsMatcher assitsPhysicsMatcher = item.getAssitsPhysicsMatcher();
                    if (assitsPhysicsMatcher != null) {
                        boolean isMatch = assitsPhysicsMatcher.isMatch(buffer, offset, count);
                        if (isMatch) {
                            isSuccess = true;
                            if (MLog.isDebug) {
                                MLog.d(TAG, "assitsPhysicsMatcher isMatched ");
                            }
                            IPhysics physics = item.getPhysics();
                            OutputStream outputStream = physics.getOutputStream();
                            if (outputStream != null) {
                                outputStream.write(buffer, offset, count);
                                outputStream.flush();
                            }
                            break;
                        }
                    }
                }

                if (!isSuccess) {
                    if (mCurrentDevice != null) {
                        OutputStream outputStream = mCurrentDevice.getOutputStream();
                        if (outputStream != null) {
                            outputStream.write(buffer, offset, count);
                            outputStream.flush();
                        }
                    }
                }
            } else {
                if (mCurrentDevice != null) {
                    OutputStream outputStream = mCurrentDevice.getOutputStream();
                    if (outputStream != null) {
                        outputStream.write(buffer, offset, count);
                        outputStream.flush();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null text is dropped. A gear callback takes everything. Otherwise local mode
     * forwards the text to the socket thread unless a reconnect is in progress, and remote client
     * mode hands it to the remote callback if one is set.
     */
    public void send(String readBuffer) {
        if (!TextUtils.isEmpty(readBuffer)) {
            if (gearDataCallBack != null) {
                gearDataCallBack.onGearDataReceived(readBuffer);
                return;
            }
            if (!mIsRemoteClientDiagnoseMode) {
                if (!isReconnect()) {
                    mLocalServerSocketThread.send(readBuffer);
                }
            } else {
                if (mRemoteDataCallBack != null) {
                    mRemoteDataCallBack.onRemoteDataReceived(readBuffer);
                }
            }
        }
    }

    public boolean getResetStatus() {
        return mIsResetStatus;
    }

    public void setResetStatus(boolean isReset) {
        mIsResetStatus = isReset;
    }

    @Deprecated
    public void setNeedChangeLinkMode(boolean needChangeLinkmode) {
        if (mNeedChangeLinkmode != needChangeLinkmode) {
            mNeedChangeLinkmode = needChangeLinkmode;
            if (mNeedChangeLinkmode) {
                if (mCurrenLinkMode == LINK_MODE_BLUETOOTH) {
                    mCurrenLinkMode = LINK_MODE_USB;
                } else {
                    mCurrenLinkMode = LINK_MODE_BLUETOOTH;
                }
            }
        }
    }

    @Deprecated
    public boolean getNeedChangeLinkMode() {
        return mNeedChangeLinkmode;
    }

    public boolean isReconnect() {
        return mIsReconnect;
    }

    /**
     * While true, send stops forwarding incoming text to the local socket.
     */
    public void setIsReconnect(boolean isReconnect) {
        mIsReconnect = isReconnect;
    }

    public boolean isChangeNetworkGateway() {
        return mIsChangeNetworkGateway;
    }

    public void setChangeNetworkGateway(boolean isChangeNetworkGateway) {
        mIsChangeNetworkGateway = isChangeNetworkGateway;
    }

    public Inet4BroadcastAddress getInet4AddressForChangeNetworkGateway() {
        return mInet4AddressForChangeNetworkGateway;
    }

    public void setInet4AddressForChangeNetworkGateway(Inet4BroadcastAddress inet4Address) {
        mInet4AddressForChangeNetworkGateway = inet4Address;
    }

    public Dialog getSelectModeDialog() {
        return mSelectModeDialog;
    }

    /**
     * resetManager clears this on every close.
     */
    public void setSelectModeDialog(Dialog dialog) {
        mSelectModeDialog = dialog;
    }

    public boolean getNoQuitCarStatus() {
        return mIsNoQuitStatus;
    }

    public void setNoQuitCarStatus(boolean isNoQuitStatus) {
        mIsNoQuitStatus = isNoQuitStatus;
    }

    /**
     * Probes by building a temporary DPUUSBDevice for the action of the package name plus
     * .USB_PERMISSION, and closes it before returning. For example, package com.example.app gives
     * com.example.app.USB_PERMISSION. The result is true only for STATE_FOUND.
     */
    public boolean queryUsbDeviceExist(Context context) {
        String action = context.getPackageName() + ".USB_PERMISSION";
        DPUUSBDevice device = new DPUUSBDevice(context, action);
        int retResult = device.queryDevice();
        MLog.d(TAG, "queryUsbDeviceExist STATE = " + retResult);
        boolean isUsbExist = (retResult == DPUUSBDevice.STATE_FOUND);
        device.close();
        return isUsbExist;
    }

    public boolean queryIsMatchDevice(Context context, Intent intent) {
        String action = context.getPackageName() + ".USB_PERMISSION";
        DPUUSBDevice device = new DPUUSBDevice(context, action);
        boolean isMatchDevice = device.queryIsMatchDevice(intent);
        device.close();
        return isMatchDevice;
    }

    public boolean isStandAloneChip(Context context) {
        return isStandAloneChip(context, null);
    }

    /**
     * A null intent asks the probe about the attached device; a non-null intent checks the device
     * that the intent carries. The probe is closed either way.
     */
    public boolean isStandAloneChip(Context context, Intent intent) {
        String action = context.getPackageName() + ".USB_PERMISSION";
        DPUUSBDevice device = new DPUUSBDevice(context, action);
        boolean isStandAloneChip = false;
        if (intent != null) {
            isStandAloneChip = device.isStandAloneChip(intent);
        } else {
            isStandAloneChip = device.isStandAloneChip();
        }
        device.close();
        return isStandAloneChip;
    }

    public boolean isStandAloneChipEthernet(Context context) {
        return isStandAloneChipEthernet(context, null);
    }

    /**
     * Follows the same pattern as isStandAloneChip: a null intent probes the attached device, and
     * the probe is closed before returning.
     */
    public boolean isStandAloneChipEthernet(Context context, Intent intent) {
        String action = context.getPackageName() + ".USB_PERMISSION";
        DPUUSBDevice device = new DPUUSBDevice(context, action);
        boolean isStandAloneChipEthernet = false;
        if (intent != null) {
            isStandAloneChipEthernet = device.isStandAloneChipEthernet(intent);
        } else {
            isStandAloneChipEthernet = device.isStandAloneChipEthernet();
        }
        device.close();

        return isStandAloneChipEthernet;
    }

    /**
     * Both OK and cancel kill the process through FinishListener. If the dialog cannot be shown,
     * for example from a non-activity context, only a log line results and the process keeps
     * running.
     */
    public void displayABugMessageAndExit(Context context) {
        String messageTips = context.getString(R.string.msg_system_error_tips);
        try {
            AlertDialog.Builder ab = new AlertDialog.Builder(context);
            ab.setTitle(android.R.string.dialog_alert_title);
            ab.setMessage(messageTips);
            ab.setPositiveButton(android.R.string.ok, new FinishListener());
            ab.setOnCancelListener(new FinishListener());
            ab.show();
        } catch (Exception e) {
            MLog.d(TAG, "localsocket bind error \n" + messageTips);
        }
    }

    public boolean isFix() {
        return mIsFix;
    }

    /**
     * Set this after any close and before CreateDeviceManager, because resetManager returns it to
     * NO_FIX.
     */
    public void setFirmwareFixSubMode(int subMode) {
        mFirmwareFixSubMode = subMode;
    }

    public int getFirmwareFixSubMode() {
        return mFirmwareFixSubMode;
    }

    /**
     * Starts the service by explicit component without binding, so no remote interface results. A
     * failure to start turns remote mode off.
     */
    public void startDPULinkManagerService(Context context) {
        try {
            Intent mIntent = new Intent();
            ComponentName mComponentName = new ComponentName("com.evtavo.bluetoothmanager", "com.renvenix.dpulinkmanager.DPULinkManagerService");
            mIntent.setComponent(mComponentName);
            context.startService(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
            setRemoteMode(false);
        }
    }

    /**
     * Starts the service, then binds through the application context; success is reported later to
     * mServiceConnection. The context and the DoIP DHCP helper are set up even when starting or
     * binding throws.
     */
    public void initialRemoteDeviceFactoryManager(Context mContext) {
        try {
            Intent mIntent = new Intent();
            ComponentName mComponentName = new ComponentName("com.evtavo.bluetoothmanager", "com.renvenix.dpulinkmanager.DPULinkManagerService");
            mIntent.setComponent(mComponentName);
            mContext.startService(mIntent);
            mContext.getApplicationContext().bindService(mIntent, mServiceConnection,
                    Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            setRemoteMode(false);
        }

        mDPULMSContext = mContext;
        mDHCPForDoIP = new DHCPForDoIP(mDPULMSContext);
        mDHCPForDoIP.registerBoardcastReciver();
    }

    public void stopPAD3DHCPForDoIPServices() {
        if (mDHCPForDoIP != null) {
            mDHCPForDoIP.stopPAD3DHCPForDoIPServices();
        }
    }

    public IRemoteDeviceFactoryManager getRemoteDeviceFactoryManager() {
        return mRemoteDeviceFactoryManager;
    }

    public IRemoteDeviceFactoryManagerCallBack getRemoteDeviceFactoryManagerCallBack() {
        return mCallBack;
    }

    /**
     * Ignores the context; reads the serialNo preference, defaulting to empty, and caches the
     * value in mSerialNo.
     */
    private String getSerialNo(Context context) {
        return mSerialNo= SPUtils.getInstance().getString("serialNo", "");
    }

    private String mSerialNo = "";
    private String setSerialNo(String serialNo) {
        mSerialNo = serialNo;
        return mSerialNo;
    }

    private synchronized void setRemoteMode(boolean isRemoteMode) {
        mIsRemoteMode = isRemoteMode;
    }

    public synchronized boolean isRemoteMode() {
        return mIsRemoteMode;
    }

    /**
     * Kills the current process on either a button click or a cancel, ending the app rather than
     * closing just a screen.
     */
    public final class FinishListener implements DialogInterface
            .OnClickListener, DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            run();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            run();
        }

        private void run() {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Closes the primary link through the singleton; the context only gates a debug log.
     */
    public void closeDeviceOnApplicationExit(Context context) {
        DeviceFactoryManager.getInstance().closeCurrentDevice();

        if (context != null) {
            if (MLog.isDebug) {
                MLog.d(TAG, "closeDeviceOnApplicationExit isRemoteMode()=" + isRemoteMode());
            }

            try {
                isRemoteMode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Broadcasts IPhysics.ACTION_DIAG_CONNECTED; a null context sends nothing.
     */
    public void onDeviceClosedBroadcastReciver(Context context) {
        if (context != null) {
            Intent intent_ = new Intent(IPhysics.ACTION_DIAG_CONNECTED);
            context.sendBroadcast(intent_);
        }
    }

    /**
     * Receives incoming text from send while remote client diagnose mode is on.
     */
    public interface IRemoteDataCallBack {

        void onRemoteDataReceived(String readBuffer);
    }

    private IDPUWiFiModeSettings mDPUWiFiModeSettings = null;

    public void setDPUWiFiModeSettings(IDPUWiFiModeSettings dPUWiFiModeSettings) {
        mDPUWiFiModeSettings = dPUWiFiModeSettings;
    }

    public IDPUWiFiModeSettings getDPUWiFiModeSettings() {
        return mDPUWiFiModeSettings;
    }

    /**
     * OK here only dismisses the dialog, unlike the exit dialog, which ends the process.
     */
    private void displayDPULinkManagerServicesConflictMessage(Context context) {
        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        ab.setTitle(android.R.string.dialog_alert_title);
        ab.setMessage(context.getString(R.string.msg_system_dpulms_error_tips));
        ab.setPositiveButton(android.R.string.ok, null);
        ab.setOnCancelListener(null);
        ab.show();
    }

    private void customWiFiAutoConectControlForDualWiFi(Context context, String serialNo) {
    }

    /**
     * Copied into each link when it is created, so a change affects only links built afterwards.
     * It also selects the receive route in send.
     */
    private boolean mIsRemoteClientDiagnoseMode = false;

    public void setIsRemoteClientDiagnoseMode(boolean isRemoteDiagnoseMode) {
        mIsRemoteClientDiagnoseMode = isRemoteDiagnoseMode;
    }

    public boolean getIsRemoteClientDiagnoseMode() {
        return mIsRemoteClientDiagnoseMode;
    }

    private IRemoteDataCallBack mRemoteDataCallBack = null;

    public void setRemoteDataReceiveCallBack(IRemoteDataCallBack remoteDataCallBack) {
        mRemoteDataCallBack = remoteDataCallBack;
    }

    public void removeRemoteDataReceiveCallBack() {
        mRemoteDataCallBack = null;
    }

    /**
     * Copied into each link at creation, like the remote client flag.
     */
    private boolean mIsSupportOneRequestMoreAnswerDiagnoseMode = true;

    /**
     * Passed to each new BluetoothManager. When it is on, stopConnectThread closes even a
     * Bluetooth link.
     */
    private boolean mIsBLEMode = false;
    private String mBLEUARTServicesUUID = "";

    private boolean mIsFix = false;

    public String getBluetoothDeviceAddress(Context context, boolean fIsFix, String serialNo) {
        return BluetoothManager.getBluetoothDeviceAddress(context, fIsFix, serialNo);
    }

    public boolean getIsBLEMode() {
        return mIsBLEMode;
    }

    @Deprecated
    public void setIsBLEMode(boolean isBLEMode) {
        setIsBLEMode(isBLEMode, "");
    }

    public interface BleServicesDiscoveredCallBack {
        String getAimService(BluetoothGatt gatt);
    }

    public String getBLEUARTServicesUUID() {
        return mBLEUARTServicesUUID;
    }

    private BleServicesDiscoveredCallBack mBleServicesDiscoveredCallBack = null;

    public void setBleServicesDiscoveredCallBack(BleServicesDiscoveredCallBack servicesDiscoveredCallBack) {
        mBleServicesDiscoveredCallBack = servicesDiscoveredCallBack;
    }

    public BleServicesDiscoveredCallBack getBleServicesDiscoveredCallBack() {
        return mBleServicesDiscoveredCallBack;
    }

    public void setIsBLEMode(boolean isBLEMode, String bleuartServicesUUID) {
        mIsBLEMode = isBLEMode;
        mBLEUARTServicesUUID = bleuartServicesUUID;
    }

    public void setGearDataCallBack(IGearDataCallBack gearDataCallBack) {
        this.gearDataCallBack = gearDataCallBack;
    }


    public IPhysicsOutputStreamBufferWrapper getIPhysicsOutputStreamBufferWrapper() {
        return mIPhysicsOutputStreamBufferWrapper;
    }

    /**
     * A synchronized list, so single adds and removes from other threads are atomic. writeI tries
     * its entries in list order.
     */
    private List<IAssitsPhysics> mAssitsPhysicsList = Collections.synchronizedList(new LinkedList<IAssitsPhysics>());

    /**
     * Returns the live list, so callers register auxiliary links by adding to it directly.
     */
    public List<IAssitsPhysics> getAssitsPhysicsList() {
        return mAssitsPhysicsList;
    }

    /**
     * Closes each auxiliary link before emptying the list; stopConnectThread calls this on every
     * stop.
     */
    public void assitsPhysicsListClear() {
        if (mAssitsPhysicsList.size() > 0) {
            for (IAssitsPhysics item : mAssitsPhysicsList) {
                item.getPhysics().closeDevice();
            }
            mAssitsPhysicsList.clear();
        }
    }

    private boolean mIsTPMSDiagnoseRequestStatus = false;

    public boolean isTPMSDiagnoseRequestStatus() {
        return mIsTPMSDiagnoseRequestStatus;
    }

    /**
     * stopConnectThread sets this back to false.
     */
    public void setTPMSDiagnoseRequestStatus(boolean isTPMSDiagnoseRequestStatus) {
        mIsTPMSDiagnoseRequestStatus = isTPMSDiagnoseRequestStatus;
    }

    private LinkParameters.SerialPortParameters mCompositeTPMSSerialPortParameters = null;

    /**
     * Keeps only the serial-port part of the parameters. The next CreateDeviceManager uses it to
     * go straight to COM. Set it while no device is open, because the close at the start of
     * CreateDeviceManager runs resetManager, which drops it.
     */
    public void setCompositeTPMSLinkParameters(LinkParameters linkParameters) {
        mCompositeTPMSSerialPortParameters = linkParameters.getSerialPortParameters();
    }

    public ISimulatorDataProcessor getSimulatorDataProcessor() {
        return mSimulatorDataProcessor;
    }

    public void setSimulatorDataProcessor(ISimulatorDataProcessor simulatorDataProcessor) {
        mSimulatorDataProcessor = simulatorDataProcessor;
    }

    /**
     * True exactly when a simulator processor is set, which is also the condition that steers link
     * selection to the simulator.
     */
    public boolean isSimulatorDiagnose() {
        if (mSimulatorDataProcessor != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSupportOneRequestMoreAnswerDiagnoseMode() {
        return mIsSupportOneRequestMoreAnswerDiagnoseMode;
    }

    public void setIsSupportOneRequestMoreAnswerDiagnoseMode(boolean supportOneRequestMoreAnswer) {
        mIsSupportOneRequestMoreAnswerDiagnoseMode = true;
    }

    private boolean mIsNeedExcludeVoltageValidCheck = false;

    public boolean isNeedExcludeVoltageValidCheck() {
        return mIsNeedExcludeVoltageValidCheck;
    }

    public void setIsNeedExcludeVoltageValidCheck(boolean isNeedExcludeVoltageValidCheck) {
        mIsNeedExcludeVoltageValidCheck = isNeedExcludeVoltageValidCheck;
    }

    private boolean mIsNeedCheckLocalServerSocket = true;

    public boolean isNeedCheckLocalServerSocket() {
        return mIsNeedCheckLocalServerSocket;
    }

    /**
     * Turning this off lets CreateDeviceManager proceed without a bound local server socket.
     */
    public void setIsNeedCheckLocalServerSocket(boolean isNeedCheckLocalServerSocket) {
        mIsNeedCheckLocalServerSocket = isNeedCheckLocalServerSocket;
    }
}
