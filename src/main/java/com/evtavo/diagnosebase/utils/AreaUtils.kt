/*
 * Loads country display names, preferring a JSON list cached by SPUtils under "countryList" over a
 * network request, and caches the fetched names for later calls.
 */
package com.evtavo.diagnosebase.utils

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.basic.logic.GsonConverter
import com.evtavo.diagnosebase.basic.logic.addDiagHeader
import com.evtavo.diagnosebase.bean.CountryBean

object AreaUtils {
    /**
     * With a non-empty cache the callback runs at once on the caller's thread; otherwise it runs
     * later on the main thread. An empty cached list counts as a miss, so an empty reply is
     * fetched again on the next call.
     */
    fun getCountryList(language: String,callback: (list: List<String>) -> Unit) {

        val countryListSp = SPUtils.getInstance().getString("countryList")
        val countryCache = JsonUtils.toMutableList<String>(countryListSp)
        if (countryCache.isNotEmpty()) {
            callback.invoke(countryCache)
            return
        }
        scopeNet {
            // The converter unwraps the response by its code, msg and data fields into a list of
            // CountryBean.
            var result = Post<MutableList<CountryBean>>(DiagnoseNetDataRequest.THINKCLOUD_URL_FUNCTION) {
                converter = GsonConverter("code", "msg", "data")
                param("app_id", "YOUR_APP_ID")
                param("lan", language)
                addDiagHeader("area.get_country_list")
            }
            val countryList = result.await()
            val list = arrayListOf<String>()
            for (item in countryList) {
                // Entries whose display is null are dropped.
                item.display?.let { list.add(it) }
            }
            withMain {
                // The cache is written before the callback runs, so the next call returns the
                // cached list.
                SPUtils.getInstance().put("countryList", Gson().toJson(list))
                callback(list)
            }

        }
    }
}
