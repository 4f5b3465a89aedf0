/*
 * Builds fixed mode 01 PIDWs once, each bound to its mode 01 resolver when it is created, and
 * groups them into lists that share objects. p0DPidw sits in alarms, fules and speedClock, so a
 * value read for one list shows in the others.
 */
package com.belrelix.dollarfix.elm327.util.pid

import com.belrelix.dollarfix.elm327.bean.PID
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil

/**
 * Mode 01 PIDWs read outside the data stream lists: alarms, fuel use, the speed clock, the
 * scale maxima of PIDs 4F and 50, and the freeze frame DTC (mode 02 PID 02).
 */
object M01SpecPidUtil {

    /**
     * Wraps a new PID on every call, so these PIDWs share no PID object with other lists; the
     * resolver is null when none is registered for the pid.
     */
    private fun newPidw(pid: String): PIDW = PIDW(PID(pid)).apply {
        resolver = M01ResolverUtil.getResolver(pid)
    }

    val p02Pidw = newPidw(Pid.p02)
    val p05Pidw = newPidw(Pid.p05)
    val p0CPidw = newPidw(Pid.p0C)
    val p0DPidw = newPidw(Pid.p0D)
    val p10Pidw = newPidw(Pid.p10)
    val p4FPidw = newPidw(Pid.p4F)
    val p50Pidw = newPidw(Pid.p50)
    val p5EPidw = newPidw(Pid.p5E)
    val pA6Pidw = newPidw(Pid.pA6)

    // Coolant temperature and vehicle speed alarms
    val alarms = listOf(p05Pidw, p0DPidw)

    // Fuel rate and vehicle speed give the fuel use per distance
    val fules = listOf(p5EPidw, p0DPidw)

    // Engine speed, vehicle speed and air flow rate
    val speedClock = listOf(p0CPidw, p0DPidw, p10Pidw)

    val p4F50 = listOf(p4FPidw, p50Pidw)

    /**
     * Lists each PIDW once, so the shared p0DPidw is cleared only once per reset.
     */
    private val pidws = listOf(p02Pidw, p05Pidw, p0CPidw, p0DPidw, p10Pidw, p4FPidw, p50Pidw, p5EPidw, pA6Pidw)

    /**
     * Drops the values read from the last vehicle.
     */
    fun resetPidws() {
        for (pidw in pidws) {
            pidw.clearPIDV()
        }
    }
}
