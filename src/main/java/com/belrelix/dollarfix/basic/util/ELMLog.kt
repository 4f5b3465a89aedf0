/*
 * Sends ELM327 messages to the platform log under tag "elm327e". While feedback is enabled, it
 * also appends them to one file per process under the logs path. The file name gets its timestamp
 * once, when the object is created, and the file is made on the first logged message.
 */
package com.belrelix.dollarfix.basic.util

import android.util.Log
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.connect.physics.utils.MLog
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date

object ELMLog {

    private var logPath: String? = null
    private var file: File? = null

    private var feedbackEnable: Boolean = true

    fun enableFeedback() {
        this@ELMLog.feedbackEnable = true
    }

    fun disableFeedback() {
        this@ELMLog.feedbackEnable = false
    }

    private var fileName: String = "OBD_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS")
        .format(Date(System.currentTimeMillis())) + ".dat"

    fun log(msg: String) {
        MLog.i("elm327e", msg)

        if (!feedbackEnable) return

        // Double-checked locking lets only the first caller create the file, deleting any existing
        // file of that name first.
        if (logPath == null) {
            synchronized(ELMLog::class) {
                if (logPath == null) {
                    logPath = PathUtils.getLogsPath(0, 0)
                    file = File(logPath + fileName)
                    file?.delete()
                    file?.createNewFile()
                }
            }
        }

        if ((file == null) || !file!!.exists()) {
            return
        } else {
            // The file is reopened and closed for each message. Seeking to its length appends, and
            // writeBytes writes one byte per char.
            val raf = RandomAccessFile(file, "rw")
            raf.seek(raf.length())
            raf.writeBytes(msg + "\n")
            try {
                raf.close()
            } catch (e: IOException) {
            }
        }
    }

    fun trace() {
        val stack = Thread.currentThread().stackTrace


        stack.forEach {
            Log.i("trace", it.className + "." + it.methodName)
        }
    }
}
