/*
 * Runs queued WaveTask objects one at a time on its own thread: addTask asks every listed task to
 * exit and appends the new one, and run takes the head task, runs it, then removes it. The tasks
 * list is guarded by this thread's monitor, and exit() stops all tasks, clears the list and ends
 * the loop.
 */
package com.belrelix.dollarfix.basic.view

import java.util.ArrayList

/**
 * 水波纹线程
 */
class WaveThread : Thread() {
    private val tasks: MutableList<WaveTask>
    private var exit: Boolean
    fun exit() {
        synchronized(this) {
            for (task in tasks) {
                task.exit()
                task.state = WaveTask.exit
            }
            tasks.clear()
            exit = true
        }
    }

    fun addTask(task: WaveTask) {
        synchronized(this) {
            // A task that is already listed, or whose stateExit() is false, is ignored, so one
            // task is never queued twice.
            if (!tasks.contains(task) && task.stateExit()) {
                for (item in tasks) {
                    item.exit()
                }
                tasks.add(task)
                task.state = WaveTask.queue
            }
        }
    }

    /**
     * Marks the head task work while running; queue is queued and exit finished.
     */
    private val task: WaveTask?
        private get() {
            synchronized(this) {
                if (tasks.size > 0) {
                    val task = tasks[0]
                    task.state = WaveTask.work
                    return task
                }
                return null
            }
        }

    override fun run() {
        super.run()
        while (!exit) {
            val task = task
            if (task == null) {
                sleep(100)
                continue
            }
            task.run()
            synchronized(this) { tasks.remove(task) }
            task.state = WaveTask.exit
        }
    }

    init {
        tasks = ArrayList()
        exit = false
    }
}
