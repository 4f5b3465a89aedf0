/*
 * Reports the value for the given PID under key eid_a, with a manufacturer-defined title and as a
 * count.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit

class P707FResolver(pid: String) : M05BaseResolver(pid) {

    val eid_a = "a"

    override fun resolve(ctx: Context, pidw: PIDW) {
        // This call passes integer limits and no step, so the range is 0 to 255, and the '0'
        // pattern prints whole counts.
        getValue(pidw, 0, 255) { value, minValue, maxValue, defRange ->
            pidw.setParentPIDV(eid_a, buildTidTitle(ctx, R.string.manufacturer_defined)) {
                it.setRaw(defRange)
                setKnownPidv(it, value, minValue, maxValue, M01Unit.countUnit, "0", )
            }
        }
    }

    override fun init(ctx: Context, pidw: PIDW) {

    }
}
