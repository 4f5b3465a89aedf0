/*
 * Wraps the system WifiManager and LocationManager behind one lazily created shared instance, and
 * adds static Bluetooth connection checks. Wi-Fi data flows from scanWifi, which only requests a
 * scan, to getScanResultsWifi, which keeps one result per SSID, and then to changeToWifiData,
 * which turns results into WifiData entries with signal level, saved state and whether each
 * matches the current connection. Saved networks are matched by SSID with or without surrounding
 * quotes, because configurations store the SSID quoted. addAndConnect must add a configuration
 * before it can be enabled. Several checks reach framework fields or methods by reflection, catch
 * failed lookups, print or ignore them, and return a default.
 */
package com.evtavo.baisc.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.evtavo.baisc.api.wifi.bean.WifiData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

@SuppressLint("NewApi")
public class WifiConnect {

    /**
     * Taken from the application context, so the shared instance keeps no reference to whichever
     * Context the first caller passed.
     */
    private final WifiManager wifiManager;
    private final LocationManager locationManager;
    /**
     * Volatile so that a thread which sees a non-null value in the unsynchronized first check also
     * sees a fully constructed object.
     */
    public static volatile WifiConnect instance;
    private String TAG = "WifiConnect";

    // WifiConfiguration 中 disableReason 的取值
    public static final int DISABLED_UNKNOWN_REASON = 0;
    public static final int DISABLED_DNS_FAILURE = 1;
    public static final int DISABLED_DHCP_FAILURE = 2;
    /**
     * Of these constants only this one is read here, by isWifiPwdWrong on API 23.
     */
    public static final int DISABLED_AUTH_FAILURE = 3;
    public static final int DISABLED_ASSOCIATION_REJECT = 4;
    public static final int DISABLED_BY_WIFI_MANAGER = 5;

