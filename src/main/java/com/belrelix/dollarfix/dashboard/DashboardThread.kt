/*
 * Runs dashboard tasks one at a time on its own thread, taking them from a list shared under
 * synchronized(this). Each task moves from queue to work to exit.
 */
package com.belrelix.dollarfix.dashboard

class DashboardThread : Thread() {
    private val tasks = mutableListOf<DashboardTask>()

    private var exit = false
    fun exit() {
        synchronized(this) {
            tasks.forEach {
                it.exit()
                it.state = DashboardTask.exit
            }
            tasks.clear()
            exit = true
        }
    }

    fun getFirstTask(): DashboardTask? {
        synchronized(this) {
            return if(tasks.size > 0) tasks[0] else null
        }
    }

    fun addTask(task: DashboardTask) {
        synchronized(this) {
            // Accepts only a task that is not already listed and is in its exit state, and asks
            // every listed task to exit before appending the new one.
            if (!tasks.contains(task) && task.stateExit()) {
                tasks.forEach {
                    it.exit()
                }
                tasks.add(task)
                task.state = DashboardTask.queue
            }
        }
    }

    private fun getTask(): DashboardTask? {
        var task: DashboardTask? = null
        synchronized(this) {
            if (tasks.size > 0) {
                task = tasks[0]
                task!!.state = DashboardTask.work
            }
        }
        return task
    }

    override fun run() {
        super.run()
        while (!exit) {
            val task = getTask()
            if (task == null) {
                // When nothing is queued, the loop sleeps 100 ms before polling again.
                Thread.sleep(100)
                continue
            }
            task.run()
            synchronized(this) {
                tasks.remove(task)
            }
            task.state = DashboardTask.exit
        }
    }
}
