/*
 * Fetches app statistics as a string map, with the request set up by DeviceIconRequest. It logs
 * the result and stores it.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Get
import com.google.gson.Gson
import com.evtavo.baisc.http.url.GET_APP_STATISTICS
import com.evtavo.connect.physics.utils.MLog
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadUserStatisticsInfo() {
    Get<Map<String, String>>(GET_APP_STATISTICS) {
        DeviceIconRequest(this)
    }.await().apply {
        MLog.e("qdd","getUserStatisticsInfo = ${Gson().toJson(this)}")
        // The map is stored as JSON text under app_user_info, so readers must parse it back into a
        // map.
        SPUtils.getInstance().put("app_user_info",Gson().toJson(this))
    }
}
