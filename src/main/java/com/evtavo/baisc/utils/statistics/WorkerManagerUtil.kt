/*
 * Enqueues StatisticsWorker with WorkManager, either for a single run or as a request repeating
 * every 15 minutes.
 */
package com.evtavo.baisc.utils.statistics

import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.utils.statistics.worker.StatisticsWorker
import java.util.concurrent.TimeUnit

fun startStatisticsForOnce() {
    val uploadWorkRequest: WorkRequest =
        OneTimeWorkRequest.Builder(StatisticsWorker::class.java)
            .build()
    WorkManager.getInstance(BaseApplication.instance).enqueue(uploadWorkRequest)
}

fun startStatisticsForWhile() {
    // The request is enqueued without a unique name, so each call adds another periodic request;
    // two calls schedule two repeating runs.
    val uploadWorkRequest: WorkRequest =
        PeriodicWorkRequest.Builder(
            StatisticsWorker::class.java,
            15, TimeUnit.MINUTES // 时间间隔
        )
            .build();

    WorkManager
        .getInstance(BaseApplication.instance)
        .enqueue(uploadWorkRequest)
}
