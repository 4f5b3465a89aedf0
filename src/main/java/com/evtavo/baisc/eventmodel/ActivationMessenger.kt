/*
 * Activates the device against the user-center and device-config services and caches the returned
 * feature counts and flags, or reports the device's public IP address. Requests arrive as
 * ActivationMessage objects via onHandle, which picks a handler by requestType. Each handler runs
 * its network calls in a scopeNetLife coroutine, writes isSuccess and message onto the same
 * message object, and returns it through sendResult. Activation writes its outcome into the shared
 * DeviceConfig and ScanPlusConfig stores.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.api.user.bean.ScanPlusTypeBean
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.ScanPlusConfig
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.LocalScanPlusTypeUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ActivationMessenger:MviDispatcher<ActivationMessage>() {

    companion object {
        private const val TAG = "ActivationMessenger"
    }

    /**
     * These three config stores are fetched once, when the dispatcher is constructed, and are
     * reused by every request it handles.
     */
    var device: DeviceConfig = KeyValueProvider.get<DeviceConfig>(DeviceConfig::class.java)

    var user: UserInfoConfig = KeyValueProvider.get<UserInfoConfig>(UserInfoConfig::class.java)

    var scanPlusConfig: ScanPlusConfig = KeyValueProvider.get<ScanPlusConfig>(ScanPlusConfig::class.java)


    override fun onHandle(intent: ActivationMessage) {
        super.onHandle(intent)
        // Request types other than activation and IP lookup fall through to the empty branch and
        // get no result.
        when (intent.requestType) {

            ActivationMessageRequestType.TYPE_ACTIVATION -> {
                activation(intent)
            }

            ActivationMessageRequestType.TYPE_IPADDRESS -> {
               getIpAddress(intent)
            }

            else -> {}
        }
    }

    /**
     * Sends the user-info save request and then the device-config request, one after the other,
     * and only afterwards decides whether activation succeeded.
     */
    fun activation(intent:ActivationMessage){

        intent.apply {
            scopeNetLife {

                val params = hashMapOf<String, Any>().apply {
                    put("serialNo", device.sn().get())
                    // The key must be at least 12 characters long; a shorter key makes substring
                    // throw, and control goes to the catch block.
                    put("password", device.key().get().substring(0, 12))
                    put("venderCode", "86X")
                    put("cc", user.tcId().get())
                    put("client_type", "1")
                    put("device_type", "2")
                    put("app_name", "DollarFix")
                    put("golo_cc", user.cc().get())
                    put("goloToken", user.gtoken().get())
                }
                val json1 = Post<String>(
                    "usercenter.userinfo.save"
                ) {
                    json(params)
                }.await()

                val snParams = HashMap<String, Any>().apply {
                    put("sn", device.sn().get())
                }
                // The THINK_CLOUD converter parses this response into a ScanPlusTypeBean.
                val json = Post<ScanPlusTypeBean>("https://apicloud.devicecloud.example/api/api/device/softOptionalInfo/getDeviceConfigInfo"
                ) {
                    setConverter(SerializationConverter(ConverterEnum.THINK_CLOUD))
                    json(snParams)
                }.await()
                // Both requests must succeed: the first must return code 0 or 651, and the second
                // must yield a bean. Any other code, for example 500, takes the failure branch. A
                // body that is not valid JSON makes JSONObject throw, which also ends in the catch
                // block.
                if ((JSONObject(json1).opt("code") == 0 || JSONObject(json1).opt("code") == 651) && json is ScanPlusTypeBean) {
                    device.isActivation().set(true)
                    scanPlusConfig.systemCount().set(json.scanPlusSystem)
                    scanPlusConfig.resetCount().set(json.scanPlusReset)
                    scanPlusConfig.modelCount().set(json.scanPlusModel)
                    scanPlusConfig.selectAllCount().set(json.scanPlusSelectAll)
                    scanPlusConfig.modelAllCount().set(json.scanPlusModelAll)
                    scanPlusConfig.resetAllCount().set(json.scanPlusResetAll)
                    scanPlusConfig.softName().set(json.scanPlusSoftName)
                    scanPlusConfig.systemName().set(json.scanPlusSystemName)
                    scanPlusConfig.type().set(json.scanPlusType)
                    scanPlusConfig.resetIsFree().set(json.resetIsFree)
                    scanPlusConfig.allSysCar().set(json.allSysCar)
                    scanPlusConfig.hideCar().set(json.hideCar)
                    scanPlusConfig.openShop().set(json.openshop)
                    scanPlusConfig.openReset().set(json.openReset)

                    // Passes the fresh bean and its reset and model counts on to the offline data
                    // store.
                    LocalScanPlusTypeUtil.updateOffLineData(json, json.scanPlusReset, json.scanPlusModel)

                    //更新车标
                    GlobalScope.launch {
                        // This launch is not awaited, so the success result can be sent before the
                        // car icons have finished updating.
                        CarIconUtils.getInstance().updataCarIcon(device.sn().get())
                    }
                    message = "激活成功"
                    isSuccess = true
                    sendResult(intent)
                } else {
                    device.isActivation().set(false)
                    message = "激活失败"
                    isSuccess = false
                    sendResult(intent)
                }
            }.catch {
                // Every error goes to handleError, but only a ResponseException clears the
                // activation flag and sends a result back.
                handleError(it)
                if (it is ResponseException) {
                    device.isActivation().set(false)
                    isSuccess = false
                    message = it.message ?: ""
                    sendResult(intent)
                }
            }
        }

    }


    private fun getIpAddress(intent: ActivationMessage) {
        intent.apply {
            scopeNetLife {
                val json = Get<String>("https://api.ipify.org").await()
                isSuccess = !TextUtils.isEmpty(json) && json.contains(".")
                message = json
                sendResult(intent)
            }.catch {
                // On failure, message is left as it was and only isSuccess is cleared.
                isSuccess = false
                sendResult(intent)
            }
        }
    }
}
