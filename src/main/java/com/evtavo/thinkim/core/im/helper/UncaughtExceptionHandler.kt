package com.evtavo.thinkim.core.im.helper

import com.elvishew.xlog.XLog
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 功能　:程序崩溃
 */
class UncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        var cause: Throwable? = e
        // Walks the whole cause chain so that every nested exception ends up in the log.
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        XLog.e("crash $stringWriter")
        // The crash is only logged; no other handler is called from here.
        printWriter.close()
    }
}