    private WifiConnect(Context app) {
        wifiManager = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        locationManager = (LocationManager) app.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The Context is used only on the very first call; later calls return the existing instance
     * and ignore the argument.
     */
    public static WifiConnect getInstance(Context app) {
        WifiConnect inst = instance;
        if (null == inst) {
            synchronized (WifiConnect.class) {
                //这里进行了两次null检查，该方法称为双重检查，能够保证当有多个线程访问此方法时，既是有多个线程进入了第一个if语句，最多只有一个线程能够进入第二个if语句，从而新建实例，其他线程需要读取新建立的实例时，新建实例的线程已完成新建，因为他们只需要读取实例，不需要第二个if中的操作
                if (null == instance) {
                    inst = new WifiConnect(app);
                    instance = inst;
                }
            }
        }
        return instance;

    }

    // 打开wifi
    public boolean openWifi() {
        // Returns false both when Wi-Fi was already on and when the enable request is refused, so
        // false alone does not mean Wi-Fi is off.
        boolean bRet = false;
        if (!wifiManager.isWifiEnabled()) {
            bRet = wifiManager.setWifiEnabled(true);
        }
        return bRet;
    }

    // 关闭wifi
    public void closeWifi() {
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }

    // 断开连接
    public void disconnect(String ssid) {
        // Disables only the first saved configuration whose SSID matches, then stops looking.
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        if (existingConfigs != null) {
            for (WifiConfiguration existingConfig : existingConfigs) {
                // Accepts either stored form: for ssid Home, a configuration holding "\"Home\"" or
                // plain "Home" matches.
                if (existingConfig.SSID.equals("\"" + ssid + "\"") || existingConfig.SSID.equals(ssid)) {
                    wifiManager.disableNetwork(existingConfig.networkId);
                    break;
                }
            }
        }
    }

    //开始扫描Wi-Fi
    public void scanWifi() {
        if (wifiManager.isWifiEnabled()) {
            // Only requests a scan; results arrive asynchronously and are read later through
            // getScanResultsWifi.
            wifiManager.startScan();
        }
    }
    //遍历附近的Wi-Fi热点
    public List<ScanResult> getScanResultsWifi() {
        // Returns null, not an empty list, when Wi-Fi is off, so callers must handle both.
        if (wifiManager.isWifiEnabled()) {
            LogUtils.e("before filter size: "+wifiManager.getScanResults().size());
            // getScanResults is called twice; the second list is the one deduplicated and
            // returned, and it is modified in place by filterScanResult.
            return filterScanResult(wifiManager.getScanResults());
        }
        return null;
    }

    //获取当前的wifi名称
    public String getCurrentWifiName() {
        String wifiName = null;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A zero IP address is treated as not yet connected, so a name is returned only after an
        // address is assigned; otherwise the result is null, and a returned name has its quotes
        // removed.
        if (wifiInfo != null && wifiInfo.getIpAddress() != 0 && wifiInfo.getSSID() != null) {
            wifiName = stringReplace(wifiInfo.getSSID());
        }
        return wifiName;

    }

    //判断网络是否连接
    public static boolean isNetConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null != connectivityManager) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != networkInfo
                    && networkInfo.isConnected()
                    && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    //忘记热点
    public void forgetNetWork(String ssid, boolean needDisConnect) {
        List<WifiConfiguration> wifiConfigs = wifiManager.getConfiguredNetworks();
        // getConfiguredNetworks can return null, in which case there is nothing to forget; ssid
        // must not be null.
        if (null == wifiConfigs) {
            return;
        }
        for (WifiConfiguration wifiConfig : wifiConfigs) {
            // Matches the name as stored or with quotes stripped, so both Home and "\"Home\"" find
            // a configuration saved as "\"Home\"".
            if (ssid.equals(wifiConfig.SSID) || ssid.equals(stringReplace(wifiConfig.SSID))) {
                // With needDisConnect set, the current association is dropped before the
                // configuration is disabled and removed.
                if (needDisConnect) {
                    wifiManager.disconnect();
                }
                wifiManager.disableNetwork(wifiConfig.networkId);
                // The extra keyed "ssid" holds the int networkId, not the network name, so
                // receivers must read it as an int.
                Utils.getApp().sendBroadcast(new Intent("com.us.thinktool.connect_wifi_des").putExtra("ssid", wifiConfig.networkId));
                boolean isRemoveSuccess = wifiManager.removeNetwork(wifiConfig.networkId);
                LogUtils.e(TAG,"isRemoveSuccess = " + isRemoveSuccess);
                // Persists the removal; only the first matching configuration is forgotten because
                // of the break that follows.
                wifiManager.saveConfiguration();
                break;
            }
        }
    }

    //添加并连接WiFi
    public void addAndConnect(String ssid, String pwd, String type) {
        // Connects only if addNetwork returned a valid id; connectBymanager then looks the entry
        // up by the same quoted SSID that addWifi stored.
        if (addWifi(ssid, pwd, type)) {
            connectBymanager(ssid);
        }

    }

