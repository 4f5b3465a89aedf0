/*
 * Looks up vehicle brand data for a VIN that arrives as a String intent and publishes it through
 * sendResult. When the device is online, it sends a signed GET request with a retry interceptor. A
 * non-null response is cached in the Room DAO before it is sent. A null response, a failed request
 * or no network all lead to the cached lookup, which sends an empty string when nothing is found.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.DataVinDao
import com.evtavo.baisc.entity.DataVinBean
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.SignUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.interceptor.RetryInterceptor

class AutoDiagnoseDataMessenger : MviDispatcher<Any>() {
    /**
     * The database handle is fetched only when the DAO is first used.
     */
    val dataVinDao: DataVinDao by lazy { EvtaVoDBManager.db.dataVinDao }

    override fun onHandle(intent: Any) {
        super.onHandle(intent)

        // Intents that are not Strings get only the base handling.
        if(intent is String) {
            if (CommonUtils.isNetworkConnected(BaseApplication.getInstance())) {
                getBrandByVin(intent)
            } else {
                getBrandByVinDao(intent)
            }
        }
    }

    private fun getBrandByVin(vin: String) {
        scopeNetLife {
            var requestUrl = "https://app.api.vehicle-service.example/api/getBrandByVin"
            val deferred = Get<DataVinBean>(requestUrl) {
                setClient { addInterceptor(RetryInterceptor(3)) }

                val sn = CarIconUtils.getInstance().getDefaultSn()
                val cc = SPUtils.getInstance().getString("cc")
                val token = SPUtils.getInstance().getString("golo_token")

                // The signature is built from the stored token and these six entries; cc is sent
                // as a parameter but is not in this map.
                val paramsMap: MutableMap<String, String?> = HashMap()
                paramsMap["app_id"] = "YOUR_APP_ID"
                paramsMap["ver"] = "5.3.0"
                paramsMap["vin"] = vin
                paramsMap["cvn"] = ""
                paramsMap["type"] = "3"
                paramsMap["sn"] = sn
                val sign = SignUtils.getSignWithoutKey(token, paramsMap)

                param("vin", vin)
                param("sn", sn)
                param("sign", sign)
                param("app_id", "YOUR_APP_ID")
                param("ver", "5.3.0")
                param("cc", cc)
                param("cnv", "")
                param("type", 3)

                converter = SerializationConverter1(ConverterEnum.THINK_TOOL)
            }

            val vinData = deferred.await()

            // The bean is stored before it is sent, so a later offline lookup for the same VIN can
            // find it.
            vinData?.let {
                dataVinDao.insertVinEntity(vinData)
                sendResult(vinData)
            } ?: kotlin.run {
                getBrandByVinDao(vin)
            }
        }.catch {
            // Fall back to the locally cached data when the request fails
            getBrandByVinDao(vin)
        }
    }

    private fun getBrandByVinDao(vin: String) {

        scopeNetLife {
            // If several rows match, the first is sent; receivers must handle either a DataVinBean
            // or an empty String.
            val vinDataList = dataVinDao.getDataByVin(vin)
            if (!vinDataList.isNullOrEmpty()) {
                sendResult(vinDataList[0])
            } else {
                sendResult("")
            }
        }.catch{
            sendResult("")
        }
    }

    companion object {
        private const val TAG = "AutoDiagnoseMessenger"
    }
}
