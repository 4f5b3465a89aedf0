/*
 * Counts started activities to tell when the app goes to the background and comes back. When the
 * last one stops, it starts a Timer that checks the client every 3000 ms and reconnects if its
 * status is Canceled and a current user is set. Resuming an activity cancels that timer. Starting
 * an activity while in the background reconnects at once, with the retry count reset, if the
 * client is Canceled or not logged in. The companion isBackground flag is shared by the whole
 * process.
 */
package com.evtavo.thinkim.core.im.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.service.Canceled
import com.evtavo.thinkim.core.im.service.IMService
import java.util.Timer
import java.util.TimerTask

class ActivityLifeCallback : Application.ActivityLifecycleCallbacks {
    private var count = 0 //活动中的activity数
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var time: Long = 0
    private val PeriedTime: Long = 3000 //每3秒一次循环

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // This runs before isBackground is cleared below, so it fires only on the first start
        // after the app went to the background.
        if (isBackground && (ThinkClient.getInstance().status == Canceled || !ThinkClient.getInstance().isLogin)){
            IMService.resetReConnectCount()
            ThinkClient.getInstance().reconnect()
            XLog.e("app onActivityStarted 重连 ${IMService.reConnectCount}")
        }
        count++

        isBackground = false
        XLog.e("app onActivityStarted ${activity.javaClass.simpleName} - $count")
    }
    override fun onActivityResumed(activity: Activity) {
        // Cancelling stops the polling but leaves the field set; the next stop down to zero
        // replaces it with a new Timer.
        if (timer != null) {
            timer?.cancel()
        }
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        count--
        if (count == 0) {
            isBackground = true
            XLog.e("app 在后台${activity.javaClass.simpleName} - $count")
            time = 0
            timer = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    time += PeriedTime
                    checkStatus()
                }
            }
            // Delay 0 runs the first check at once, then every 3000 ms on the Timer's own thread;
            // time grows 3000, 6000, and so on per tick.
            timer?.schedule(timerTask, 0, PeriedTime)
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        XLog.e("app onActivityDestroyed ${activity.javaClass.simpleName} - $count")
        // The timer and task are torn down only when no activity is started.
        if (count == 0) {
            if (timer != null) {
                timer?.cancel()
            }
            timerTask?.cancel()
            timer = null
            timerTask = null
            time = 0
        }
    }

    private fun checkStatus() {
        if (ThinkClient.getInstance().status == Canceled) {
            if (ThinkClient.getInstance().currentIMUser != null) {
                ThinkClient.getInstance().reconnect()
            }
        }
    }


    companion object {
        var isBackground = false //是否处于后台
    }
}
