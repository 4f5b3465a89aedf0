/*
 * Maps this PID's a and b onto two PIDW entries, a voltage and a percentage, with init creating
 * them by key and description and resolve writing each computed number as formatted text and raw
 * text, along with its bounds, unit and pattern.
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
object P18Resolver : BaseResolver(Pid.p18) {

    const val eid_a = "a"
    const val eid_b = "b"

    /**
     * Creates both entries with their description resources and passes true for each; resolve
     * calls setParentPIDV with the same keys and resources.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p18_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p18_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Used for both the display string and the raw string.
        val v1 = M01Algorithm.a11(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p18_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v1, "0.###")
            it.raw = v1.toString()
            // minValue and maxValue are strings, not numbers, and give a span of 0 to 1.275 for
            // this voltage reading.
            it.minValue = "0"
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }

        // b goes through a different algorithm, a6, and gets its own entry, range and pattern;
        // nothing from v1 is reused.
        val v2 = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p18_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v2, "0.#")
            it.raw = v2.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
