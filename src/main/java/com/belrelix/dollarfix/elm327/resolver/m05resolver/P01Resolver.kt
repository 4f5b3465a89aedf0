/*
 * Registers entry "a" with its description at init, then fills it at resolve with a voltage. The
 * raw readings are scaled by 0.005 and shown to at most three decimals.
 */
package com.belrelix.dollarfix.elm327.resolver.m05resolver

import android.content.Context

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid

object P01Resolver: M05BaseResolver(Pid.p01) {

    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_o2c1p01_a_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Defaults of 0 to 1.275 apply unless the device gives both bounds. For example, raw 180
        // becomes 0.9 and passes against those defaults.
        getValue(pidw, 0f, 1.275f, 0.005f) { value, minValue, maxValue, defRange ->
            pidw.setParentPIDV(
                eid_a,
                buildTidTitle(ctx, R.string.obd_o2c1p01_a_desc),
            ) {
                it.setRaw(defRange)
                setKnownPidv(it, value, minValue, maxValue, M01Unit.voltageUnit, "0.###")
            }
        }
    }
}
