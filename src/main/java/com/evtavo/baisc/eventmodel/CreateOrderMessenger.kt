/*
 * Handles a create-order message by posting an order request to "api/v2/newMakeDiagOrder" and
 * sending the same message object back as the result. onHandle passes the message to createOrder,
 * which runs the request inside scopeNetLife. The body is built from the stored user token, the
 * device serial number and the message's own fields. The message is then marked successful and
 * given the order bean, or is returned via failedWithMsg if the request fails.
 */
package com.evtavo.baisc.eventmodel

import android.annotation.SuppressLint
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.kunminx.architecture.data.config.utils.KeyValueProvider.get
import com.evtavo.baisc.api.mall.bean.OrderBean
import com.evtavo.baisc.base.message.failedWithMsg
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter

@SuppressLint("CheckResult")
class CreateOrderMessenger : MviDispatcher<CreateOrderMessage>() {
    /**
     * Read once from KeyValueProvider when the messenger is created; the token itself is read
     * again through dtoken().get() on each order.
     */
    var user: UserInfoConfig = get(UserInfoConfig::class.java)

    var device: DeviceConfig = get(DeviceConfig::class.java)
    override fun onHandle(intent: CreateOrderMessage) {
        super.onHandle(intent)
        createOrder(intent)
    }
    fun createOrder(intent: CreateOrderMessage) {
        scopeNetLife {
            val map = HashMap<String, Any>()
            map["tc_token"] = user.dtoken().get()
            map["serialNo"] = device.sn().get()
            map["point"] = intent.point
            map["is_renewal"] = intent.isRenew
            map["pay_price"] = intent.payPrice
            // A null productInfo throws here, inside the scope, so it ends in the catch block and
            // yields a failed result.
            map["product_info"] = intent.productInfo!!
            val orderBean = Post<OrderBean>("api/v2/newMakeDiagOrder") {
                converter = SerializationConverter(ConverterEnum.THINK_TOOL)
                json(map)
            }.await()
            intent.apply {
                isSuccess = true
                data = orderBean
            }
            // The caller receives the same message instance it sent, now holding isSuccess and
            // data.
            sendResult(intent)
            LogUtils.d("activation: data=${orderBean}")
        }.catch {
            // Any failure, network or conversion, runs handleError before the failed message is
            // sent back.
            this.handleError(it)
            sendResult(intent.failedWithMsg(it))
        }
    }
}
