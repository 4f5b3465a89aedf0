/*
 * Gives IM code one shared place to run work, either on the main thread or on a fixed pool sized
 * at twice the processor count (for example, 8 threads on 4 cores). Work beyond the pool size
 * waits in the executor's queue.
 */
package com.evtavo.thinkim.core.im.thread

import android.os.Handler
import android.os.Looper
import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs IM work on the main thread or on a background pool of BackgroundThreadFactory threads.
 */
class ThinkThreadManager private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val ioExecutor: ExecutorService = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors() * 2,
        BackgroundThreadFactory(Process.THREAD_PRIORITY_BACKGROUND)
    )

    /**
     * Runs inline when already on the main thread, so the caller sees it finish before returning;
     * otherwise it runs later.
     */
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    fun runOnIOThread(runnable: Runnable) {
        ioExecutor.execute(runnable)
    }

    companion object {
        @get:JvmName("instance")
        val instance: ThinkThreadManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ThinkThreadManager()
        }

        fun getInstance(): ThinkThreadManager = instance
    }
}
