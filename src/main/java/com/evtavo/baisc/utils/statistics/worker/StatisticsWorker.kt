/*
 * Uploads buffered statistics records from StatisticsUtils to STATISTICS_UPLOAD as one JSON body
 * from a WorkManager job, clearing the buffer only when the server replies with code "0". The
 * shared isSending flag stops overlapping runs from posting the same batch; it is set before the
 * request and reset on both the normal and the failure path.
 */
package com.evtavo.baisc.utils.statistics.worker

import android.content.Context
import android.text.TextUtils

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet

import com.google.gson.Gson

import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.STATISTICS_UPLOAD
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.connect.physics.utils.MLog

import org.json.JSONObject

import java.util.concurrent.TimeUnit

class StatisticsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        scopeNet {
            val list = StatisticsUtils.getInstance().getAllStatisticsData()
            // Skips the run when nothing is buffered or another upload is still in flight.
            if (list.isEmpty() || StatisticsUtils.getInstance().isSending) {
                return@scopeNet
            }
            StatisticsUtils.getInstance().isSending = true
            val result = Post<String>(STATISTICS_UPLOAD) {
                setClient {
                    addInterceptor(RetryInterceptor(3))
                    connectTimeout(30L, TimeUnit.SECONDS)
                    readTimeout(30L, TimeUnit.SECONDS)
                    writeTimeout(60L, TimeUnit.SECONDS)
                }
                json(Gson().toJson(list))
                converter = SerializationConverter1(ConverterEnum.THINK_BBS)
            }.await()
            val jsonObject = JSONObject(result)
            val code = jsonObject.optString("code")
            // On any other code the records stay buffered, so a later run sends them again.
            if (!TextUtils.isEmpty(code) && code == "0") {
                StatisticsUtils.getInstance().clear()
            }

            MLog.e("qdd", result)

            StatisticsUtils.getInstance().isSending = false
        }.catch {
            StatisticsUtils.getInstance().isSending = false
        }

        // Returns success without waiting for the launched upload, so its outcome never makes
        // WorkManager retry.
        return Result.success()
    }

}
