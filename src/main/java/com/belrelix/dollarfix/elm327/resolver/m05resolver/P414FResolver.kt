/*
 * Reports the value for the given PID under key eid_a, with a manufacturer-defined title and in
 * voltageUnit.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit

/**
 * 氧传感器电压
 */
class P414FResolver(pid: String) : M05BaseResolver(pid) {

    val eid_a = "a"
    override fun resolve(ctx: Context, pidw: PIDW) {
        // The 1.275 ceiling is 255 steps of 0.005, and the '0.###' pattern below keeps the three
        // decimals that step needs.
        getValue(pidw, 0.0f, 1.275f, 0.005f) { value, minValue, maxValue, defRange ->
            pidw.setParentPIDV(eid_a, buildTidTitle(ctx, R.string.manufacturer_defined)) {
                it.setRaw(defRange)
                setKnownPidv(it, value, minValue, maxValue, M01Unit.voltageUnit, "0.###", )
            }
        }
    }

    override fun init(ctx: Context, pidw: PIDW) {

    }
}
