/*
 * Creates threads whose task first sets the running thread's process priority to the given value,
 * printing and ignoring any failure, then runs the submitted task.
 */
package com.evtavo.thinkim.core.im.thread

import android.os.Process
import java.util.concurrent.ThreadFactory

class    BackgroundThreadFactory(private val threadPriority: Int):ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val wrapperRunnable = Runnable {
            try {
                Process.setThreadPriority(threadPriority)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            runnable.run()
        }
        return Thread(wrapperRunnable)
    }
}
