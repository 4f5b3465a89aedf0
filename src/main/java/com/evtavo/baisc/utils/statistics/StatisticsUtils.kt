/*
 * Records analytics events as rows in the local database and keeps session bookkeeping in SPUtils
 * preferences; it can also send events to Firebase Analytics. Each event starts from the shared
 * base parameters: a persisted temporary uuid plus the fields of the stored user JSON.
 * saveStatistics then stamps the event with the current session id and the session's start and end
 * times before inserting it. The "interval_time" preference drives sessions: zero means no session
 * is open, so click opens one first. touchScreen refreshes that time, or ends the session after
 * ten idle minutes.
 */
package com.evtavo.baisc.utils.statistics

import android.os.Bundle
import android.text.TextUtils
import com.evtavo.baisc.utils.CommonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.StatisticsInfoEntity
import com.evtavo.connect.physics.utils.MLog
import java.text.SimpleDateFormat
import java.util.Date

//公共点击事件格式：{"key"：%s， message: {"XXX":"xxx"}}
class StatisticsUtils {

    var isSending = false

    companion object {
        /**
         * Instance of the statistics utility class.
         */
        private val instance = StatisticsUtils()

        /**
         * Eagerly created singleton, so quickTouch and isSending are shared by every caller.
         */
        fun getInstance(): StatisticsUtils = instance
    }

