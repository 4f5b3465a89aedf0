/*
 * Defines two readings for this PID in PIDW under "a" and "b", and each resolve converts a with
 * M01Algorithm.a11 into a voltage and b with M01Algorithm.a6 into a percentage, storing text,
 * bounds, unit and pattern for each.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

// Value A is resolved as a voltage, value B as a percentage
object P1AResolver : BaseResolver(Pid.p1A) {

    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p1A_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p1A_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // v1 is computed once and then feeds both value and raw, so the display text and the raw
        // string come from the same number.
        val v1 = M01Algorithm.a11(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p1A_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v1, "0.###")
            it.raw = v1.toString()
            it.minValue = "0"
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }

        // The percentage uses "0.#" for both format and valueFormat, giving it one optional
        // fractional place where the voltage has three.
        val v2 = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p1A_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v2, "0.#")
            it.raw = v2.toString()
            // The bounds -100 and 100 are set as strings, just as the voltage bounds are.
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
