/*
 * Handles a GetFaxMessage by posting the stored token, the device serial number and the message's
 * product info to the soft-point tax endpoint. The same message object is then sent back as the
 * result. On success it carries the parsed PointTaxBean; on any error, handleError runs and the
 * message transformed by failedWithMsg is sent instead.
 */
package com.evtavo.baisc.eventmodel

import android.util.Log
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.api.mall.bean.PointTaxBean
import com.evtavo.baisc.base.message.failedWithMsg
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter

class GetFaxMessenger : MviDispatcher<GetFaxMessage>() {

    var user: UserInfoConfig = KeyValueProvider.get(UserInfoConfig::class.java)

    var device: DeviceConfig = KeyValueProvider.get(DeviceConfig::class.java)


    override fun onHandle(intent: GetFaxMessage) {
        super.onHandle(intent)
        getFax(intent)
    }

    fun getFax(intent: GetFaxMessage) {
        scopeNetLife {
            val map = HashMap<String, Any>()
            map["tc_token"] = user.dtoken().get()
            map["serialNo"] = device.sn().get()
            // productInfo must be set before dispatch, or the non-null assertion throws here.
            map["product_info"] = intent.productInfo!!
            val resp = Post<PointTaxBean>("api/v2/getSoftPointTax") {
                converter = SerializationConverter(ConverterEnum.THINK_TOOL)
                json(map)
            }.await()
            // The result is sent only after the flag and data are filled in, so receivers see a
            // complete message.
            intent.isSuccess = true
            intent.data = resp
            sendResult(intent)
            Log.d("liteng", "activation: data=$resp")
        }.catch { err ->
            handleError(err)
            sendResult(intent.failedWithMsg(err) as GetFaxMessage)
        }
    }

}
