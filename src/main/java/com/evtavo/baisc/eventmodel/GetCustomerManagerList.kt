/*
 * Fetches the customer manager list with a GET request and parses its data array into
 * CustomerInfoBean objects with Gson. It stores the list on the message and sends the message back
 * through the messenger. As in the delete call, the request runs on the IO dispatcher inside
 * NetDeferred, and the function suspends on await. Success is decided only by the response code.
 */
package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.internal.NetDeferred
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.BaseApplication
import com.evtavo.thinkfile.entity.CustomerInfoBean
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * 获取客户管理列表
 */
internal suspend fun CoroutineScope.getCustomerManagerList(
    customerMessenger: CustomerMessenger, customerMessage: CustomerMessage
) {
    // When offline, only a toast is shown and no result is sent.
    if (!NetworkUtils.isConnected()) {
        ToastUtils.showShort(BaseApplication.getInstance().getString(R.string.baisc_network))
        return
    }
    val netDeferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        val response = getResponseString(path = "https://service.example/v2/user/customList") {
            converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
        }
        response
    })
    val response = netDeferred.await()
    LogUtils.e("CustomerMessenger", "getCustomerManagerList: $response")
    // The body is parsed once here for code and again on the next line for data. "0" is the only
    // success value.
    if (JSONObject(response).optString("code") == "0") {
        // getJSONArray throws a JSONException when data is missing or is not an array, and that
        // exception leaves this function.
        val jsonArray = JSONObject(response).getJSONArray("data")

        if (null != jsonArray) {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic List<CustomerInfoBean> type, so
            // Gson builds beans rather than plain maps.
            val type = object : TypeToken<List<CustomerInfoBean>>() {}.type
            val customManagerList: List<CustomerInfoBean> = gson.fromJson(jsonArray.toString(), type)
            // The earlier list is replaced only here. On failure, customerManagerList keeps
            // whatever it held before.
            customerMessage.customerManagerList = customManagerList
        }
        customerMessage.isSuccess = true
        customerMessenger.sendResult(customerMessage)
    } else {
        customerMessage.isSuccess = false
        customerMessenger.sendResult(customerMessage)
    }
}