    // 连接网络
    public void connectBymanager(String ssid) {
        // Matches only the quoted form, unlike disconnect and forgetNetWork. There is no break, so
        // every saved entry with that SSID is enabled in turn, each time with disableOthers set to
        // true.
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        if (null == existingConfigs) {
            return;
        }
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                wifiManager.enableNetwork(existingConfig.networkId, true);
            }
        }
    }

    // 添加Wifi信息
    public boolean addWifi(String ssid, String pwd, String type) {
        wifiManager.getConfiguredNetworks();
        WifiConfiguration wifiConfig = new WifiConfiguration();
        // Starts from empty allowed sets so that only the bits set below for the chosen security
        // type apply.
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        // Quoted SSID is the form Android uses for a plain-text network name, and the form
        // connectBymanager searches for.
        wifiConfig.SSID = "\"" + ssid + "\"";
        // The security type is chosen by substring, all upper or all lower case:
        // "[WPA2-PSK-CCMP][ESS]" selects the WPA branch, while "Wpa" matches neither branch and is
        // added as an open network. WEP is tested first, so a string containing both WEP and WPA
        // is treated as WEP.
        if (TextUtils.isEmpty(type)) {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type.contains("WEP") || type.contains("wep")) {
            //仅仅用于wep加密方式
            wifiConfig.hiddenSSID = true;
            if (!TextUtils.isEmpty(pwd)) {
                // A password of 10, 26 or 58 hex digits is stored unquoted as a hex key; any other
                // password, for example abc12, is stored quoted as "\"abc12\"", which Android
                // reads as an ASCII key.
                if ((pwd.getBytes().length == 10 || pwd.getBytes().length == 26 || pwd.getBytes().length == 58) && pwd.matches("[0-9A-Fa-f]*")) {
                    wifiConfig.wepKeys[0] = pwd;
                } else {
                    wifiConfig.wepKeys[0] = "\"" + pwd + "\"";
                }
            } else {
                // An empty or null password is stored unchanged.
                wifiConfig.wepKeys[0] = pwd;
            }
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else if (type.contains("WPA") || type.contains("wpa")) {
            if (!TextUtils.isEmpty(pwd)) {
                // The quotes mark the key as a passphrase: secret1 becomes "\"secret1\"".
                wifiConfig.preSharedKey = "\"" + pwd + "\"";
            } else {
                wifiConfig.preSharedKey = pwd;
            }
            // Marking the SSID hidden lets the system probe for it even when the access point does
            // not broadcast its name.
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            // Allowing both TKIP and CCMP for group and pairwise ciphers lets one configuration
            // cover both cipher kinds.
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
        } else {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = wifiManager.addNetwork(wifiConfig);
        // addNetwork reports failure as -1, so any id of zero or more counts as success.
        return netId >= 0;
    }

    public List<WifiData> changeToWifiData(List<ScanResult> list) {

        // Null or empty input yields a new empty list rather than null.
        if (null == list || list.size() == 0) {
            return new ArrayList<>();
        }
        int connectedId;
        String connectedSsid = null;
        WifiInfo connectedWifiInfo = wifiManager.getConnectionInfo();
        connectedId = connectedWifiInfo.getNetworkId();
        if ((-1 != connectedId) && null != connectedWifiInfo) {
            // The connected SSID is stripped of quotes so it can be compared with raw scan SSIDs,
            // for example "\"Home\"" becomes Home.
            connectedSsid = stringReplace(connectedWifiInfo.getSSID());
        }
        ArrayList<WifiData> tmp = new ArrayList<>();
        for (ScanResult r : list) {
            // Buckets the RSSI into levels 0 to 4; results whose computed level is -1 are dropped.
            int level = WifiManager.calculateSignalLevel(r.level, 5);
            if (-1 == level) {
                continue;
            }
            // Entries with no SSID, and entries whose SSID is this exact string, are left out of
            // the list.
            if (TextUtils.isEmpty(r.SSID) || "NVRAM WARNING: Err = 0x10".equals(r.SSID)) {
                continue;
            }
            WifiData wifiData = new WifiData();
            wifiData.setName(r.SSID);
            wifiData.setSignal(level);
            wifiData.setCapabilities(r.capabilities);
            // Each result rescans the whole saved-network list, so cost grows with results times
            // saved networks.
            wifiData.setSaved(isHasEverConnected(r));
            // Only an exact SSID match with the current connection is marked CONNECTED.
            if (r.SSID.equals(connectedSsid)) {
                wifiData.setStatus(WifiData.Status.CONNECTED);
            } else {
                wifiData.setStatus(WifiData.Status.NOT_CONNECTED);
            }
            tmp.add(wifiData);
        }
        return tmp;
    }

    /**
     * Returns the value for the first saved configuration whose quote-stripped SSID equals the
     * scan SSID. On API 23 it reads validatedInternetAccess; on other versions it reads
     * mHasEverConnected inside mNetworkSelectionStatus. False when nothing matches.
     */
    private boolean isHasEverConnected(ScanResult result) {
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration configuredNetwork : configuredNetworks) {
                String configSSID = stringReplace(configuredNetwork.SSID);
                if (configSSID.equals(result.SSID)) {

                    //6.0上通过反射读取validatedInternetAccess字段，其他版本读取mHasEverConnected字段
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                        try {
                            Field field = configuredNetwork.getClass().getDeclaredField("validatedInternetAccess");
                            field.setAccessible(true);
                            boolean HasEverConnected = (Boolean) field.get(configuredNetwork);
                            LogUtils.e(TAG, "result.SSID:" + result.SSID + " wifiConfiguration:" + HasEverConnected);
                            return HasEverConnected;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Field field = null;
                        try {
                            field = configuredNetwork.getClass().getDeclaredField("mNetworkSelectionStatus");
                            field.setAccessible(true);
                            Object mNetworkSelectionStatus = field.get(configuredNetwork);
                            field = mNetworkSelectionStatus.getClass().getDeclaredField("mHasEverConnected");
                            field.setAccessible(true);
                            return (boolean) field.get(mNetworkSelectionStatus);
                        } catch (IllegalAccessException | NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks only at the first saved configuration whose SSID matches and returns there regardless
     * of the result. On API 23 it compares disableReason with DISABLED_AUTH_FAILURE; on other
     * versions it reads mNetworkSelectionDisableReason. Any caught failure yields false.
     */
    private boolean isWifiPwdWrong(ScanResult result) {
        boolean isWifiPasswordWrong = false;
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration configuredNetwork : configuredNetworks) {
                String configSSID = stringReplace(configuredNetwork.SSID);
                if (configSSID.equals(result.SSID)) {

                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                        try {
                            Field field = configuredNetwork.getClass().getDeclaredField("disableReason");
                            field.setAccessible(true);
                            int unLinkCode = (int) field.get(configuredNetwork);
                            LogUtils.e(TAG, "result.SSID:" + result.SSID + " unLinkCode: " + unLinkCode);
                            isWifiPasswordWrong = (unLinkCode == DISABLED_AUTH_FAILURE);
                            return isWifiPasswordWrong;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return isWifiPasswordWrong;
                        }
                    } else {

                        try {
                            Field field = configuredNetwork.getClass().getDeclaredField("mNetworkSelectionStatus");
                            field.setAccessible(true);
                            Object mNetworkSelectionStatus = field.get(configuredNetwork);
                            field = mNetworkSelectionStatus.getClass().getDeclaredField("mNetworkSelectionDisableReason");
                            field.setAccessible(true);
                            int reason = (int) field.get(mNetworkSelectionStatus);
                            //disableReason为13表示密码错误
                            isWifiPasswordWrong = reason == 13;
                        } catch (IllegalAccessException | NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return isWifiPasswordWrong;
                    }
                }
            }
        }
        return isWifiPasswordWrong;
    }

    //对搜索到的wifi结果进行处理，同名热点只保留信号最强的
    private List<ScanResult> filterScanResult(List<ScanResult> list) {
        // Keeps the strongest result per SSID in first-seen order: A at -70, B at -60, then A at
        // -50 gives A at -50 followed by B. All results with an empty SSID collapse into one
        // entry.
        LinkedHashMap<String, ScanResult> linkedHashMap = new LinkedHashMap<>(list.size());
        for (ScanResult scanResult : list) {
            if (linkedHashMap.containsKey(scanResult.SSID)) {
                if (scanResult.level > linkedHashMap.get(scanResult.SSID).level) {
                    linkedHashMap.put(scanResult.SSID, scanResult);
                }
            } else {
                linkedHashMap.put(scanResult.SSID, scanResult);
            }
        }
        // The caller's list is cleared and refilled, so the returned list is the same object that
        // was passed in.
        list.clear();
        list.addAll(linkedHashMap.values());
        return list;
    }

    /**
     * 去除字符串中的引号
     */
    private String stringReplace(String s) {
        // Removes every quote, not just the outer pair, and turns null into "", so comparisons on
        // the result never see null.
        return null != s ? s.replace("\"", "") : "";
    }

    //开启定位服务
    public void turnOnGps() {
        // API 29 and up enables location for the system user through setLocationEnabledForUser;
        // API 28 enables the GPS provider through setProviderEnabledForUser; older versions do
        // nothing. Reflection or invocation failures are printed and swallowed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            //api 29
            try {
                Field field = UserHandle.class.getDeclaredField("SYSTEM");
                field.setAccessible(true);
                // SYSTEM is a static field, so the object passed to get is ignored.
                UserHandle handle = (UserHandle) field.get(UserHandle.class);
                Method setLocationEnabledForUser = LocationManager.class.getDeclaredMethod("setLocationEnabledForUser", boolean.class, UserHandle.class);
                setLocationEnabledForUser.invoke(locationManager, true, handle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //api 28
            try {
                Field field = UserHandle.class.getDeclaredField("SYSTEM");
                field.setAccessible(true);
                UserHandle handle = (UserHandle) field.get(UserHandle.class);
                Method setProviderEnabledForUser = LocationManager.class.getDeclaredMethod("setProviderEnabledForUser", String.class, boolean.class, UserHandle.class);
                setProviderEnabledForUser.invoke(locationManager, LocationManager.GPS_PROVIDER, true, handle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断定位服务是否打开
     */
    public boolean isLocServiceEnable() {
        // Counts location as on when either the GPS or the network provider is enabled.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return (gps || network);
    }

    //wifi是否打开
    public boolean isWifiOpen() {
        if (wifiManager.isWifiEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测指定蓝牙是否连接。
     *
     * @param btAddr 蓝牙地址。
     * @return true=已连接、false=未连接。
     */
    public static boolean isConnected(String btAddr) {
        // A malformed address returns false before the adapter is touched.
        if (!BluetoothAdapter.checkBluetoothAddress(btAddr)) {
            return false;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(btAddr);
        boolean isConnected = false;
        try {
            // Calls the framework's non-public isConnected through reflection; if any of the
            // caught exceptions occurs, the result stays false.
            Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected");
            isConnectedMethod.setAccessible(true);
            isConnected = (boolean) isConnectedMethod.invoke(device);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
        return isConnected;
    }

    /**
     * 获取最近连接的设备，并返回其中已连接的设备
     */
    @SuppressLint("MissingPermission")
    public static Set<BluetoothDevice> getConnectedDevicesV1() {
        // Asks the adapter for recently connected devices through reflection and keeps those
        // isConnected reports as connected. The type string is used only in the log line. A
        // reflection failure leaves the set empty; being a HashSet, it has no order.
        Set<BluetoothDevice> devices = new HashSet<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        List<BluetoothDevice> rets = null;
        try {
            Method method = BluetoothAdapter.class.getDeclaredMethod("getMostRecentlyConnectedDevices");
            method.setAccessible(true);
            rets = (List<BluetoothDevice>) method.invoke(adapter);

            Log.d("zbh", "最近连接过的设备:");
            for (BluetoothDevice dev : rets) {
                String type = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    type = "未知";
                    switch (dev.getType()) {
                        case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                            type = "经典";
                            break;
                        case BluetoothDevice.DEVICE_TYPE_DUAL:
                            type = "双模";
                            break;
                        case BluetoothDevice.DEVICE_TYPE_LE:
                            type = "BLE";
                            break;
                    }
                }
                String state = "设备未连接";
                if (isConnected(dev.getAddress())) {
                    devices.add(dev);
                    state = "设备已连接";
                }
                Log.d("zbh", state + ", address = " + dev.getAddress() + "(" + type + "), name --> " + dev.getName());
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return devices;
    }

    /**
     * 通过SN检验已配对的设备中是否有已连接的该设备
     */
    @SuppressLint("MissingPermission")
    public static boolean isConnectBlute(String sn) {
        // Looks only at bonded devices, keeps those that are connected and whose name equals sn
        // exactly, and returns true if at least one remains.
        Set<BluetoothDevice> devices = new HashSet<>();
        Set<BluetoothDevice> pairedDevices = new HashSet<>();
        BluetoothAdapter adapter = ((BluetoothManager) Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Set<BluetoothDevice> set = adapter.getBondedDevices();
        if (null != set && set.size() > 0) {
            pairedDevices.addAll(set);
        }
        for (BluetoothDevice device : pairedDevices) {

            device.getType();

            if (isConnected(device.getAddress())) {
                if (device.getName().equals(sn)) {
                    devices.add(device);
                }
            }
        }

        return !devices.isEmpty();
    }
}
