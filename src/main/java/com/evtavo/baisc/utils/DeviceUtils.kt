/*
 * Wraps device and session values kept in a DeviceConfig from KeyValueProvider: the current serial
 * number, the login flag and the app name. It also queries the system for the Wi-Fi and Bluetooth
 * MAC addresses, hides the soft keyboard and forwards version-name lookups. The MAC helpers return
 * an empty string rather than throwing when the address cannot be read.
 */
package com.evtavo.baisc.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.kunminx.architecture.data.config.utils.SPUtils
import com.evtavo.baisc.config.DeviceConfig

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

/**
 * 设备相关工具类
 */
object DeviceUtils {
    /**
     * Fetched once when the object is initialised and shared by the sn, login and app-name
     * accessors.
     */
    private val device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)

    /**
     * 设置当前连接设备的sn号
     * @param sn String sn号
     */
    fun setCurrentSn(sn: String) {
        device?.sn()?.set(sn)
    }

    /**
     * 获取当前连接设备的sn号
     * @return String sn号
     */
    fun getCurrentSn(): String {
        return device.sn().get()
    }

    /**
     * 设置当前登录状态
     * @param isLogin Boolean
     */
    fun setLoginState(isLogin: Boolean) {
        device.isLogin().set(isLogin)
        if (isLogin) {
            // Besides the boolean in DeviceConfig, the state is stored as the string "1" or "0"
            // under login_state in SPUtils.
            SPUtils.getInstance().put("login_state", "1")
        } else {
            SPUtils.getInstance().put("login_state", "0")
        }
    }

    /**
     * 获取当前登录状态
     * @return Boolean true-已登录，false-未登录
     */
    fun isLogin(): Boolean {
        return device.isLogin().get()
    }

    /**
     * 应用名称
     * @return String
     */
    fun getAppName(): String {
        return device.appname().get()
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(context: Context, v: View?) {
        v ?: return

        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding needs the view's window token, and a detached view has none, so nothing is done
        // then.
        if (imm.isActive && v.windowToken != null) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * 获取设备的MAC地址
     * @return String
     */
    fun getMacAddress(): String {
        try {
            val all: MutableList<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only the interface named wlan0 is read, matched case-insensitively; if there is
                // none the loop ends and an empty string is returned.
                if (!nif.name.equals("wlan0", true)) continue

                val macBytes: ByteArray = nif.hardwareAddress ?: return ""

                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, so six bytes build
                    // "AA:BB:CC:DD:EE:FF:" before the trailing colon is removed.
                    res1.append(String.format("%02X:", b))
                }

                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                return res1.toString()
            }
        } catch (ex: SocketException) {
        }
        return ""
    }

    /**
     * 获取蓝牙mac地址
     * @return String
     */
    fun getBluetoothMacAddress(): String {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        var bluetoothName = ""
        try {
            // The adapter keeps its service in a private field whose name depends on the SDK
            // level: mManagerService above Android O, mService otherwise. Reflection reads that
            // field and calls the service's getAddress method.
            val mServiceField: Field = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                BluetoothAdapter::class.java.getDeclaredField("mManagerService")
            } else {
                BluetoothAdapter::class.java.getDeclaredField("mService")
            }
            mServiceField.isAccessible = true
            // A null service leaves the empty default as the result.
            val bluetoothManagerService: Any = mServiceField.get(bluetoothAdapter) ?: return bluetoothName
            val address: Method = bluetoothManagerService.javaClass.getMethod("getAddress")
            val obj: Any? = address.invoke(bluetoothManagerService)
            if (obj != null) {
                bluetoothName = obj.toString()
            }
        } catch (e: NoSuchFieldException) {
            // Any reflection failure is only printed, and because bluetoothName is set only after
            // a successful invoke, the result is then an empty string.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return bluetoothName
    }

    /**
     * 获取应用的版本名称
     * @param context Context
     * @param packageName String 包名
     */
    @Deprecated(message = "此方法已弃用", replaceWith = ReplaceWith("AppUtils.getVersionName"))
    fun getVersionName(context: Context, packageName: String): String {
        // Delegates to AppUtils.getVersionName, the replacement named in the deprecation hint.
        return AppUtils.getVersionName(context, packageName)
    }
}