    /**
     * Retrieves the base parameters for data JSON.
     *
     * @return A HashMap containing the base parameters.
     */
    fun getDataJsonBaseParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The uuid is generated once and persisted, so later events reuse it until preferences are
        // cleared.
        var id = SPUtils.getInstance().getString("temporary_uuid")
        if (id.isNullOrEmpty()) {
            id = CommonUtils.getUuId()
            SPUtils.getInstance().put("temporary_uuid", id)
        }
        map["temporary_uuid"] = id
        val user = SPUtils.getInstance().getString("app_user_info")
        if (!TextUtils.isEmpty(user)) {
            MLog.e("qdd", user)
            // The stored user info is parsed as a flat string map; its entries go in after
            // temporary_uuid, so a user field with that name replaces it.
            val value: Map<String, String> = Gson().fromJson<Map<String, String>>(
                user,
                object : TypeToken<Map<String, String>>() {}.type
            )
            map.putAll(value)
        }
        return map
    }

    /** Property form of [getDataJsonBaseParams] (the community module reads it so); a fresh map on each read. */
    val dataJsonBaseParams: HashMap<String, String>
        @JvmName("dataJsonBaseParamsMap") get() = getDataJsonBaseParams()

    fun click(key: String, message: HashMap<String, String>, type: StatisticsState) {
        val time = SPUtils.getInstance().getLong("interval_time")
        // Zero means no open session (never started, or closed by endSession), so a session_start
        // row is written before this event.
        if (time == 0L) {
            createSession()
        }
        saveStatistics(key, message, type)
    }

    fun createSession() {
        SPUtils.getInstance().put("interval_time", System.currentTimeMillis())
        val uuid = SPUtils.getInstance().getString("uuid_id")
        val time = System.currentTimeMillis()
        // The session id is the stored uuid_id followed by the millisecond time, e.g. "abc" at
        // 1700000000000 gives "abc1700000000000". Resetting session_end to 0 marks the rows of an
        // open session.
        SPUtils.getInstance().put("session_id", uuid + time)
        SPUtils.getInstance().put("session_start", time)
        SPUtils.getInstance().put("session_end", 0L)
        // This calls saveStatistics directly rather than click, so opening a session cannot
        // recurse.
        saveStatistics(
            "session_start",
            getDataJsonBaseParams(),
            StatisticsState.SYSTEM_TYPE
        )
    }


    fun screenPage(name: String) {
        val map = getDataJsonBaseParams()
        map.put("page_name", name)
        click("page_view", map, StatisticsState.EXPOSURE_TYPE)
    }

    fun general() {
        val map = getDataJsonBaseParams()
        map.put("first_open", System.currentTimeMillis().toString())
        // isFirstToday overwrites last_day, so only the first call of a day proceeds.
        // createSession runs before click so that click sees a non-zero interval_time and does not
        // open a second session.
        if (isFirstToday()) {
            createSession()
            click("general_info", map, StatisticsState.SYSTEM_TYPE)
        }
    }

    /**
     * In-memory time of the last accepted touch, used to throttle touchScreen.
     */
    private var quickTouch = 0L //快速点击

    // 超过 10 分钟无操作则自动结束会话，否则刷新最近操作时间
    fun touchScreen() {
        val currentTime = System.currentTimeMillis()
        // Touches within 200 ms of the last accepted one are ignored; e.g. touches at 1000 and
        // 1150 ms leave the second unprocessed.
        if (currentTime - quickTouch < 200) {
            return
        }
        quickTouch = currentTime
        val time = SPUtils.getInstance().getLong("interval_time")
        if (time != 0L) {
            // 10 * 60 * 1000 = 600000 ms since the last activity.
            if (System.currentTimeMillis() - time > 10 * 60 * 1000) {
                endSession(true)
            } else {
                SPUtils.getInstance().put("interval_time", System.currentTimeMillis())
            }
        }

    }

    fun endSession() {
        endSession(false)
    }

    private fun endSession(isAuto: Boolean) {
        // Zeroing interval_time closes the session. session_id and session_start are kept, so the
        // session_end row carries the old id with the new end time.
        SPUtils.getInstance().put("interval_time", 0L)
        SPUtils.getInstance().put("session_end", System.currentTimeMillis())
        val map = getDataJsonBaseParams()
        if (isAuto) {
            map.put("time_out", System.currentTimeMillis().toString())
        }
        saveStatistics(
            SESSION_EDN,
            map,
            StatisticsState.SYSTEM_TYPE
        )
    }


    /**
     * Records through click, then enqueues a one-time StatisticsWorker request.
     */
    fun clickAndUploadNow(key: String, message: HashMap<String, String>, type: StatisticsState) {
        click(key, message, type)
        startStatisticsForOnce()
    }

    /**
     * Determines if this is the first call of the current day.
     *
     * @return `true` if it is the first call today, `false` otherwise.
     */
    fun isFirstToday(): Boolean {
        val day = SPUtils.getInstance().getString("last_day", "2017-04-08");
        // Dates are compared as local-time yyyy-MM-dd strings. Because last_day is written on
        // every call, a second call on the same day returns false.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val today = format.format(Date())
        SPUtils.getInstance().put("last_day", today)
        return day != today
    }

    private fun saveStatistics(
        name: String,
        map: HashMap<String, String>,
        state: StatisticsState
    ) {
        val sessionID = SPUtils.getInstance().getString("session_id")
        val sessionStart = SPUtils.getInstance().getLong("session_start")
        val sessionEnd = SPUtils.getInstance().getLong("session_end")
        val eventType = when (state) {
            StatisticsState.CLICK_TYPE -> {
                "点击事件"
            }

            StatisticsState.SYSTEM_TYPE -> {
                "系统事件"
            }

            StatisticsState.SERVICE_TYPE -> {
                "服务器事件"
            }

            StatisticsState.EXPOSURE_TYPE -> {
                "曝光事件"
            }
        }

        val currentTimeMillis = System.currentTimeMillis()
        // Parameters are stored as the JSON object text of the map.
        val parameters = Gson().toJson(map)
        val statisticsInfoEntity = StatisticsInfoEntity(
            0,
            name,
            eventType,
            "",
            sessionID,
            sessionStart,
            sessionEnd,
            currentTimeMillis,
            parameters
        )
        EvtaVoDBManager.db.statisticsDao.insertVinEntity(statisticsInfoEntity)
    }

    fun getAllStatisticsData(): List<StatisticsInfoEntity> {
        return EvtaVoDBManager.db.statisticsDao.getAll()
    }

    /**
     * Clears the statistics data from the database.
     */
    fun clear() {
        EvtaVoDBManager.db.statisticsDao.clear()
    }

    fun firebaseLogEvent(key: String?, message: HashMap<String, String>) {
        val bundle = Bundle()
        messageBundle(message, bundle)
        val instance = FirebaseAnalytics.getInstance(BaseApplication.instance);
        // The !! operator throws NullPointerException when key is null.
        instance.logEvent(key!!, bundle)
    }

    fun messageBundle(message: HashMap<String, String>, bundle: Bundle) {
        // An empty message still sends one CONTENT_TYPE parameter set to "click", so the bundle is
        // never empty.
        if (message.isNotEmpty()) {
            for ((k, v) in message) {
                bundle.putString(k, v)
            }
        } else {
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
        }
    }

    /**
     * Handles the screen event by logging it to Firebase Analytics.
     *
     * @param screenName The name of the screen.
     * @param clz The class name of the screen
     */
    fun screenEvent(screenName: String, clz: String) {
        // Only the Firebase screen_view event is logged; no local row is written.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, clz)
        val instance = FirebaseAnalytics.getInstance(BaseApplication.instance);
        instance.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
