/*
 * Turns login-related messages into network calls and stored credentials. onHandle sends each
 * message type to its handler. The login and one-key handlers run their requests inside
 * scopeNetLife, store the returned tokens through saveUserInfo, then mark the same message as
 * successful and push it back with sendResult. A thrown error reports failure instead. The device,
 * user and scanPlusConfig fields are read once when the object is built and shared by every
 * handler and parameter builder, so a serial number must already be in device.sn() before login
 * builds its request body.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.kunminx.architecture.data.config.utils.SPUtils
import com.evtavo.baisc.api.user.bean.OneKeyActiveBean
import com.evtavo.baisc.api.user.bean.ScanPlusTypeBean
import com.evtavo.baisc.api.user.bean.UserInfoBean
import com.evtavo.baisc.base.message.failedWithMsg
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.ScanPlusConfig
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.http.interceptor.RequestInterceptor
import com.evtavo.baisc.http.url.ONE_KEY_GET_DEVICE_INFO_BY_CODE
import com.evtavo.baisc.utils.AndroidToLan
import com.evtavo.baisc.utils.ShellUtils
import java.io.IOException

class RegisterAndLoginMessenger : MviDispatcher<UserLoginMessage>() {

    /**
     * Config objects from KeyValueProvider whose accessors such as sn(), key() and token() read
     * and write stored values through get and set.
     */
    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)
    var user: UserInfoConfig = KeyValueProvider.get(UserInfoConfig::class.java)
    var scanPlusConfig: ScanPlusConfig = KeyValueProvider.get(ScanPlusConfig::class.java)

    var recount = 1

    /**
     * super.onHandle runs first; a message type not matched in the when gets no result from this
     * class.
     */
    override fun onHandle(intent: UserLoginMessage) {
        super.onHandle(intent)
        when (intent) {
            is RegisterAndLoginMessage -> {
                registerAndLogin(intent)
            }
            is LoginMessage -> {
                login(intent)
            }
            is OneKeyRegisterAndLogin -> {
                oneKeyRegisterAndLogin(intent)
            }
        }
    }

    private fun registerAndLogin(intent: RegisterAndLoginMessage) {
        recount = 0

    }


    private fun login(intent: LoginMessage) {
        // The request and the save run inside scopeNetLife; any exception from await lands in
        // catch, which calls handleError and sends the message back with isSuccess false.
        scopeNetLife {
            val userInfo = Post<UserInfoBean>("api/v2/auth/login_plus") {
                tag(RequestInterceptor.TAG_NO_TOKEN)
                json(buildUserRegisterAndLoginParamsMap())
            }.await()
            saveUserInfo(userInfo)
            intent.isSuccess = true
            sendResult(intent)
        }.catch {
            handleError(it)
            intent.isSuccess = false
            sendResult(intent)
        }
    }

    private fun oneKeyRegisterAndLogin(message: OneKeyRegisterAndLogin) {
        scopeNetLife {
            // A known serial number is activated and logged in directly
            if (message.sn.isNullOrEmpty().not()) {
                // The device code comes from ShellUtils.getChipID(); unlike the activation call
                // further down, this request carries no TAG_NO_TOKEN_AUTH tag.
                val result = Post<UserInfoBean>("https://user.vendor.example/api/device/device_active_and_login_by_device_code") {
                    param("device_code", com.evtavo.baisc.utils.ShellUtils.getChipID())
                    param("device_sn", message.sn)
                    param("client_type", "1")
                    param("device_type", "10")
                    param("is_cloud_active", "0")

                    converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
                }.await()
                // The response's accessToken is copied into both deviceToken and token, which
                // saveUserInfo then writes to user.token(), user.dtoken() and the "d_token"
                // SPUtils entry.
                result.deviceToken = result.accessToken
                result.token = result.accessToken
                // The serial number is stored before saveUserInfo, so its "serialNo" SPUtils entry
                // reads the new value.
                device.sn().set(message.sn)
                saveUserInfo(result)
                message.isSuccess = true
                message.sn = message.sn
                sendResult(message)
                return@scopeNetLife
            }

            // With no serial number given, the device is first looked up by chip ID to learn its
            // activation state and serial number.
            val result = Get<OneKeyActiveBean>(ONE_KEY_GET_DEVICE_INFO_BY_CODE) {
                param("device_code", com.evtavo.baisc.utils.ShellUtils.getChipID())
                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
            }.await()
            if (result is OneKeyActiveBean) {
                // Example: isActive 0 with an empty deviceSn reports success with sn "" and skips
                // login; isActive 1, or any non-empty deviceSn, goes on to activate and log in
                // with result.deviceSn.
                if (result.isActive != 1 && result.deviceSn.isNullOrEmpty()) {
                    message.isSuccess = true
                    message.sn = ""
                    sendResult(message)
                    return@scopeNetLife
                }
            } else {
                return@scopeNetLife
            }
            val userInfo = Post<UserInfoBean>("https://user.vendor.example/api/device/device_active_and_login_by_device_code") {
                param("device_code", com.evtavo.baisc.utils.ShellUtils.getChipID())
                param("device_sn", result.deviceSn)
                param("client_type", "1")
                param("device_type", "10")
                param("is_cloud_active", "0")
                tag(RequestInterceptor.TAG_NO_TOKEN_AUTH)

                converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
            }.await()
            userInfo.deviceToken = userInfo.accessToken
            userInfo.token = userInfo.accessToken
            // Stored before saveUserInfo for the same reason as in the serial-number branch above.
            device.sn().set(result.deviceSn)
            saveUserInfo(userInfo)
            message.isSuccess = true
            message.sn = result.deviceSn
            sendResult(message)
        }.catch {
            // Failures in this path go through failedWithMsg with the exception message rather
            // than through handleError.
            sendResult(message.failedWithMsg(it.message))

        }
    }

    private fun buildUserRegisterAndLoginParamsMap(): MutableMap<String, Any> {
        with(HashMap<String, Any>()) {
            put("email", device.sn().get() + "@device.example")
            put("name", device.sn().get())
            return this
        }
    }

    private fun buildDeviceActiveParamsMap(): MutableMap<String, Any> {
        with(HashMap<String, Any>()) {
            put("serialNo", device.sn().get())

            // The stored key must be at least 12 characters long, or substring throws; a
            // 16-character key sends only its first 12.
            put("password", device.key().get().substring(0, 12))
            put("venderCode", "86X")
            put("cc", user.tcId().get())
            put("token", user.token().get())
            put("client_type", "1")
            put("device_type", "10")
            put("app_name", "DollarFix")
            put("golo_cc", user.cc().get())
            put("goloToken", user.gtoken().get())
            return this
        }
    }

    private fun buildGetScanPlusConfigParamsMap(): MutableMap<String, Any> {
        with(HashMap<String, Any>()) {
            put("sn", device.sn().get())
            return this
        }
    }

    private fun buildGetCarIconListParamsMap(): MutableMap<String, Any> {
        with(HashMap<String, Any>()) {
            put("sn", device.sn().get())
            // The !! throws if AndroidToLan.getLanId() returns null.
            put("lanType", AndroidToLan.getLanId()!!)
            put("bitType", "32")
            return this
        }
    }

    /**
     * Writes tokens and ids to the user config, marks the device as logged in, and mirrors several
     * values into SPUtils; tcId is updated only when tcCc is non-null, so the previous value is
     * kept otherwise.
     */
    private fun saveUserInfo(bean: UserInfoBean) {
        user.token().set(bean.token)
        user.dtoken().set(bean.deviceToken)
        user.gtoken().set(bean.goloToken)
        user.cc().set(bean.cc)
        bean.tcCc?.let {
            user.tcId().set(it)
        }
        user.tcUserId().set(bean.tcUserId)
        device.isLogin().set(true)
        // Saves whatever device.sn() holds at call time, so callers set the serial number first.
        SPUtils.getInstance().put("serialNo", device.sn().get())
        SPUtils.getInstance().put("d_token", bean.deviceToken)
        SPUtils.getInstance().put("cc", user.cc().get())
        SPUtils.getInstance().put("golo_token", bean.goloToken)
        SPUtils.getInstance().put("login_state", "1")
    }


    /**
     * Marks the device as activated before delegating to saveToScanPlusConfig.
     */
    @Throws(IOException::class)
    private fun saveScanPlusConfig(scanPlusConfigResult: ScanPlusTypeBean) {
        device.isActivation().set(true)
        scanPlusConfigResult.saveToScanPlusConfig()
    }

    companion object {
        private const val TAG = "RegisterAndLoginMessenger"
    }
}
