/*
 * Process-wide singleton that forwards IExecutor calls to one fixed pool of five threads, created
 * eagerly when the class loads; every caller, FileCopyUtils included, shares this one pool.
 */
package com.evtavo.baisc.utils

import com.evtavo.baisc.utils.interfaces.IExecutor

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

// 使用Kotlin的伴生对象来实现单例模式
class FileCopyThreadPool private constructor() : IExecutor {

    companion object {
        private const val TAG = "ThreadPoolUtil"
        /**
         * Read only once, by init; setCoreThreadNum changes neither this value nor the pool size.
         */
        private var coreThreadNum = 5
        private val mInstance: FileCopyThreadPool = FileCopyThreadPool()

        // 获取单例实例的方法
        @JvmStatic
        fun getInstance(): FileCopyThreadPool = mInstance
    }

    private var mExecutor: ExecutorService? = null

    init {
        mExecutor = Executors.newFixedThreadPool(coreThreadNum)
    }

    // 实现IExecutor接口的方法
    override fun shutDown() {
        mExecutor?.shutdown()
    }

    /**
     * The executor interrupts running tasks, but the list of never-started tasks it returns is
     * dropped and null is returned instead.
     */
    override fun shutdownNow(): List<Runnable>? {
        mExecutor?.shutdownNow()
        return null
    }

    override fun isShutdown(): Boolean? {
        return mExecutor?.isShutdown
    }

    override fun isTerminated(): Boolean? {
        return mExecutor?.isTerminated
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean? {
        return mExecutor?.awaitTermination(timeout, unit)
    }

    /**
     * mExecutor is never replaced, so after shutDown the executor rejects new work; the exception
     * is printed and null is returned instead of a Future.
     */
    override fun submit(task: Runnable): Future<*>? {
        try {
            return mExecutor?.submit(task)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun execute(runnable: Runnable) {
        try {
            mExecutor?.execute(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing true interrupts the task's thread if the task is already running.
     */
    override fun cancelFuture(taskFuture: Future<*>): Boolean? {
        return taskFuture.cancel(true)
    }

    override fun setCoreThreadNum(coreThreadNum: Int) {
        // 注：在这个实现中，核心线程数量在类初始化时设置，并且不会在运行时更改。
    }

    /**
     * Blocks until every task has finished, and returns the futures in the tasks' iteration order.
     */
    override fun <T> invokeAll(tasks: MutableCollection<out Callable<T>>?): List<Future<T>>? {
        return mExecutor?.invokeAll(tasks)
    }
}
