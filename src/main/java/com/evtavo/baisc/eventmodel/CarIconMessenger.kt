/*
 * Turns each CarMessage intent into a cloud request and reports the outcome back on the same
 * intent object through sendResult. onHandle picks a handler by message subtype. Each handler
 * starts a scopeNetLife coroutine, checks connectivity or locally stored offline data, and sends
 * the device serial number taken from the shared device config. Fetch handlers write isSuccess,
 * sourceToNet or a result onto the intent before sending it. The auto-select handlers post stored
 * free software IDs, then delete the "free_soft" file and mark those IDs in the car software
 * table, in that order.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Get
import com.drake.net.Net
import com.drake.net.Post
import com.drake.net.utils.withIO
import com.google.gson.Gson
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.api.user.bean.FreeCarSoftwareBean
import com.evtavo.baisc.api.user.bean.OffLineCarBean
import com.evtavo.baisc.api.user.bean.OffLineResetBean
import com.evtavo.baisc.base.message.failedWithMsg
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.http.Empty
import com.evtavo.baisc.http.url.CLOUD_GET_ALL_CAR
import com.evtavo.baisc.utils.AndroidToLan
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.LocalScanPlusTypeUtil
import com.evtavo.baisc.utils.ShellUtils
import org.json.JSONObject
import java.io.Serializable

class CarIconMessenger : MviDispatcher<CarMessage>() {

    /**
     * Read once when the dispatcher is built; sn() is queried again at every request, so each call
     * sends the current serial.
     */
    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)

    /**
     * Routing is by runtime subtype; a CarMessage subtype not listed here passes through the when
     * and gets no reply from this class.
     */
    override fun onHandle(intent: CarMessage) {
        super.onHandle(intent)
        when (intent) {
            is GetAllCarIconWithPreview -> {
                getAllCarIconWithPreview(intent)
            }
            is GetAllCarIcon -> {
                getAllCarIcon(intent)
            }
            is AutoSelect -> {
                autoSelect()
            }
            is RefreshPay -> {
                refreshPay(intent)
            }
            is AutoSelectCar -> {
                autoSelectCar()
            }

            is GetFreeCarList -> {
                getFreeCarList(intent)
            }
            is AutoSelectIds -> {
                autoSelectIds(intent)
            }
        }
    }

    /**
     * When offline it returns without sending anything, so the caller gets no reply. The body's
     * "result" object is mapped by Gson; if that key is absent, JSONObject throws inside the
     * coroutine.
     */
    fun getFreeCarList(intent: GetFreeCarList) {
        scopeNetLife {

            if (!NetworkUtils.isConnected()) {
                return@scopeNetLife
            }
            var paramsMap: HashMap<String, String> = HashMap()
            paramsMap["sn"] = device.sn().get()
            // The serial goes as a query parameter on a GET; the map built above is not passed to
            // this request.
            val async = Get<String>(
                "https://api.carvendor.example/api/api/device/softOptionalInfo/getOptionalListBySn"
            ) {
                param("sn", device.sn().get())
            }
            val any = async.await()
            val result = JSONObject(any).getJSONObject("result")
            val carBean: FreeCarSoftwareBean =
                Gson().fromJson(result.toString(), FreeCarSoftwareBean::class.java)
            intent.isSuccess = true
            intent.setResult(carBean)
            sendResult(intent)
        }
    }

    /**
     * The preview block loads preview data and sends the action before the network outcome, so an
     * observer can receive this action twice. Network exceptions here are only printed and logged,
     * and no failure result is sent.
     */
    private fun getAllCarIconWithPreview(action: GetAllCarIconWithPreview) {
        scopeNetLife {

            if (!NetworkUtils.isConnected()) {
                return@scopeNetLife
            }
            var paramsMap: HashMap<String, String> = HashMap()
            paramsMap["sn"] = device.sn().get()
            // The !! throws if no language id is set, and that ends the coroutine.
            paramsMap["lanType"] = AndroidToLan.lanId!!
            paramsMap["bitType"] = "32"
            try {
                val async = Post<List<CarSoftwareBean>>(CLOUD_GET_ALL_CAR) {
                    json(paramsMap)
                }
                val list = async.await()
                // Hands the fetched list, the serial and the filter flag to CarIconUtils before
                // success is marked, so a throw here skips the success flags and the result.
                CarIconUtils.getInstance().initCarSoftwareData(list, device.sn().get(),action.isFilterHight)
                action.sourceToNet = true
                action.isSuccess = true
                // loadPreview runs on the IO dispatcher and finishes before sendResult, so
                // observers see the action only after its preview data is loaded.
                withIO {
                    CarIconMessengerHelper.loadPreview(action,this@CarIconMessenger)
                }
                sendResult(action)
            } catch (e: Exception) {
                e.printStackTrace()
                Net.debug(e)
            }
        }.preview( true, false) {
            withIO {
                CarIconMessengerHelper.loadPreview(action,this@CarIconMessenger)
            }
            sendResult(action)
        }
    }

    /**
     * Every failure path replies here: offline sends the localized network message, an exception
     * inside try sends e.message, and the scope catch covers errors thrown outside the try.
     */
    private fun getAllCarIcon(action: GetAllCarIcon) {
        scopeNetLife {
            if (!NetworkUtils.isConnected()) {
                sendResult(action.failedWithMsg(StringUtils.getString(com.evtavo.baseres.R.string.baisc_network)))
                return@scopeNetLife
            }

            var paramsMap: HashMap<String, String> = HashMap()
            paramsMap["sn"] = device.sn().get()
            paramsMap["lanType"] = AndroidToLan.lanId!!
            paramsMap["bitType"] = "32"
            try {
                val async = Post<List<CarSoftwareBean>>(CLOUD_GET_ALL_CAR) {
                    json(paramsMap)
                }
                val list = async.await()
                CarIconUtils.getInstance().initCarSoftwareData(list, device.sn().get(), action.isFilterHight)
                action.sourceToNet = true
                action.isSuccess = true
                withIO {
                    CarIconMessengerHelper.loadPreview(action,this@CarIconMessenger)
                }
                sendResult(action)
            } catch (e: Exception) {
                e.printStackTrace()
                sendResult(action.failedWithMsg(e.message))
                Net.debug(e)
            }


        }.catch {
            sendResult(action.failedWithMsg(it))
        }
    }

    /**
     * Sends the intent back unchanged, which works only as a refresh signal to observers.
     */
    fun refreshPay(intent: RefreshPay) {
        sendResult(intent)

    }

    /*
      * 车型选中
      * */
    fun autoSelect() {
        // Sends no result on any path. A null or empty ID list ends early, and request or database
        // errors are dropped by the empty catch below.
        scopeNetLife {
            var hightPermission: OffLineResetBean? =
                LocalScanPlusTypeUtil.getOffLineAutoFreeData()
            val list = hightPermission?.freeSoftIDList
            if (list.isNullOrEmpty()) {
                return@scopeNetLife
            }
            val paramsMap = HashMap<String, Any>()
            paramsMap["sn"] = device.sn().get()
            paramsMap["softIds"] = list
            val async2 = Post<Empty>("https://api.carvendor.example/api/api/device/softOptionalInfo/optionalSoftHander") {
                json(paramsMap)
            }
            async2.await()
            // These two steps run only after the POST succeeds. If it throws, the file stays and
            // the table is not updated, so the next call posts the same IDs again.
            ShellUtils.delectedFileToSystem("free_soft")
            EvtaVoDBManager.db.carSoftwareDao.updateHightSoft(list)
        }.catch {

        }
    }

    /**
     * Unlike autoSelectCar, this variant also updates the config count, caches the selected cars
     * and replies with success or failure.
     */
    fun autoSelectIds(intent :AutoSelectIds) {
        scopeNetLife {
            val list: MutableList<String> = ArrayList()
            var hightPermission: OffLineCarBean? =
                LocalScanPlusTypeUtil.getOffLineFreeCarData()
            if (hightPermission != null) {
                val freeSoftIDList = hightPermission.freeSoftIDList
                if (!freeSoftIDList.isNullOrEmpty()){
                    list.addAll(freeSoftIDList)
                }
            }
            // With stored data present this is its freeSoftIDList, which may be null; without data
            // it is the still-empty list. Either way, no IDs means an early return with no reply.
            val list1 = if (hightPermission != null) hightPermission.freeSoftIDList else list
            if (list1.isNullOrEmpty()) {
                return@scopeNetLife
            }
            val paramsMap = HashMap<String, Any>()
            paramsMap["sn"] = device.sn().get()
            paramsMap["softIds"] = list1
            val async2 = Post<Empty>("https://api.carvendor.example/api/api/device/softOptionalInfo/optionalSoftHander") {
                json(paramsMap)
            }
            val await = async2.await()
            ShellUtils.delectedFileToSystem("free_soft")
            // The count passed is the number of posted IDs; for example, 3 IDs pass 3.
            LocalScanPlusTypeUtil.updateConfigNum(false, list1.size)
            EvtaVoDBManager.db.carSoftwareDao.updateHightSoft(list1)
            // The rows are queried with the serial from LocalScanPlusTypeUtil's own device config,
            // not from this class's device field.
            val allCarHight = EvtaVoDBManager.db.carSoftwareDao.getAllCarHight(LocalScanPlusTypeUtil.device.sn().get())
            //保存缓存做处理
            if (!allCarHight.isNullOrEmpty()) {
                // Stores a copy of the rows under "hight_car" as an ArrayList so the value is
                // Serializable for the disk cache; an empty or null query leaves the old cache
                // entry in place.
                CacheDiskStaticUtils.put("hight_car",
                    ArrayList(allCarHight) as Serializable
                )
            }
            // The reply carries the Empty body returned by the POST.
            intent.setResult(await)
            intent.isSuccess = true
            sendResult(intent)
        }.catch {
            sendResult(intent.failedWithMsg(it))
        }
    }

    /**
     * Same flow as autoSelect, but the IDs come from getOffLineFreeCarData. It never replies, and
     * its errors are dropped.
     */
    fun autoSelectCar() {
        scopeNetLife {
            var hightPermission: OffLineCarBean? =
                LocalScanPlusTypeUtil.getOffLineFreeCarData()
            val list = hightPermission?.freeSoftIDList
            if (list.isNullOrEmpty()) {
                return@scopeNetLife
            }
            val paramsMap = HashMap<String, Any>()
            paramsMap["sn"] = device.sn().get()
            paramsMap["softIds"] = list
            val async2 = Post<Empty>("https://api.carvendor.example/api/api/device/softOptionalInfo/optionalSoftHander") {
                json(paramsMap)
            }
            async2.await()
            ShellUtils.delectedFileToSystem("free_soft")
            EvtaVoDBManager.db.carSoftwareDao.updateHightSoft(list)
        }.catch {

        }
    }

}
