/*
 * Deletes one customer record on the server by posting its id, then reports the outcome through
 * the messenger, with isSuccess set from the response code. The request runs in an async block on
 * the IO dispatcher, wrapped in NetDeferred, and this function suspends on await until the
 * response string arrives.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.internal.NetDeferred
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 删除客户管理
 */
internal suspend fun CoroutineScope.deleteCustomerManager(
    customerMessenger: CustomerMessenger, customerMessage: CustomerMessage
) {
    // With no network the function returns after the toast and never calls sendResult, so the
    // messenger gets no result for this message.
    if (!NetworkUtils.isConnected()) {
        ToastUtils.showShort(BaseApplication.getInstance().getString(R.string.baisc_network))
        return
    }
    val netDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val response = postResponseString(path = "https://service.example/v2/user/customDel") {
            converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
            param("id", customerMessage.id)
        }
        response
    })
    val response = netDeferred.await()
    LogUtils.e("CustomerMessenger","deleteCustomerManager response: $response")
    // Only the code "0" counts as success. optString returns an empty string when code is absent,
    // which goes to the failure branch. A body that is not JSON makes JSONObject throw out of this
    // function.
    val code = JSONObject(response).optString("code")
    if (code == "0") {
        customerMessage.isSuccess = true
        customerMessenger.sendResult(customerMessage)
    } else {
        customerMessage.isSuccess = false
        customerMessenger.sendResult(customerMessage)
    }
}
