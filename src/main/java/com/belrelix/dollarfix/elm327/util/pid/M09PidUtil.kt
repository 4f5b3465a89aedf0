/*
 * Holds the mode 09 PIDs 00 to 0F, builds PIDWs for the supported ones that have a resolver, and
 * clears both marks and PIDWs on reset.
 */
package com.belrelix.dollarfix.elm327.util.pid

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M09Pid
import com.belrelix.dollarfix.elm327.util.resolver.M09ResolverUtil

/**
 * Mode 09 (vehicle information) PIDs.
 */
object M09PidUtil : PidUtil() {

    var isPidwsInit = false
        private set

    val pids: List<PID> = listOf(
        PID(M09Pid.p00), PID(M09Pid.p01), PID(M09Pid.p02), PID(M09Pid.p03),
        PID(M09Pid.p04), PID(M09Pid.p05), PID(M09Pid.p06), PID(M09Pid.p07),
        PID(M09Pid.p08), PID(M09Pid.p09), PID(M09Pid.p0A), PID(M09Pid.p0B),
        PID("0C"), PID("0D"), PID("0E"), PID("0F")
    )

    val pidws = mutableListOf<PIDW>()

    override fun initPidws(context: Context) {
        // pids[0] is the M09Pid.p00 entry; until the support test sets its init, the call does
        // nothing and may be repeated.
        if (isPidwsInit || !pids[0].init) {
            return
        }
        isPidwsInit = true
        for (pid in pids) {
            // A supported PID with no resolver in M09ResolverUtil gets no PIDW, so it is never
            // resolved.
            if (pid.support && M09ResolverUtil.containResolver(pid.pid)) {
                pidws.add(PIDW(pid))
            }
        }
        M09ResolverUtil.init(context, pidws)
    }

    override fun resetPidws() {
        if (!isPidwsInit) {
            return
        }
        isPidwsInit = false
        pidws.clear()
        for (pid in pids) {
            // Clearing the support marks makes the next initPidws wait for a fresh support test.
            pid.init = false
            pid.support = false
        }
    }

    override fun getPIDW(pid: String, mid: String?): PIDW? = pidws.firstOrNull { it.pid() == pid }
}
