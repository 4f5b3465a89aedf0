/*
 * Builds freeze frame PIDWs from its own copies of the mode 01 PIDs. The support test marks the
 * copies; initPidws then wraps each supported copy that has a mode 01 resolver and binds the PIDWs
 * to those resolvers. resetPidws clears both the list and the marks, so the next vehicle starts
 * over.
 */
package com.belrelix.dollarfix.elm327.util.pid

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil

/**
 * Mode 02 (freeze frame): the PIDs of mode 01, resolved by the mode 01 resolvers.
 */
object M02PidUtil : PidUtil() {

    var isPidwsInit = false
        private set

    /**
     * These are copies, so support marks set for mode 02 do not touch the mode 01 list.
     */
    val pids = M01PidUtil.pids.map { it.copy() }

    val pidws = mutableListOf<PIDW>()

    /**
     * Waits until the support test has run (pids[0].init); PID 02, the DTC of the frame, is read
     * on its own (M01SpecPidUtil.p02Pidw) and not listed.
     */
    override fun initPidws(context: Context) {
        if (isPidwsInit || pids.isEmpty() || !pids[0].init) {
            return
        }
        // The flag is set before the list is built, so a second call returns at once instead of
        // adding duplicates.
        isPidwsInit = true
        for (pid in pids) {
            if (pid.support && pid.pid != Pid.p02 && M01ResolverUtil.containResolver(pid.pid)) {
                pidws.add(PIDW(pid))
            }
        }
        M01ResolverUtil.init(context, pidws)
    }

    override fun resetPidws() {
        if (!isPidwsInit) {
            return
        }
        isPidwsInit = false
        pidws.clear()
        for (pid in pids) {
            pid.init = false
            pid.support = false
        }
    }

    override fun getPIDW(pid: String, mid: String?): PIDW? = pidws.firstOrNull { it.pid() == pid }
}
