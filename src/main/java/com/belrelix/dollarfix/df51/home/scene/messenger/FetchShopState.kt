/*
 * Fetches the shop state from CENTER_SHOP_STATE as a string map, saves its "flag" value under the
 * "shop_state" preference key and logs the whole map. The request carries its own timeouts, a
 * retry interceptor and the THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.CENTER_SHOP_STATE
import com.evtavo.connect.physics.utils.MLog
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

/**
 * * 获取商城状态
 * * 将返回结果中 flag 的值存入 shop_state
 */
internal suspend fun CoroutineScope.fetchShopState() {
    val map = Get<Map<String, String>>(CENTER_SHOP_STATE) {
        setClient {
            // A call may take up to 30 seconds in total, so one slow read cannot hold the
            // coroutine for long.
            callTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            addInterceptor(RetryInterceptor(2))
        }
        setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
    }.await()
    // If the response has no "flag" key, null is stored.
    SPUtils.getInstance().put("shop_state", map["flag"])
    MLog.e("qdd", "商城状态$map")
}
