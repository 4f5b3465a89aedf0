/*
 * Runs queued SpeedClockTask objects one at a time on its own thread and polls every 100 ms when
 * idle. addTask asks every task already in the list to exit before it appends the new one. The
 * worker takes the head, runs it to completion and only then removes it, so a new task starts
 * after the earlier ones return. All list access is synchronized on the thread object.
 */
package com.belrelix.dollarfix.basic.view

class SpeedClockThread : Thread() {
    private val tasks = ArrayList<SpeedClockTask>()
    private var exit: Boolean = false

    public fun exit() {
        synchronized(this) {
            tasks.forEach {
                it.exit()
                // exit marks a task as finished, which is what stateExit checks before a task
                // can be re-added.
                it.state = SpeedClockTask.exit
            }
            tasks.clear()
            exit = true
        }
    }

    public fun addTask(task: SpeedClockTask) {
        synchronized(this) {
            // A task that is already listed, or whose state is not exit, is ignored.
            if (!tasks.contains(task) && task.stateExit()) {
                tasks.forEach {
                    it.exit()
                    it.state = SpeedClockTask.exit
                }
                tasks.add(task)
                task.state = SpeedClockTask.queue
            }
        }
    }

    private fun getTask(): SpeedClockTask? {
        var t: SpeedClockTask? = null
        synchronized(this) {
            if (tasks.size > 0) {
                t = tasks[0]
                // work marks the task as taken by the worker; it stays in the list until run()
                // returns.
                t?.state = SpeedClockTask.work;
            }
        }
        return t;
    }

    public fun getFirstTask(): SpeedClockTask? {
        var t: SpeedClockTask? = null
        synchronized(this) {
            if (tasks.size > 0) {
                t = tasks[0]
            }
        }
        return t
    }

    override fun run() {
        super.run()
        // The exit flag is only checked between tasks, so exit() takes effect after the current
        // task's run returns.
        while (!exit) {
            val t = getTask()
            if (t == null) {
                sleep(100)
            } else {
                t.run()
                synchronized(this) {
                    tasks.remove(t)
                }
                t.state = SpeedClockTask.exit
            }
        }
    }

}
