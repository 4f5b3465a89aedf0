package com.evtavo.baisc.utils.interfaces

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Thread-pool facade; most status methods return nullable values, so callers must handle null.
 */
interface IExecutor {
    /**
     * 设置核心线程池数量
     */
    fun setCoreThreadNum(coreThreadNum: Int)

    /**
     * 提交任务并执行。
     */
    fun execute(runnable: Runnable)

    /**
     * 提交任务，带返回值
     *
     * @param task Runnable
     * @return the value
     */
    fun submit(task: Runnable): Future<*>?

    /**
     * Blocks until every task finishes; being interrupted while waiting throws.
     */
    @Throws(InterruptedException::class)
    fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>?): List<Future<T>>?

    /**
     * Gracefully shutdown the task, ensure the execution of all tasks.
     */
    fun shutDown()

    /**
     * Immediately shutdown the task, attempt to stop the actively executing
     * tasks, and stop waiting for tasks.
     */
    fun shutdownNow(): List<Runnable?>?

    /**
     * Whether the executor has been shut down.
     */
    fun isShutdown(): Boolean?
    fun isTerminated(): Boolean?

    @Throws(InterruptedException::class)
    fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean?

    fun cancelFuture(taskFuture: Future<*>): Boolean?
}
