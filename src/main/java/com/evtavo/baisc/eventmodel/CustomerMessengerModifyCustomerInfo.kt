/*
 * Sends a customer's edited details to the server and reports the outcome through the messenger.
 * The vehicle record is first looked up by VIN in the local database so that its brand, model and
 * year can go with the request. Without a network connection it shows a toast and returns without
 * calling sendResult. Otherwise the JSON code in the reply sets isSuccess before the message is
 * sent back.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.thinkfile.enums.ThinkFileKey
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.ThinkFile
import com.evtavo.baisc.extensions.getData
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 修改客户信息
 */
suspend fun CoroutineScope.modifyCustomerInfo(customerMessage: CustomerMessage, messenger: CustomerMessenger) {
    // Null when the message has no VIN or no stored record matches it; then no car fields are
    // sent.
    val thinkFile: ThinkFile? = customerMessage.vinCode?.let {
        EvtaVoDBManager.db.thinkFileDao.selectOneByVin(it)
    }
    if (!NetworkUtils.isConnected()) {
        ToastUtils.showShort(BaseApplication.instance.getString(R.string.baisc_network))
        return
    }
    val strJson = Post<String>("https://service.example/v2/user/customUpdate") {
        if (thinkFile != null) {
            param("car_make", (thinkFile.getData(ThinkFileKey.BRAND) as String))
            param("car_model", (thinkFile.getData(ThinkFileKey.MODEL) as String))
            param("car_year", (thinkFile.getData(ThinkFileKey.YEAR) as String))
        }
        if (!TextUtils.isEmpty(customerMessage.headPortraitPath)) {
            param("logo_id", customerMessage.headPortraitPath)
        }
        param("custom_name", customerMessage.customerName)
        param("email", customerMessage.customerEmail) // 邮箱
        param("phone_number", customerMessage.customerPhone) // 电话号码
        param("id", customerMessage.id)
        if (!TextUtils.isEmpty(customerMessage.vinCode)) {
            param("vin", customerMessage.vinCode)
        }
        // The reply is read through the THINK_DEVICE converter before await returns it as a
        // string.
        converter = SerializationConverter(ConverterEnum.THINK_DEVICE)
    }.await()
    LogUtils.e("CustomerMessenger", "modifyCustomerInfo response:" + strJson)
    val objJson = JSONObject(strJson)
    val code = objJson.optString("code")
    // Only the string "0" counts as success; a missing code reads as an empty string and so as
    // failure.
    if (code == "0") {
        customerMessage.isSuccess = true
    } else {
        customerMessage.isSuccess = false
    }
    messenger.sendResult(customerMessage)
}
