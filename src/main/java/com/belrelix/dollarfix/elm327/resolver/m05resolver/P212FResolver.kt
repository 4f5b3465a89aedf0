/*
 * Reports the value for the given PID under key eid_a, with a manufacturer-defined title and shown
 * in seconds.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit

class P212FResolver(pid: String) : M05BaseResolver(pid) {

    val eid_a = "a"

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The 1.02 ceiling is 255 steps of 0.004, and the callback receives the value, both limits
        // and defRange.
        getValue(pidw, 0.0f, 1.02f, 0.004f) { value, minValue, maxValue, defRange ->
            pidw.setParentPIDV(eid_a, buildTidTitle(ctx, R.string.manufacturer_defined)) {
                it.setRaw(defRange)
                setKnownPidv(it, value, minValue, maxValue, M01Unit.secondTimeUnit, "0.###", )
            }
        }

    }

    override fun init(ctx: Context, pidw: PIDW) {

    }
}
