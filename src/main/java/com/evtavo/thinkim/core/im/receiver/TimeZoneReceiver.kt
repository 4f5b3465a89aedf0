/*
 * Calls the chat manager's correctLocalTime when the date or the system time changes. Any other
 * action is only logged. An exception raised along the way is caught and logged, so it does not
 * escape onReceive.
 */
package com.evtavo.thinkim.core.im.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient

/**
 * 日期和时间发生变化的时候，矫正本地时间
 */
class TimeZoneReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        try {
            XLog.e("TimeZoneReceiver 时区 时间 发生了变化")
            if (Intent.ACTION_DATE_CHANGED == action) {
                ThinkClient.getInstance()?.chatManager?.correctLocalTime()
            }
            if (Intent.ACTION_TIME_CHANGED == action) {
               ThinkClient.getInstance()?.chatManager?.correctLocalTime()
            }
        }catch (ex:Exception)
        {
            XLog.e("TimeZoneReceiver 时区 时间 发生了变化 $ex")
        }
    }
}
