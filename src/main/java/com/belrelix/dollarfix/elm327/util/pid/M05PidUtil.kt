/*
 * Builds one PIDW per oxygen sensor and supported TID from O2MidUtil once its support test has
 * run, binds the PIDWs to mode 05 resolvers and looks them up by pid and sensor. resetPidws
 * empties the list but leaves the marks held in O2MidUtil.
 */
package com.belrelix.dollarfix.elm327.util.pid

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.util.O2MidUtil
import com.belrelix.dollarfix.elm327.util.resolver.M05ResolverUtil

/**
 * Mode 05 (oxygen sensor monitoring): one PIDW per oxygen sensor (mid) and supported test id.
 */
object M05PidUtil : PidUtil() {

    var isPidwsInit = false
        private set

    val pidws = mutableListOf<PIDW>()

    /**
     * Uses the sensors and supported PIDs that O2MidUtil holds after the mode 05 support test.
     */
    override fun initPidws(context: Context) {
        if (isPidwsInit || !O2MidUtil.isMidsInit) {
            return
        }
        isPidwsInit = true
        for ((mid, pids) in O2MidUtil.idPidMap) {
            for (pid in pids) {
                if (pid.support && M05ResolverUtil.containResolver(pid.pid)) {
                    // The same TID under two sensors gives two PIDWs, told apart by mid.
                    pidws.add(PIDW(pid, mid = mid))
                }
            }
        }
        M05ResolverUtil.init(context, pidws)
    }

    override fun resetPidws() {
        if (!isPidwsInit) {
            return
        }
        isPidwsInit = false
        pidws.clear()
    }

    /**
     * A null mid returns the first sensor's PIDW for that pid.
     */
    override fun getPIDW(pid: String, mid: String?): PIDW? =
        pidws.firstOrNull { it.pid() == pid && (mid == null || it.mid == mid) }
}
