/*
 * Common contract of the per-mode PID holders: build the PIDWs after the support test, reset them
 * for each vehicle, and look them up by pid.
 */
package com.belrelix.dollarfix.elm327.util.pid

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PIDW

/**
 * The PIDs of one OBD mode and the PIDWs built for the supported ones.
 */
abstract class PidUtil {

    /**
     * Builds the PIDWs once the support test has marked the PIDs.
     */
    abstract fun initPidws(context: Context)

    abstract fun resetPidws()

    abstract fun getPIDW(pid: String, mid: String? = null): PIDW?
}
