/*
 * Runs transparent-mode traffic with the device. Outgoing commands go through LinkManager, replies
 * arrive through the TransparentCallback and queue up for export, and longer exchanges run as Jobs
 * on one background worker thread. Jobs sit in a FIFO list guarded by tasksLock and run one at a
 * time, while replies sit in a separate list guarded by datasLock. The transparentMode flag gates
 * both writes and the callback's isTransparentMode. Loading the object starts the worker and the
 * heartbeat thread and registers for events, and a SupportModeEvent with normal firmware switches
 * the heartbeat on.
 */
package com.belrelix.dollarfix.basic.manager

import android.os.SystemClock

import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.basic.util.EventRegisterUtil
import com.belrelix.dollarfix.elm327.constant.Param
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.utils.remote.TransparentDiagnoseDataStreamProcessor

import org.greenrobot.eventbus.Subscribe

object TransparentManager : TransparentDiagnoseDataStreamProcessor.TransparentCallback {
    private val tag = TransparentManager::class.simpleName
    private val tasksLock = Object()
    private val tasks = mutableListOf<Job>()
    private val datasLock = Object()
    private val datas = mutableListOf<ByteArray>()
    private val taskThread =
        Thread {
            // The worker loop never ends. It pops the oldest job under the lock but runs it
            // outside the lock, so post is not blocked while a job runs.
            while (true) {
                var job: Job? = null
                /* 检查是否存在事件 */
                synchronized(tasksLock) {
                    if (0 != tasks.size) {
                        job = tasks[0]
                        tasks.removeAt(0)
                    }
                }
                if (null != job) {
                    job?.onStart()
                    job?.setWork()
                    job?.run()
                    job?.setIdle()
                    job?.onEnd()
                } else {
                    synchronized(tasksLock) {
                        // Emptiness is rechecked under the same lock that post holds when it adds
                        // and notifies, so a job posted after the pop attempt cannot slip past
                        // this wait.
                        if (tasks.isEmpty()) tasksLock.wait()
                    }
                }
            }
        }

    init {
        /* init protect id */
        AlarmManager.reset(LocalUserManager.getUid(), LocalUserManager.getVin())
        HeartbeatManager.keepWakeupThread.start()
        taskThread.start()

        EventRegisterUtil.register(this)
    }

    public fun getTransparentMode() = transparentMode
    private var transparentMode = false
    private var lastTriggerTimestamp = 0L

    @Subscribe
    fun onSupportModeEvent(event: SupportModeEvent) {
        /* 连接通道完成且协议规范 */
        /* 开启心跳 */
        synchronized(HeartbeatManager.keepWakeupLock) {
            if (LinkManager.isFirmwareNormal()) {
                HeartbeatManager.enableHeartbeat()
                HeartbeatManager.keepWakeupLock.notify()
            }
        }
    }

    /**
     * Each arrival of data counts as activity: the heartbeat count restarts and the
     * elapsedRealtime stamp moves forward.
     */
    public override fun onDataTrigger() {
        HeartbeatManager.resetHeartbeatCount()
        lastTriggerTimestamp = SystemClock.elapsedRealtime()
    }

    public fun getLastTriggerTimestamp() = lastTriggerTimestamp

    public fun resetLastTriggerTimestamp() {
        lastTriggerTimestamp = SystemClock.elapsedRealtime()
    }

    public fun exportString(): String? {
        var bytes = exportBytes()
        return when (null != bytes) {
            true -> String(bytes)
            false -> null
        }
    }

    /**
     * Hands out the oldest reply and removes it from the list, or returns null when nothing is
     * queued.
     */
    public fun exportBytes(): ByteArray? {
        var bytes: ByteArray? = null
        synchronized(datasLock) {
            if (0 != datas.size) {
                bytes = datas[0]
                datas.removeAt(0)
            }
        }
        return bytes
    }

    private fun clearDatas() {
        synchronized(datasLock) {
            if (0 != datas.size) {
                datas.clear()
            }
        }
    }

    public override fun onTransparentData(data: ByteArray?) {
        if (null != data) {
            synchronized(datasLock) {
                datas.add(data)
                ELMLog.log("onRevData = ${String(data)}")
            }
        }
    }

    public override fun isTransparentMode() = transparentMode

    public fun setTransparentMode(transparentMode: Boolean) {
        TransparentManager.transparentMode = transparentMode
    }

    /**
     * Pending replies are cleared first, so the next exportBytes returns only data received after
     * this command. Nothing is sent while transparent mode is off.
     */
    public fun write(data: String) {
        if (transparentMode) {
            clearDatas()
            ELMLog.log("write = ${data}")
            LinkManager.write("${data}${Param.end}".toByteArray())
        }
    }

    public fun writeD(data: String) {
        // Sends only while the worker is parked in wait, which means no job is running at that
        // moment.
        if (taskThreadWaiting()) {
            DeviceFactoryManager.getInstance().writeD("${data}${Param.end}".toByteArray())
        }
    }

    public fun write(data: ByteArray) {
        if (transparentMode) {
            clearDatas()
            LinkManager.write(data)
        }
    }

    public fun taskThreadWaiting() = taskThread.state == Thread.State.WAITING

    /**
     * A job that is already queued or not idle is ignored, so one job instance cannot be queued or
     * run twice at once. An accepted job is reset to wait, and the worker is woken.
     */
    public fun post(job: Job) {
        synchronized(tasksLock) {
            if (tasks.contains(job) || !job.isIdle()) return
            job.reset()
            tasks.add(job)
            tasksLock.notify()
        }
    }

    /**
     * A job's state goes from idle to wait on post, to work when the worker starts it, and back to
     * idle after run returns.
     */
    public abstract class Job : Runnable {
        private companion object {
            const val idle: Int = 0
            const val wait: Int = 1
            const val work: Int = 2
        }

        protected val interval = 100L
        var exitJob: Boolean = false
            private set
        var btConnected = true
            private set
        var transparentMode = true
            private set
        private var state: Int = idle

        public open fun onStart() {}

        public open fun onEnd() {}

        /**
         * Takes a snapshot of the link state and transparent mode at post time, and
         * isBreakReadData starts from that snapshot.
         */
        public open fun reset() {
            btConnected = LinkManager.isStateConnected()
            transparentMode = TransparentManager.getTransparentMode()
            exitJob = false
            state = wait
        }

        public fun isIdle(): Boolean = state == idle

        public fun setIdle() {
            this.state = idle
        }

        public fun setWork() {
            this.state = work
        }

        /**
         * Has an effect only while the job is queued or running, and the flag is cleared again by
         * the next reset.
         */
        public fun exitJob() {
            if (!isIdle()) {
                exitJob = true
            }
        }

        protected open fun getTimeout(): Int = 3 * 1000

        protected open fun getRepeatCount() = 2

        public open fun post() {
            TransparentManager.post(this)
        }

        /**
         * Both flags latch: once the link drops or transparent mode ends, they stay false until
         * reset, so this keeps reporting a break even if the state recovers.
         */
        protected val isBreakReadData: Boolean
            get() {
            if (btConnected) btConnected = LinkManager.isStateConnected()
            if (transparentMode) transparentMode = TransparentManager.getTransparentMode()
            return !btConnected || !transparentMode || exitJob
        }
    }
}
