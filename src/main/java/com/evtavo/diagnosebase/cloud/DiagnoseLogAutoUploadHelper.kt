/*
 * Owns the scheduled pool that runs one shared DiagnoseLogAutoUploadTask every 10 seconds after a
 * 5-second delay. It schedules nothing when the network is down. release shuts the pool down and
 * clears both fields, so the next start builds a fresh pool and task. The task itself calls
 * release once no logs remain.
 */
package com.evtavo.diagnosebase.cloud

import com.blankj.utilcode.util.NetworkUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object DiagnoseLogAutoUploadHelper {

    private var mScheduledThreadPool: ScheduledExecutorService? = null

    private var mTask: DiagnoseLogAutoUploadTask? = null

    fun startTestAndUpload() {
        if (!NetworkUtils.isConnected()) {
            return
        }
        if (mScheduledThreadPool == null) {
            mScheduledThreadPool = Executors.newScheduledThreadPool(5)
            mTask = DiagnoseLogAutoUploadTask()
        }
        mScheduledThreadPool?.scheduleAtFixedRate(mTask!!, 5, 10, TimeUnit.SECONDS) //设定监听执行周期
    }

    fun release() {
        if (mScheduledThreadPool != null) {
            mScheduledThreadPool?.shutdown()
        }
        mScheduledThreadPool = null
        mTask = null
    }

}
