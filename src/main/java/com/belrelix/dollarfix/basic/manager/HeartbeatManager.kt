/*
 * Runs a background loop that keeps an OBD link alive by probing the adapter whenever
 * TransparentManager reports no traffic for eight seconds. Each pass picks a probe from the link
 * mode: a one-shot PID poll through pidDataJob or a device-description write. Probes raise a
 * shared counter, and the sixth stale round posts a Bluetooth disconnect. When no link mode is
 * supported, the loop blocks on keepWakeupLock until it is notified. Enabling or disabling the
 * heartbeat resets both the counter and the trigger timestamp.
 */
package com.belrelix.dollarfix.basic.manager

import android.os.SystemClock
import com.belrelix.dollarfix.basic.elm327job.DescJob
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.belrelix.dollarfix.basic.util.ELMLog
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.util.pid.M01SpecPidUtil
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil
import com.tc.obd327.instruction.General

object HeartbeatManager {
    /**
     * Monitor the loop waits on when no link mode is supported; notifying it wakes the thread.
     */
    val keepWakeupLock = Object()
    private const val testbeatInterval = 1000L
    /**
     * Milliseconds of silence since the last trigger before a probe is due, compared against
     * elapsedRealtime differences.
     */
    private const val heartbeatInterval = 8000
    /**
     * Counts probes sent since the last reset; it stops rising at 6, the value that triggers the
     * disconnect.
     */
    private var heartbeatCount = 0
    private var heartbeatEnable = true

    /**
     * Single-shot mode 01 poll over the alarm PIDs; its responses are discarded here.
     */
    val pidDataJob: PidDataJob = object : PidDataJob(
        OBDMode.m01, M01SpecPidUtil.alarms,
        false
    ) {
        override fun post() {
            // Only the PIDs for currently enabled alarms are selected, and this is refreshed on
            // every post.
            M01SpecPidUtil.p05Pidw.isSelected = AlarmManager.isTempCheck()
            M01SpecPidUtil.p0DPidw.isSelected = AlarmManager.isSpeedCheck()
            super.post()
        }

        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
        }

        override fun isRepeatProtocol(): Boolean {
            return false
        }

        override fun onStart() {
            ELMLog.disableFeedback()
        }

        override fun onEnd() {
            ELMLog.enableFeedback()
        }

        override fun getRepeatCount(): Int {
            return 1
        }

        override fun getSearchingTimeout(): Int {
            return 2000
        }
    }

    fun enableHeartbeat() {
        if (!heartbeatEnable) {
            heartbeatEnable = true
            // Resetting the counter and the timestamp together starts a fresh eight-second window,
            // so silence from before re-enabling is not counted.
            resetHeartbeatCount()
            TransparentManager.resetLastTriggerTimestamp()
        }
    }

    fun disableHeartbeat() {
        if (heartbeatEnable) {
            heartbeatEnable = false
            resetHeartbeatCount()
            TransparentManager.resetLastTriggerTimestamp()
        }
    }

    fun resetHeartbeatCount() {
        heartbeatCount = 0
    }


    private fun disconnectBT() {
        // Checked again at call time, so a late trigger or a disable cancels the disconnect.
        if (invalidLastTriggerTimestamp() && heartbeatEnable) {
            BTDisconnectAction(false).post()
        }
    }

    private fun invalidLastTriggerTimestamp(): Boolean {
        val timestampDiffer =
            SystemClock.elapsedRealtime() - TransparentManager.getLastTriggerTimestamp()
        // For example, a last trigger at 10000 ms with now at 18000 ms gives 8000, which counts as
        // stale.
        return timestampDiffer >= heartbeatInterval
    }

    private fun doPidDataJob() {
        // While the task thread is busy, it is signalled with a data trigger instead of being
        // probed.
        if (!TransparentManager.taskThreadWaiting()) {
            TransparentManager.onDataTrigger()
        } else if (invalidLastTriggerTimestamp() && heartbeatEnable) {
            // First tries poll PIDs, later ones ask for the device description, then give up and disconnect
            if (heartbeatCount <= 5) {
                heartbeatCount++
                if (heartbeatCount > 5) {
                    disconnectBT()
                } else if (heartbeatCount > 3) {
                    TransparentManager.writeD(General.displayDeviceDescription)
                } else {
                    pidDataJob.post()
                }
            }
        }
        // Paces the loop at one pass per second whichever branch ran.
        Thread.sleep(testbeatInterval)
    }

    private fun doHeartbeat() {
        if (!TransparentManager.taskThreadWaiting()) {
            TransparentManager.onDataTrigger()
        } else if (invalidLastTriggerTimestamp() && heartbeatEnable) {
            // The description is written on every stale pass, even after the count passes 5, but
            // the disconnect is posted only when the count reaches 6.
            TransparentManager.writeD(General.displayDeviceDescription)
            if (heartbeatCount <= 5) {
                heartbeatCount++
                if (heartbeatCount > 5) {
                    disconnectBT()
                }
            }
        }
        Thread.sleep(testbeatInterval)
    }

    val keepWakeupThread = Thread {
        // isValid becomes true once the description reply arrives, and elm327Mode records whether
        // ResolverUtil classifies that reply as a DND device.
        var isValid = false
        var elm327Mode = false
        val descJob: DescJob = object : DescJob() {
            override fun onResponse(result: String?, succ: Boolean, errorCode: String?) {
                isValid = true
                elm327Mode = ResolverUtil.Helper.isDNDDevice(result)
            }

            override fun onStart() {
                ELMLog.disableFeedback()
            }

            override fun onEnd() {
                ELMLog.enableFeedback()
            }

            override fun getRepeatCount(): Int {
                return 1
            }

            override fun isRepeatProtocol(): Boolean {
                return false
            }
        }
        while (true) {
            if (LinkManager.isSupportDiagMode()) {
                if (TransparentManager.getTransparentMode()) {
                    // Until a description reply has been seen, the description job is reposted
                    // once per second.
                    if (!isValid) {
                        descJob.post()
                        Thread.sleep(testbeatInterval)
                    } else {
                        if (AlarmManager.isTempCheck() || AlarmManager.isSpeedCheck()) {
                            if (elm327Mode && LinkManager.isDPNAvailiable()) {
                                doPidDataJob()
                            } else {
                                doHeartbeat()
                            }
                        } else {
                            doHeartbeat()
                        }
                    }
                } else {
                    doHeartbeat()
                }
            } else if (LinkManager.isSupport327Mode()) {
                if (LinkManager.isDPNAvailiable()) {
                    doPidDataJob()
                } else {
                    doHeartbeat()
                }
            } else {
                resetHeartbeatCount()
                // No supported link: sleep until notified on the lock
                synchronized(keepWakeupLock) {
                    keepWakeupLock.wait()
                }
                // After waking, the device description is requested again before any mode-specific
                // probing.
                isValid = false
            }
        }
    }
}
