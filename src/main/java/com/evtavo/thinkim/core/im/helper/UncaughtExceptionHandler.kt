/*
 * Logs a crash with its whole cause chain, then hands off to the default handler that was in place
 * when this instance was constructed. So it must be created before it is installed as the default.
 */
package com.evtavo.thinkim.core.im.helper

import com.elvishew.xlog.XLog
import java.io.PrintWriter
import java.io.StringWriter
import android.os.Process
import kotlin.system.exitProcess

/**
 * 功能　:程序崩溃
 */
class UncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    private val previousHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    override fun uncaughtException(t: Thread, e: Throwable) {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        var cause: Throwable? = e
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        XLog.e("crash $stringWriter")
        // After logging, the previous default handler is called, or else the process is ended.
        printWriter.close()
        val previous = previousHandler
        // The identity check keeps the handler from calling itself.
        if (previous != null && previous !== this) {
            previous.uncaughtException(t, e)
        } else {
            // If there is no previous handler, the process is killed, and exitProcess(10) follows
            // as a second exit path.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }
}
